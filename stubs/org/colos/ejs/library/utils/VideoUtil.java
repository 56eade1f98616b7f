// Stand-in for the simulation library's VideoUtil: written from its callers in this project, not
// from any published source. The simulation only creates it.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
