/*
 * JUnit tests of playback in the Taekwondo player, driving it through its action listeners,
 * created as inner instances with t.new and called with a null event inside edt. They check that a
 * run stops on the last step or keeps going in endless mode, how speed steps change the speed
 * factor, that with film play off no in-between frames appear, and how single steps, section jumps
 * and the direction toggle move SchrittePos. Each test begins from starten().
 */
package jfi.Taekwondo;

import static jfi.Taekwondo.TestHilfe.*;
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Playing and stepping through a sequence.
 */
public class AbspielenTest {

  /**
   * Polls at most 400 times at 50 ms, about 20 s, then fails if the run is still going; the empty
   * edt call comes last, after the stop.
   */
  private static void warteBisAngehalten(Taekwondo t) {
    for (int i = 0; i < 400 && t.is_Running(); i++)
      warten(50);
    assertFalse("laeuft noch", t.is_Running());
    edt(() -> { });
  }

  private static void schnellstes(Taekwondo t) {
    // Relies on SchnellerAL raising getSpeed by one per call, as the speed test checks; the loop
    // ends only once 22 is reached.
    while (t.getSpeed() < 22)
      edt(() -> t.new SchnellerAL().actionPerformed(null));
  }

  @Test
  public void abspielenBisZumEndeEndlosUndStop() {
    Taekwondo t = starten();
    schnellstes(t);
    edt(() -> t.new _RunAL().actionPerformed(null));
    assertTrue(t.is_Running());
    warteBisAngehalten(t);
    // A run that ends by itself stops on the last index, Schritte.size() - 1.
    assertEquals(t.zeichnen.Schritte.size() - 1, t.zeichnen.SchrittePos);

    klicken(menuePunkt(t, "Optionen", "Schrittfolge endlos abspielen"));
    assertTrue(t.isEndlosAbspielen());
    edt(() -> t.new _RunAL().actionPerformed(null));
    // After 1.5 s an endless run must still be going, unlike the first run.
    warten(1500);
    assertTrue("endlos laeuft weiter", t.is_Running());
    // The same _RunAL that started the run is used again to stop it.
    edt(() -> t.new _RunAL().actionPerformed(null));
    warteBisAngehalten(t);
  }

