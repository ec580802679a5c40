/*
 * Tests of reading sequences and playlists from text files written into user.home. schrittDatei
 * writes a file, mitDateiVerbindung starts in expert mode with the full-screen item toggled, and
 * the tests pick files through the file choosers and then check sequence name, step count,
 * description and playlist entries. Settings saved through Einstellungen speichern are checked on
 * the instance from neuStarten, and playlist runs are watched by polling the sequence name while
 * the program runs.
 */
package jfi.Taekwondo;

import static jfi.Taekwondo.TestHilfe.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Sequences from files and playlists.
 */
public class DateiTest {

  /**
   * Parent folders are created first; Files.writeString writes UTF-8 and replaces any earlier
   * content.
   */
  static File schrittDatei(String name, String inhalt) throws Exception {
    File datei = new File(System.getProperty("user.home"), name);
    datei.getParentFile().mkdirs();
    Files.writeString(datei.toPath(), inhalt);
    return datei;
  }

  private static Taekwondo mitDateiVerbindung() {
    Taekwondo t = starten();
    klicken(edt(() -> t.getExpertenmodusCheckBoxMenuItem()));
    klicken(edt(() -> t.getVollbildCheckBoxMenuItem()));
    return t;
  }

  @Test
  public void schrittfolgeAusDateiTrennzeichenUndNeuLaden() throws Exception {
    Taekwondo t = mitDateiVerbindung();
    // Lines starting with a number are steps, three here; NAME gives the name part, REM the
    // Beschreibung.
    File datei = schrittDatei("Eigene.txt", "NAME\tEigene\nREM\tKommentar\n0\tStart\n1\tEins\n2\tZwei\n");
    dateiWaehlen(() -> menuePunkt(t, "Datei", "Datei mit Schrittfolge").doClick(), datei);
    edt(() -> t.getEingebauteSchritteComboBox().setSelectedItem(t.getVerbindungZuDatei()));
    // The second part of the name comes from NAME, as the semicolon case, Eigene - Semikolon,
    // confirms.
    assertEquals("Eigene - Eigene", t.getNameSchrittfolge());
    assertEquals(3, t.zeichnen.Schritte.size());
    assertArrayEquals(new String[] {"Kommentar"}, t.zeichnen.Beschreibung);

    // another column separator
    Files.writeString(datei.toPath(), "NAME;Semikolon\n0;Start\n1;Eins\n");
    // The file was rewritten with ';' before the separator is switched; ReloadAL then reads it
    // anew with two steps.
    edt(() -> t.getTrennzeichenComboBox().setSelectedItem(";"));
    assertEquals(";", t.getTrennzeichen());
    edt(() -> t.new ReloadAL().actionPerformed(null));
    assertEquals("Eigene - Semikolon", t.getNameSchrittfolge());
    assertEquals(2, t.zeichnen.Schritte.size());
    String beschreibung = dialogText(() -> t.new BeschreibungAL().actionPerformed(null));
    // The description must list Eins and contain no -1.
    assertTrue(beschreibung, beschreibung.contains("Eins") && !beschreibung.contains("-1"));

    // separator and playlist file come back at the next start in full-screen view
    File liste = schrittDatei("Liste.txt", datei + ";Datei;0;n\n");
    // The playlist line uses ';' too, matching the separator now set.
    dateiWaehlen(() -> menuePunkt(t, "Datei", "Playliste").doClick(), liste);
    klicken(menuePunkt(t, "Optionen", "Playliste beim Start automatisch abspielen"));
    klicken(edt(() -> t.getVollbildCheckBoxMenuItem()));
    klicken(menuePunkt(t, "Extras", "Einstellungen speichern"));
    // Started after Einstellungen speichern, the new instance must show the saved separator,
    // playlist and autoplay.
    Taekwondo neu = neuStarten();
    assertEquals(";", neu.getTrennzeichen());
    assertEquals(List.of(datei.getPath(), "Datei"), List.of(neu.getPlaylistEintraege().get(0)).subList(0, 2));
    assertTrue(neu.is_Running() && neu.isRunPlayliste());
    // Polls at most 40 times at 50 ms for the playlist to reach the file's sequence.
    for (int i = 0; i < 40 && !neu.getNameSchrittfolge().equals("Eigene - Semikolon"); i++)
      warten(50);
    assertEquals("Eigene - Semikolon", neu.getNameSchrittfolge());
    // _RunAL stops the run begun at launch.
    edt(() -> neu.new _RunAL().actionPerformed(null));
  }

