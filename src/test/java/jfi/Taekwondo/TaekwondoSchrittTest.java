/*
 * Tests how TaekwondoSchritt reads a row of text fields with setValue, limits and derives values,
 * and writes the row back with toStringArray. Rows are built by zeile as 71 empty fields with only
 * a few set by index, so each test names just the columns it cares about. A row read and written
 * again must come out unchanged.
 */
package jfi.Taekwondo;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/**
 * The rules of one step row: reading, normalising, writing back.
 */
public class TaekwondoSchrittTest {

  /**
   * Arguments come in pairs of column index and value; for example, zeile("0", "3", "2", "-2")
   * sets field 0 to 3 and field 2 to -2.
   */
  private static String[] zeile(String... werte) {
    String[] zeile = new String[71];
    Arrays.fill(zeile, "");
    for (int i = 0; i < werte.length; i += 2)
      zeile[Integer.parseInt(werte[i])] = werte[i + 1];
    return zeile;
  }

  @Test
  public void zeileLesenUndUnveraendertZurueckschreiben() {
    String[] ein = new TaekwondoSchritt().toStringArray(false);
    TaekwondoSchritt schritt = new TaekwondoSchritt();
    // Numbers use a decimal comma, as in 1,5, and field 2 carries the attacker number with a minus
    // sign for an inactive attacker.
    schritt.setValue(zeile("0", "3", "1", "b", "2", "-2", "3", "A", "4", "1,5", "6", "90", "9", "Fussballen",
        "16", "70", "17", "0,5", "22", "0,3", "23", "-1,2", "27", "Faust", "28", "x", "42", "1,5",
        "57", "u", "58", "g", "64", "Abwehr", "65", "Schlag", "66", "x", "67", "Arae", "68", "Ap Kubi", "69", "vor", "70", "Bem"));
    ein = schritt.toStringArray(false);
    TaekwondoSchritt zurueck = new TaekwondoSchritt();
    // The written row is read into a fresh step, so the comparison shows that writing and reading
    // give the same row back.
    zurueck.setValue(ein);
    assertArrayEquals(ein, zurueck.toStringArray(false));
    assertEquals(3, zurueck.Nr);
    assertEquals(2, zurueck.AngreiferNr);
    assertTrue(zurueck.AngreiferInaktiv);
    assertEquals("-2", ein[2]);
    assertTrue(zurueck.AbschnittBeginn);
    assertEquals(1.5f, zurueck.FussLinksPosX, 0f);
    assertEquals("Fussballen", zurueck.FussLinksArt);
    // Field 16 gives the left foot a weight of 70, so the right foot comes out as 100 - 70 = 30.
    assertEquals(30, zurueck.GewichtRechts);
    // Fields 22 and 23 set the foot turns, and the sign decides the direction: 0,3 gives clockwise
    // and -1,2 counter-clockwise.
    assertTrue(zurueck.DrehenFussLinksGesetzt && zurueck.DrehenFussLinksImUZS);
    assertTrue(zurueck.DrehenFussRechtsGesetzt && !zurueck.DrehenFussRechtsImUZS);
    assertFalse(zurueck.DrehenSchulterGesetzt);
    assertTrue(zurueck.Konter);
    assertEquals("Bem", zurueck.Bemerkung);
    // In the description Konter is added to the Art as "(Konter)", and the Teil b gets its
    // attacker number as "b: Angreifer 2".
    assertEquals(Arrays.asList("3", "b: Angreifer 2", "A", "Abwehr (Konter)", "Schlag", "Arae", "Ap Kubi", "vor", "Bem"),
        Arrays.asList(zurueck.getBeschreibung(false, true, false)).subList(0, 9));
    assertEquals("", zurueck.getBeschreibung(false, true, false)[9]);
  }

  @Test
  public void werteWerdenBegrenztUndAbgeleitet() {
    TaekwondoSchritt schritt = new TaekwondoSchritt();
    // Each value here is out of range or left empty, to show how setValue limits and fills it.
    schritt.setValue(zeile("0", "200", "1", "", "2", "9", "4", "30", "6", "270", "9", "FussInDerLuft", "12", "90,00", "16", "40",
        "19", "45", "42", "7,5"));
    // Nr 200 is cut to 100, and attacker 9 is cut to 4.
    assertEquals(100, schritt.Nr);
    assertEquals(4, schritt.AngreiferNr);
    // Position 30 is cut to 20, direction 270 becomes -90, and Dauer 7,5 is cut to 5.
    assertEquals(20f, schritt.FussLinksPosX, 0f);
    assertEquals(-90, schritt.FussLinksRichtung);
    assertEquals(90, schritt.FussRechtsRichtung);
    // A left foot in the air carries no weight, so the right foot gets all 100 even though field
    // 16 says 40.
    assertEquals(0, schritt.GewichtLinks);
    assertEquals(100, schritt.GewichtRechts);
    assertEquals(5.0f, schritt.Dauer, 0f);
    // head and hip follow the shoulder when empty, a hand with all zeros is a fist at the belt
    assertEquals(45, schritt.KopfRichtung);
    assertEquals(45, schritt.HuefteRichtung);
    assertTrue(schritt.FaustLinksAmGuertel);
    assertEquals(45, schritt.HandLinksRichtung);
    assertEquals(-180, schritt.HandLinksDrehen3DY);

    // With 5 as the second argument, Nr 0 gets the text Start and Nr 5 the text Ende, and a Dauer
    // of 0 comes out as 1.
    schritt.setValue(zeile("0", "0", "1", "", "42", "0"), 5);
    assertEquals("Start", schritt.NrText);
    assertEquals(1.0f, schritt.Dauer, 0f);
    schritt.setValue(zeile("0", "5", "1", ""), 5);
    assertEquals("Ende", schritt.NrText);
    schritt.setValue(new String[] {"REM", "Text"});
    assertTrue("Schluesselzeilen haben eine negative Nummer", schritt.Nr < 0);
  }

  @Test
  public void kurzeZeileBehaeltGeometrieVorgaben() {
    TaekwondoSchritt schritt = new TaekwondoSchritt();
    // Only Nr and Teil are taken from this short row; attacker, section start and weight keep
    // their defaults.
    schritt.setValue(new String[] {"2", "a", "1", "A"});
    assertEquals(2, schritt.Nr);
    assertEquals("a", schritt.Teil);
    assertEquals(0, schritt.AngreiferNr);
    assertFalse(schritt.AbschnittBeginn);
    assertEquals(50, schritt.GewichtLinks);
  }
}