  @Test
  public void geschwindigkeitBilderProSekundeUndNichtAlsFilm() throws Exception {
    Taekwondo t = starten();
    int speed = t.getSpeed();
    long faktor = t.getGeschwindigkeitsfaktor();
    edt(() -> t.new SchnellerAL().actionPerformed(null));
    // One SchnellerAL adds 1 to speed and lowers the factor; two LangsamerAL then end one below
    // the starting speed.
    assertEquals(speed + 1, t.getSpeed());
    assertTrue(t.getGeschwindigkeitsfaktor() < faktor);
    // The factor string is written with a decimal comma.
    assertEquals("1,25", t.getGeschwindigkeitsfaktorString());
    edt(() -> t.new LangsamerAL().actionPerformed(null));
    edt(() -> t.new LangsamerAL().actionPerformed(null));
    assertEquals(speed - 1, t.getSpeed());
    assertTrue(t.getGeschwindigkeitsfaktor() > faktor);

    edt(() -> t.getBilderProSekundeSlider().setValue(10));
    assertEquals(10, t.getBilderProSekunde());

    edt(() -> t.getNichtAlsFilmAbspielenCheckBoxMenuItem().doClick());
    assertTrue(t.isNichtAlsFilmAbspielen());
    // With film play off, the frames-per-second slider is disabled.
    assertFalse(edt(() -> t.getBilderProSekundeSlider().isEnabled()));
    schnellstes(t);
    edt(() -> t.new _RunAL().actionPerformed(null));
    boolean bewegt = false;
    // Samples is_Moving every 5 ms for the whole run; a single true sample makes the test fail.
    while (t.is_Running()) {
      bewegt |= t.is_Moving();
      warten(5);
    }
    assertFalse("ohne Film keine Zwischenbilder", bewegt);

    // the factor is per unit of Dauer: the same on a step of Dauer 2 as on one of Dauer 1
    schrittfolgeLaden(t, "Dauer.txt", "0\tStart\n1" + "\t".repeat(42) + "2" + "\t".repeat(22) + "x\n2\tZwei\n");
    // The loaded file has steps 0, 1 and 2; after one step forward from the start, step 1 is
    // current and its Dauer is 2, as asserted below.
    edt(() -> t.new ZumAnfangAL().actionPerformed(null));
    edt(() -> t.new VorwaertsAL().actionPerformed(null));
    edt(() -> { });
    assertEquals(2f, t.zeichnen.AktuellerSchritt.Dauer, 0f);
    edt(() -> t.new LangsamerAL().actionPerformed(null));
    // Factor taken on the Dauer-2 step after one LangsamerAL.
    long beiDauer2 = t.getGeschwindigkeitsfaktor();
    edt(() -> t.new VorwaertsAL().actionPerformed(null));
    edt(() -> { });
    // Faster then slower returns to the same speed, so the factor is recomputed on the Dauer-1
    // step at the speed used for beiDauer2.
    edt(() -> t.new SchnellerAL().actionPerformed(null));
    edt(() -> t.new LangsamerAL().actionPerformed(null));
    assertEquals(1f, t.zeichnen.AktuellerSchritt.Dauer, 0f);
    // A ratio of exactly 1.0 shows the factor does not scale with Dauer.
    assertEquals(1.0, (double) beiDauer2 / t.getGeschwindigkeitsfaktor(), 0.0);
  }

  @Test
  public void schrittweiseAbschnitteUndRichtung() {
    Taekwondo t = starten();
    edt(() -> t.getAbschnitteAnzeigenCheckBoxMenuItem().doClick());
    assertTrue(t.isSchrittfolgeHatAbschnitte());
    edt(() -> t.new VorwaertsAL().actionPerformed(null));
    edt(() -> t.new VorwaertsAL().actionPerformed(null));
    // Indices run 0 to 5 here, as ZumEndeAL reaching 5 shows.
    assertEquals(2, t.zeichnen.SchrittePos);
    edt(() -> t.new RueckwaertsAL().actionPerformed(null));
    assertEquals(1, t.zeichnen.SchrittePos);
    edt(() -> t.new ZumEndeAL().actionPerformed(null));
    assertEquals(5, t.zeichnen.SchrittePos);
    edt(() -> t.new ZumAnfangAL().actionPerformed(null));
    assertEquals(0, t.zeichnen.SchrittePos);

    // the sections begin at steps 1 and 3; the last section has no next one
    edt(() -> t.new VorwaertsAL().actionPerformed(null));
    // From step 1 the next section begins at 3; from 3 there is none, so a second jump leaves the
    // position at 3.
    edt(() -> t.new AbschnittVorAL().actionPerformed(null));
    assertEquals(3, t.zeichnen.SchrittePos);
    edt(() -> t.new AbschnittVorAL().actionPerformed(null));
    assertEquals(3, t.zeichnen.SchrittePos);
    edt(() -> t.new AbschnittZurueckAL().actionPerformed(null));
    assertEquals(1, t.zeichnen.SchrittePos);
    // Going back from the first section lands on step 0.
    edt(() -> t.new AbschnittZurueckAL().actionPerformed(null));
    assertEquals(0, t.zeichnen.SchrittePos);

    // Each RichtungAL call flips the playing direction.
    edt(() -> t.new RichtungAL().actionPerformed(null));
    assertFalse(t.zeichnen.isAbspielenVorwaerts());
    edt(() -> t.new RichtungAL().actionPerformed(null));
    assertTrue(t.zeichnen.isAbspielenVorwaerts());
  }
}