  @Test
  public void dateiOhneDatenFaelltAufErsteEingebauteZurueck() throws Exception {
    Taekwondo t = mitDateiVerbindung();
    File leer = schrittDatei("Nichts.txt", "");
    dateiWaehlen(() -> menuePunkt(t, "Datei", "Datei mit Schrittfolge").doClick(), leer);
    String meldungen = edt(() -> t.get_JTextArea().getText());
    // An empty file is logged as holding no valid steps and ignored.
    assertTrue(meldungen, meldungen.contains(">" + leer + "< einhaelt keine gueltigen Schritte, ignoriert"));
    edt(() -> t.getEingebauteSchritteComboBox().setSelectedItem("Ilbo-Taeryeon-Uebung"));
    // A file with only a REM line gives no steps, so the first built-in sequence, Uebungs-Hyong
    // with 6 steps, comes back although Ilbo-Taeryeon-Uebung was selected.
    schrittfolgeLaden(t, "Leer.txt", "REM\tnur ein Kommentar\n");
    assertEquals("Uebungs-Hyong - Grundform", t.getNameSchrittfolge());
    assertEquals("Uebungs-Hyong", edt(() -> t.getEingebauteSchritteComboBox().getSelectedItem()));
    assertEquals(6, t.zeichnen.Schritte.size());
  }

  @Test
  public void playlisteAusDateiSpieltJedeDateiAb() throws Exception {
    Taekwondo t = mitDateiVerbindung();
    File erste = schrittDatei("Erste.txt", "NAME\tA\n0\tStart\n1\tEins\n");
    File zweite = schrittDatei("Zweite.txt", "NAME\tB\n0\tStart\n1\tEins\n2\tZwei\n");
    // Tab-separated list of two files, each with the fields Datei, 0 and n.
    File liste = schrittDatei("Liste.txt", erste + "\tDatei\t0\tn\n" + zweite + "\tDatei\t0\tn\n");
    klicken(menuePunkt(t, "Optionen", "Schrittfolge endlos abspielen"));
    dateiWaehlen(() -> menuePunkt(t, "Datei", "Playliste").doClick(), liste);
    assertEquals(2, t.getPlaylistEintraege().size());
    assertEquals("Datei", t.getPlaylistEintraege().get(1)[1]);
    // Speed raised to 22 before the playlist run.
    while (t.getSpeed() < 22)
      edt(() -> t.new SchnellerAL().actionPerformed(null));

    List<String> gesehen = new ArrayList<>();
    edt(() -> t.new RunPlaylisteAL().actionPerformed(null));
    // Polls every 10 ms, up to 600 times, and records name:step count only when it differs from
    // the last entry, so a sequence seen repeatedly counts once.
    for (int i = 0; i < 600 && t.is_Running(); i++) {
      String name = t.getNameSchrittfolge() + ":" + t.zeichnen.Schritte.size();
      if (gesehen.isEmpty() || !gesehen.get(gesehen.size() - 1).equals(name))
        gesehen.add(name);
      warten(10);
    }
    assertFalse(t.is_Running());
    int pos = gesehen.indexOf("Erste - A:2");
    // The start of the run may be missed, so the check begins at the first sighting of A with 2
    // steps, which must be followed directly by B with 3.
    assertTrue(gesehen.toString(), pos >= 0 && gesehen.size() >= pos + 2);
    assertEquals(List.of("Erste - A:2", "Zweite - B:3"), gesehen.subList(pos, pos + 2));
    // the settings from before the playlist are back
    for (int i = 0; i < 100 && t.isRunPlayliste(); i++)
      warten(20);
    // Once the playlist flag clears, endless play, switched on earlier, must be on again.
    assertTrue(t.isEndlosAbspielen());
  }

