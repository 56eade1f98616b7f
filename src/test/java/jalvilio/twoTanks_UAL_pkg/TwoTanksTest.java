/*
 * Drives the two-tank model through its Swing view: buttons, fields, sliders and mouse drags on
 * the tank drawing, each on the event thread. Real-time play is checked with sleeps, while run()
 * calls the model's step directly so long settling runs take no wall time. The static levelStep
 * and pid methods are also called on their own with chosen numbers.
 */
package jalvilio.twoTanks_UAL_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.security.Permission;

import org.junit.jupiter.api.Test;

/** Start, simulation, manual and automatic control, and closing. */
class TwoTanksTest extends TwoTanksTestSupport {

  @Test
  void startOpensTheWindowPaused() throws Exception {
    twoTanks_UAL m = start();
    Frame frame = (Frame) m._view.MainFrame;
    assertTrue(frame.isShowing());
    assertEquals("Two-tank system", frame.getTitle());
    assertTrue(m._view.DrawingPanel.isShowing());
    assertTrue(m._view.Tank1.visible && m._view.Tank2.visible && m._view.Pump.visible && m._view.Setpoint_2.visible);
    assertTrue(m._view.PlottingH1H2Ref.isShowing() && m._view.PlottingControlSignal.isShowing());
    assertEquals("Save files", m._view.eJournal.getText());
    assertEquals("Control", m._view.Control.getText());
    assertEquals("Connect", m._view.Connect.getText());
    assertTrue(m._simulation.isPaused());
    assertTrue(m._view.Play.isEnabled());
    assertFalse(m._view.Pause.isEnabled());
  }

  @Test
  void playAdvancesPauseHoldsResetReturns() throws Exception {
    twoTanks_UAL m = start();
    onEdt(() -> m._view.Play.doClick());
    assertFalse(m._view.Play.isEnabled());
    // About 2.5 s of real time; the 1.9 s bound leaves room for the start of the clock and the
    // click.
    Thread.sleep(2500);
    onEdt(() -> m._view.Pause.doClick());
    double t = m.t;
    assertTrue(t >= 1.9, "time " + t);
    assertTrue(m.h1 > 0 && m.h2 > 0);
    assertEquals(m.h2, m.h2view);
    assertTrue(m.angle > 0 && m.angle2 > 0, "the pumps turn");
    assertTrue(m._view.TraceH2.getPoints().size() >= 3);
    assertEquals(0.2, m._view.Pump.value, 1e-9);
    // No step runs while paused, so t stays exactly where Pause left it.
    Thread.sleep(1300);
    assertEquals(t, m.t);
    onEdt(() -> m._view.Reset.doClick());
    assertEquals(0, m.t);
    assertEquals(0, m.h1);
    assertEquals(0, m.h2);
    assertEquals(0, m.h1view);
    assertEquals(0, m.h2view);
    assertEquals(1, m._view.TraceH2.getPoints().size());
    // After the reset each plot holds one point, and the first point is the reset state (0, 0).
    onEdt(() -> m._simulation.step());
    assertArrayEquals(new double[] { 0, 0 }, m._view.TraceH1.getPoints().get(0));
    assertArrayEquals(new double[] { 0, 0 }, m._view.TraceH2.getPoints().get(0));
  }

