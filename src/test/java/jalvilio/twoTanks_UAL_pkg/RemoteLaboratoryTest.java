package jalvilio.twoTanks_UAL_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import laboratory.TwoTanksLaboratory;

/** The remote laboratory against its stand-in on a free local port. */
class RemoteLaboratoryTest extends TwoTanksTestSupport {

  private TwoTanksLaboratory laboratory;

  private twoTanks_UAL startWithLaboratory(double slot) throws Exception {
    laboratory = new TwoTanksLaboratory(0, "student", "secret", slot);
    System.setProperty("lab.port", String.valueOf(laboratory.getPort()));
    return start();
  }

  @AfterEach
  void stopLaboratory() throws Exception {
    if (laboratory != null) laboratory.close();
    System.clearProperty("lab.port");
  }

  static void login(twoTanks_UAL m, String user, String password) throws Exception {
    onEdt(() -> m._view.Connect.doClick());
    assertTrue(m._view.DialogLogin.isVisible());
    onEdt(() -> {
      m._view.InputLogin.setText(user);
      m._view.InputPassword.setText(password);
      m._view.ButtonAccept.doClick();
    });
  }

  @Test
  void loginDrivesTheLaboratoryPlantUntilDisconnect() throws Exception {
    twoTanks_UAL m = startWithLaboratory(60);
    onEdt(() -> m._simulation.step());
    onEdt(() -> m._simulation.step());
    login(m, "student", "secret");
    assertFalse(m._view.DialogLogin.isVisible());
    // The plots start from the laboratory's state, with no point left from the simulation.
    assertEquals(1, m._view.TraceH1.getPoints().size());
    assertArrayEquals(new double[] { m.t_lab, m.h1_lab }, m._view.TraceH1.getPoints().get(0));
    assertTrue(m.connected && m.isRemoteMode && !m.simulation);
    assertEquals(m.messageRemoteStatus2, m._view.LastErrorMsg.getText());
    assertEquals("Disconnect", m._view.Connect.getText());
    assertFalse(m._view.Reset.isEnabled());
    // A new command is drawn at once; the measured flow stays the laboratory's until it reports.
    double[] measured = new double[2];
    onEdt(() -> {
      m._view.ManualControl_q3.setDoubleValue(80);
      measured[0] = m.q3_real;
      measured[1] = m.q3_lab;
    });
    assertEquals(measured[1], measured[0]);
    onEdt(() -> m._view.Start_Record.doClick());
    Thread.sleep(2500);
    onEdt(() -> m._view.Pause.doClick());
    // Each of the laboratory's samples is recorded once.
    List<?> times = (List<?>) m.registroTime;
    assertTrue(times.size() > 1 && new HashSet<>(times).size() == times.size(), times.toString());
    assertEquals(80, m.q3_lab, 1e-9);
    assertTrue(m.h2_lab > 0 && m.h2 == m.h2_lab && m.h2view == m.h2_lab);
    assertTrue(m.t_lab > 1 && m.t == m.t_lab);
    assertTrue(m.leftTime < 59 && m.leftTime > 50, "left " + m.leftTime);
    assertEquals(m.leftTime, m._view.leftTime.getDoubleValue());
    // The PID settings go to the plant, whose PID then sets Q1.
    onEdt(() -> m._view.PIDbutton.doClick());
    type(m._view.SetPoint2, "5");
    onEdt(() -> m._simulation.step());
    Thread.sleep(300);
    onEdt(() -> m._simulation.step());
    assertEquals(1, m.opCode_lab);
    assertEquals(5, m.setpoint2_lab);
    assertTrue(m.q3_lab != 80);
    assertEquals(m.q3_lab, m.q3);
    onEdt(() -> m._view.Connect.doClick());
    assertFalse(m.connected);
    assertTrue(m.simulation);
    assertEquals("Connect", m._view.Connect.getText());
    assertEquals(m.messageRemoteStatus8, m.lastErrorMsg);
    assertTrue(m._view.Reset.isEnabled());
  }

  @Test
  void refusalsShowTheirMessage() throws Exception {
    twoTanks_UAL m = startWithLaboratory(60);
    login(m, "student", "wrong");
    assertFalse(m.connected);
    assertEquals(m.messageRemoteStatus3, m._view.LastErrorMsg.getText());
    // A second client while one is connected is told the laboratory is busy.
    twoTanks_UAL first = m;
    login(first, "student", "secret");
    assertTrue(first.connected);
    model = null;
    twoTanks_UAL second = start();
    login(second, "student", "secret");
    assertFalse(second.connected);
    assertEquals(second.messageRemoteStatus4, second.lastErrorMsg);
    // Closing the first program ends its link first.
    onEdt(() -> first._simulation.onExit());
    assertFalse(first.connected);
    assertEquals(first.messageRemoteStatus8, first.lastErrorMsg);
    // With the server gone, the laboratory cannot be reached.
    int port;
    try (ServerSocket free = new ServerSocket(0)) { port = free.getLocalPort(); }
    System.setProperty("lab.port", String.valueOf(port));
    login(second, "student", "secret");
    assertFalse(second.connected);
    assertEquals(second.messageRemoteStatus5, second.lastErrorMsg);
  }

  @Test
  void theEndOfTheSlotReturnsToSimulation() throws Exception {
    twoTanks_UAL m = startWithLaboratory(0.5);
    login(m, "student", "secret");
    assertTrue(m.connected);
    onEdt(() -> m._view.Pause.doClick());
    Thread.sleep(700);
    // A user paused past the end of the slot keeps no one else waiting.
    model = null;
    twoTanks_UAL next = start();
    login(next, "student", "secret");
    assertTrue(next.connected);
    onEdt(() -> next._simulation.onExit());
    model = m;
    onEdt(() -> m._simulation.step());
    assertFalse(m.connected);
    assertTrue(m.disconnectedByPeer && m.simulation);
    assertEquals(m.messageRemoteStatus6, m._view.LastErrorMsg.getText());
    // And the simulation goes on with its own equations.
    double t = m.t;
    onEdt(() -> m._simulation.step());
    assertTrue(m.t > t);
  }
}