  @Test
  public void eingebautePlaylisteZufaelligUndBeimStartAbspielen() {
    Taekwondo t = starten();
    // The built-in playlist has two entries, the first Uebungs-Hyong of type intern.
    assertEquals(2, t.getPlaylistEintraege().size());
    assertArrayEquals(new String[] {"Uebungs-Hyong", "intern"},
        java.util.Arrays.copyOf(t.getPlaylistEintraege().get(0), 2));
    klicken(menuePunkt(t, "Optionen", "Playliste zufaellig abspielen"));
    assertTrue(t.isPlaylisteZufaelligAbspielen());
    klicken(menuePunkt(t, "Optionen", "Playliste beim Start automatisch abspielen"));
    klicken(edt(() -> t.getExpertenmodusCheckBoxMenuItem()));
    klicken(menuePunkt(t, "Extras", "Einstellungen speichern"));

    Taekwondo neu = neuStarten();
    assertTrue(neu.isPlaylisteZufaelligAbspielen());
    // After the restart the saved autoplay has started the playlist.
    assertTrue("Playliste laeuft nach dem Start", neu.is_Running() && neu.isRunPlayliste());
    edt(() -> neu.new _RunAL().actionPerformed(null));
  }

  @Test
  public void schluesselzeilenAngreiferUndPlaylistenSpalten() throws Exception {
    Taekwondo t = starten();
    // Two NAME lines, the later one wins; REM with no value gives an empty description; the
    // UNBEKANNT line is skipped; the second 0 line has 1 after 68 tabs, which gives the sequence
    // an Angreifer, as isSchrittfolgeHatAngreifer confirms.
    String[] zeilen = {"NAME\tErster", "NAME\tZweiter", "ERSTELLER\tA", "QSDurch\tB", "LetzterUpdate\t1.1.2026", "REM",
        "UNBEKANNT\tx", "0\tStart", "0\tAngreifer\t1" + "\t".repeat(68) + "x", "1\tEins"};
    String[] bewegungen = edt(() -> t.getDaten(zeilen));
    // Two movements come back here; after switching to Ilbo-Taeryeon-Uebung and toggling the
    // Angreifer display, the same lines give three.
    assertEquals(2, bewegungen.length);
    assertTrue(t.isSchrittfolgeHatAngreifer());
    assertTrue(t.getNameSchrittfolge().endsWith(" - Zweiter"));
    assertEquals("A", t.zeichnen.Ersteller);
    assertEquals("B", t.zeichnen.QSDurch);
    assertEquals("1.1.2026", t.zeichnen.LetzterUpdate);
    assertArrayEquals(new String[] {""}, t.zeichnen.Beschreibung);
    edt(() -> t.getEingebauteSchritteComboBox().setSelectedItem("Ilbo-Taeryeon-Uebung"));
    klicken(edt(() -> t.getAngreiferAnzeigenCheckBoxMenuItem()));
    assertEquals(3, edt(() -> t.getDaten(zeilen)).length);

    // Each row is stored with "0" inserted as its third entry: "a Datei 5 n" becomes a, Datei, 0,
    // 5, false; an empty or non-numeric wait falls back to getWartePlaylisteWechsel, j gives true,
    // and an empty flag becomes the negation of isInfoBeiPlaylisteWechselNichtAnzeigen.
    File liste = schrittDatei("Spalten.txt", "a\tDatei\t5\tn\nb\tDatei\t\tj\nc\tintern\tabc\t\n");
    edt(() -> {
      t.setPlayliste(liste.getPath());
      t.fuellenPlayliste();
    });
    assertEquals(List.of("a", "Datei", "0", "5", "false"), List.of(t.getPlaylistEintraege().get(0)).subList(0, 5));
    assertEquals(List.of("b", "Datei", "0", "" + t.getWartePlaylisteWechsel(), "true"), List.of(t.getPlaylistEintraege().get(1)).subList(0, 5));
    assertEquals(List.of("c", "intern", "0", "" + t.getWartePlaylisteWechsel(), "" + !t.isInfoBeiPlaylisteWechselNichtAnzeigen()),
        List.of(t.getPlaylistEintraege().get(2)).subList(0, 5));
  }
}