  @Test
  void manualFlowsFromSliderAndField() throws Exception {
    twoTanks_UAL m = start();
    onEdt(() -> m._view.ManualControl_q3.setDoubleValue(60));
    assertEquals(60, m.q3, 1e-9);
    assertEquals(60, m.q3_real, 1e-9);
    type(m._view.Q3, "45");
    assertEquals(45, m.q3, 1e-9);
    assertEquals(45, m._view.ManualControl_q3.getDoubleValue(), 0.1);
    // Text that is not a number leaves q4 at its previous 20 and puts that value back in the
    // field.
    type(m._view.Q4, "abc");
    assertEquals(20, m.q4, 1e-9);
    assertEquals("20", m._view.Q4.getText());
    onEdt(() -> m._view.ManualControl_q4.setDoubleValue(30));
    assertEquals(30, m.q4, 1e-9);
    // Both levels settle where the outflow equals the inflow.
    run(1500);
    // Steady state from Torricelli's law: outflow a·sqrt(2·g·h) equals inflow, so h = (q/a)²/(2g).
    // Tank 1 gets Q4 = 30 alone; tank 2 gets Q3 = 45 plus tank 1's outflow of 30, hence 75.
    assertEquals(Math.pow(30 / m.a1, 2) / (2 * m.g), m.h1, 0.05);
    assertEquals(Math.pow(75 / m.a2, 2) / (2 * m.g), m.h2, 0.05);
  }

  @Test
  void automaticControlReachesTypedAndDraggedSetpoint() throws Exception {
    twoTanks_UAL m = start();
    assertFalse(m._view.SetPoint2.isEditable());
    onEdt(() -> m._view.PIDbutton.doClick());
    assertTrue(m.automaticMode);
    assertFalse(m._view.ManualControl_q3.isEnabled());
    type(m._view.SetPoint2, "15");
    assertEquals(15, m.setPoint2, 1e-9);
    run(400);
    assertEquals(15, m.h2, 0.1);
    double q3 = m.q3;
    // Dragging the arrow up sets a higher setpoint; the PID opens Q1 to follow it.
    org.opensourcephysics.drawing2d.DrawingPanel2D panel = m._view.DrawingPanel;
    // One world unit left of the arrow's x, converted to pixels, so the press lands on the arrow.
    double x = panel.toPixelX(m._view.Setpoint_2.x - 1);
    mouse(panel, MouseEvent.MOUSE_PRESSED, x, panel.toPixelY(15));
    mouse(panel, MouseEvent.MOUSE_DRAGGED, x, panel.toPixelY(20));
    mouse(panel, MouseEvent.MOUSE_RELEASED, x, panel.toPixelY(20));
    // Within 0.5 because mouse() truncates the pixel coordinates to integers.
    assertEquals(20, m.setPoint2, 0.5);
    assertEquals(m.setPoint2, m._view.Setpoint_2.y);
    run(400);
    assertEquals(m.setPoint2, m.h2, 0.1);
    assertTrue(m.q3 > q3);
    onEdt(() -> m._view.Manualbutton.doClick());
    assertTrue(m.manualMode && m._view.ManualControl_q3.isEnabled());
  }

