// Stand-in for the MP3 tag library de.ueberdosis (its output control): the level of the messages
// the library prints. The replacement prints none, so the level is only kept.
package de.ueberdosis.util;

public class OutputCtr {

  private static int level = 0;

  public static void setLevel(final int newLevel) {
    level = newLevel;
  }
}