  @Test
  void closingTheWindowEndsTheProgram() throws Exception {
    twoTanks_UAL m = start();
    onEdt(() -> m._view.Play.doClick());
    int[] status = { -1 };
    SecurityManager previous = System.getSecurityManager();
    // Allows every permission but turns System.exit into an exception that records its status, so
    // the test's JVM keeps running; the catch on the event thread swallows it and the previous
    // manager is restored.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission permission) { }

      @Override
      public void checkExit(int code) {
        status[0] = code;
        throw new SecurityException("exit");
      }
    });
    try {
      Frame frame = (Frame) m._view.MainFrame;
      onEdt(() -> {
        try {
          frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        }
        catch (SecurityException exc) { }
      });
    }
    finally {
      System.setSecurityManager(previous);
    }
    assertEquals(0, status[0]);
    assertTrue(m._simulation.isPaused());
    assertFalse(((Frame) m._view.MainFrame).isDisplayable());
  }

  @Test
  void levelsAndFlowsStayWithinTheirLimits() throws Exception {
    twoTanks_UAL m = start();
    // A level of 0.01 with no inflow over a 1 s step would drain below zero and is held at 0; an
    // inflow of 500 would overflow and is held at height2.
    assertEquals(0, twoTanks_UAL.levelStep(0.01, 0, m.A2, m.a2, m.g, m.height2, 1), "never below empty");
    assertEquals(m.height2, twoTanks_UAL.levelStep(m.height2, 500, m.A2, m.a2, m.g, m.height2, 1), "never above the top");
    type(m._view.Q3, "150");
    type(m._view.Q4, "-20");
    // The typed command stays 150 but the applied flow q3_real is limited to qmax, which the
    // slider shows; -20 gives q4_real 0.
    assertEquals(150, m.q3);
    assertEquals(m.qmax, m.q3_real);
    assertEquals(0, m.q4_real);
    assertEquals(m.qmax, m._view.ManualControl_q3.getDoubleValue(), 1e-9);
    run(600);
    // Tank 1 gets no inflow and stays empty, and tank 2 settles where its outflow equals qmax.
    assertEquals(Math.pow(m.qmax / m.a2, 2) / (2 * m.g), m.h2, 0.05);
    assertEquals(0, m.h1);
  }

  @Test
  void setpointStaysWithinItsLimits() throws Exception {
    twoTanks_UAL m = start();
    onEdt(() -> m._view.PIDbutton.doClick());
    type(m._view.SetPoint2, "50");
    // Typed values outside [hr1min, hr1max] take the nearest limit; the drag to 70 below is
    // limited the same way.
    assertEquals(m.hr1max, m.setPoint2);
    type(m._view.SetPoint2, "-3");
    assertEquals(m.hr1min, m.setPoint2);
    org.opensourcephysics.drawing2d.DrawingPanel2D panel = m._view.DrawingPanel;
    double x = panel.toPixelX(m._view.Setpoint_2.x - 1);
    mouse(panel, MouseEvent.MOUSE_PRESSED, x, panel.toPixelY(m.setPoint2));
    mouse(panel, MouseEvent.MOUSE_DRAGGED, x, panel.toPixelY(70));
    mouse(panel, MouseEvent.MOUSE_RELEASED, x, panel.toPixelY(70));
    assertEquals(m.hr1max, m.setPoint2);
  }

  @Test
  void pidActsOnErrorAndHoldsItsIntegralWhileSaturated() {
    // pid takes state, setpoint, measurement, Kc, Ti, Td, dt, min, max; as the asserts show, the
    // state slots hold output, error, last measurement, integral and derivative term. Slot 2
    // starts at 10 so the first derivative is zero.
    double[] state = new double[5];
    state[2] = 10;
    // Proportional and integral action on the error, derivative on the measurement.
    double u = twoTanks_UAL.pid(state, 12, 10, 5, 20, 2, 0.1, 0, 100);
    // Error 12 - 10 = 2; P = 5·2 = 10; the integral adds 5·0.1/20·2 = 0.05; u = 10.05.
    assertEquals(5 * 2 + 5 * 0.1 / 20 * 2, u, 1e-9);
    assertArrayEquals(new double[] { u, 2, 10, 0.05, 0 }, state, 1e-9);
    u = twoTanks_UAL.pid(state, 12, 10.1, 5, 20, 2, 0.1, 0, 100);
    // The measurement moves from 10 to 10.1 in one dt of 0.1, so the derivative term is
    // -5·2·0.1/0.1 = -10.
    assertEquals(-5 * 2 * 0.1 / 0.1, state[4], 1e-9);
    // Saturated: the output is held at its maximum and the integral does not grow.
    double integral = state[3];
    // Error 60 gives 5·60 = 300, held at the maximum of 100.
    assertEquals(100, twoTanks_UAL.pid(state, 60, 0, 5, 20, 0, 0.1, 0, 100));
    assertEquals(integral, state[3]);
    // Without Ti there is no integral action.
    double[] pOnly = new double[5];
    assertEquals(10, twoTanks_UAL.pid(pOnly, 12, 10, 5, 0, 0, 0.1, 0, 100), 1e-9);
    assertEquals(0, pOnly[3]);
  }
}
