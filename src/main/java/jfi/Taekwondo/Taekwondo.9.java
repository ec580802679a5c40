package jfi.Taekwondo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.QuadCurve2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import javax.swing.JApplet;
import javax.swing.JPanel;

import jfi.Uti.FBild;
import jfi.Uti.FGUI;
import jfi.Uti.FMath;

public class Taekwondo extends JApplet
{
	ZeichnenPanel zeichnen = null;

	// Zeichenbereich fuer die Schrittfolge
	class ZeichnenPanel extends JPanel
	{
		private AffineTransform XformStandard = null;  // Speicher fuer komplette neu Ausrichtung der Graphics2D

		BufferedImage FussabdruckImage = null;         // Image mit dem Fussabdruck
		private Font FontSchritte = null;           // Angewandter Font

		String MovingOrgFussLinks = "";   // Folge der Grafiken linker Fuss, wenn sich der Fuss bewegt
		String MovingOrgFussRechts = ""; // Folge der Grafiken rechter Fuss, wenn sich Fuss bewegt
		String MovingOrgHandLinks = "";  // Folge der Grafiken linke Hand, wenn sich Hand bewegt
		String MovingOrgHandRechts = ""; // Folge der Grafiken rechte Hand, wenn sich Hand bewegt
		String MovingZielFussLinks = "";  // Folge der Grafiken linker Fuss, wenn er am Boden bleibt
		String MovingZielFussRechts = ""; // Folge der Grafiken rechter Fuss, wenn er am Boden bleibt
		String MovingZielHandLinks = "";  // Folge der Grafiken linke Hand, wenn sich Hand bewegt
		String MovingZielHandRechts = ""; // Folge der Grafiken rechte Hand, wenn sich Hand bewegt

		TaekwondoSchritt AktuellerSchritt = new TaekwondoSchritt(); // Aktueller Schritt, damit unten das Bild gezeichnet werden kann

		private boolean AbspielenVorwaerts = true;      // Abspielen-Button rueckwaerts, zurueck oder vor
		private boolean BewegungHatBemerkungen = false; // Rahmen fuer Bemerkungen angezeigt?
		private boolean ErzeugenHTMLZeileRowSpan = false; // RowSpan bei der Erzeugung des HTML Textes benutzt?
		private boolean TextBereichErzeugen = false;    // Text fuer den rechten Bereich erzeugen

		volatile boolean TextBereichBeiMovingErzeugen = false;     // Text fuer den rechten Bereich waehrend Moving erzeugen?
		private final ArrayList<Character> TextArt = new ArrayList<Character>();             // Art der Grafik(? Grafik (Fuss links, Bewegung,..))

		private final ArrayList<Integer> TextEinruecken = new ArrayList<Integer>();          // Zeilen einruecken im Textbereich
		private final ArrayList<Integer> TextHoehe = new ArrayList<Integer>();               // Hoehe der Zeilen im Textbereich
		private final ArrayList<Rectangle> ImageSpace = new ArrayList<Rectangle>();          // Raume von Images fuer Anzeigen der Schrittnummer
		private final ArrayList<Rectangle> NrSpace = new ArrayList<Rectangle>();             // Raume von Nr fuer Anzeigen der Schrittnummer
		private final ArrayList<String> NrText = new ArrayList<String>();                    // Text fuer Anzeigen der Schrittnummer und Abschnittsteilnummer
		private final ArrayList<String> Text = new ArrayList<String>();                      // Textbereich von Bemerkungen
		int xMin;                                           // Start fuer den Anfang des Zeichenbereichs.
		final int yMax;                                     // Start fuer den Anfang des Zeichenbereichs.
		private float VerwischungsfaktorAbstand;   // Abstand des Verwischungsfaktors zwischen den gezeichneten Schritten
		int Breite;                       // Panel Breite
		float FaktorKopfSchnellerDrehenAlsSchulter;                  // Faktor fuer das schnellere Drehen des Kopfes anders als bei der Schulter
		private int DrehpunktRelativ;            // Drehpunkt eines Fuss/Hand (normalerweise die Breite / 2).
		private final Color FarbeRaster; // Farbe fuer das Raster

		int FussabdruckBreite;            // Breite des Fussabdruck Bildes
		int FussabdruckHoehe;             // Hoehe des Fussabdruck Bildes
		int Hoehe;                        // Panel Hoehe
		private int ImageBreiteLinks;
		private int ImageBreiteRechts;
		private int ImageHoeheLinks;
		private int ImageHoeheRechts;
		volatile int PunkteIndex;         // Index der Arrays die die Punkte fuer eine Bewegung enthalten
		Punkte[] aPunkte;
		volatile int SchrittePos;         // Schrittposition der Schrittfolge
		int xNull;                        // X Null eines Fusses
		int xMax;
		int yNull;                        // Y Boden
		int yMin;
		volatile ArrayList<TaekwondoSchritt> Schritte;
		volatile ArrayList<TaekwondoSchritt> SchritteAngreifer;
		volatile int[] AbschnitteTeilschritte;  // Teilschritte in der Liste eines Abschnittes

		/**
		 *  Berechnen der Anzahl der Teilschritte, und zwar immer nur von der ganzen Bewegung.
		 *
		 *  @param mitAngreifer  true, um die Teilschritte der Angreifer mitzuzaehlen.
		 */
		private int getAnzahlTeilschritte(boolean mitAngreifer)
		{
			int nums = 0;                         // Anzahl Teilschritte

			for (int i = -20; i <= 20; i++)
			{
				// Only steps at most 20 positions before or after SchrittePos are counted, so a
				// movement with more than 41 partial steps is undercounted.
				if (((SchrittePos + i) >= 0) && ((SchrittePos + i) < Schritte.size()))
				{
					// Steps belong to the same movement when their Nr equals the Nr of the current
					// step.
					if (Schritte.get(SchrittePos + i).Nr == Schritte.get(SchrittePos).Nr)
					{
						nums++;

						if (mitAngreifer && hasAktiveAngreifer())
						{
							// The attackers of the current step, not of step SchrittePos + i, are
							// added once for each matching partial step.
							for (int element : Schritte.get(SchrittePos).Angreifer)
							{
								// A negative entry marks an unused attacker slot. An attacker
								// counts when it is active or when it has the same Nr as the
								// current step.
								if (element >= 0 && (SchritteAngreifer.get(element).AngreiferInaktiv == false || SchritteAngreifer.get(element).Nr == Schritte.get(SchrittePos).Nr))
								{
									nums++;
								}
							}
						}

						if (Schritte.get(SchrittePos + i).Nr > Schritte.get(SchrittePos).Nr)
						{
							break;
						}
					}
				}
			}
			return nums;
		}

		/**
		 *  Berechnen der Anzahl der zu vor durchgefuehrten Teilschritte.
		 *
		 *  @param richtungVorwaerts true fuer die Anzahl in die Richtung nach hinten, false nach vorn.
		 */
		private int getAnzahlVorigeTeilschritte(boolean richtungVorwaerts)
		{
			int nums = 0;                         // Anzahl Teilschritte

			if (richtungVorwaerts)
			{
				if (SchrittePos > 0)
				{
					for (int i = SchrittePos - 1; i >= 0; i--)
					{
						if (Schritte.get(SchrittePos).Nr == Schritte.get(i).Nr)
						{
							nums++;
						}
						else
						{
							break;
						}
					}
				}
			}
			else
			{
				if (SchrittePos < (Schritte.size() + 1))
				{
					for (int i = SchrittePos + 1; i < Schritte.size(); i++)
					{
						if (Schritte.get(SchrittePos).Nr == Schritte.get(i).Nr)
						{
							nums++;
						}
						else
						{
							break;
						}
					}
				}
			}
			return nums;
		}

		/**
		 *  Berechnen der Anzahl der zu vor durchgefuehrten Teilschritten bis zum Anfang des Abschnitte der Schrittfolge.
		 *
		 *  @param richtungVorwaerts true fuer die Anzahl in die Richtung nach hinten, false nach vorn.
		 */
		private int getAnzahlVorigeTeilschritteAbschnitt(boolean richtungVorwaerts)
		{
			int nums = 0;                         // Anzahl Teilschritte

			if (isSchrittfolgeHatAbschnitte() == false)
			{
				nums = -1;
			}
			else
			if (richtungVorwaerts)
			{
				if (SchrittePos > 0)
				{
					if (Schritte.get(SchrittePos).Abschnitt > 0)
					{
						// AbschnitteTeilschritte[k] holds the list index where section k ends. For
						// example, with [5, 12] and SchrittePos 8 in section 1, this gives 8 - 5 =
						// 3 earlier steps.
						nums = SchrittePos - AbschnitteTeilschritte[Schritte.get(SchrittePos).Abschnitt - 1];
					}
					else
					{
						nums = -1;  // im ersten Abschnitt
					}
				}
			}
			else
			{
				if (SchrittePos < (Schritte.size() + 1))
				{
					if (Schritte.get(SchrittePos).Abschnitt < AbschnitteTeilschritte.length)
					{
						// The forward count excludes SchrittePos itself. With [5, 12] and
						// SchrittePos 8 this gives 12 - 8 - 1 = 3.
						nums = AbschnitteTeilschritte[Schritte.get(SchrittePos).Abschnitt] - SchrittePos - 1;
					}
					else
					{
						// A section index equal to the array length falls back to the previous
						// boundary.
						nums = AbschnitteTeilschritte[Schritte.get(SchrittePos).Abschnitt - 1] - SchrittePos - 1;
					}
				}
			}
			return nums;
		}

		/**
		 *   Relativer Drehpunkt eines Fusses/einer Hand.
		 */
		private int getDrehpunktRelativ()
		{
			return DrehpunktRelativ;
		}

		/**
		 *   Breite des Bildes fuer die Darstellung der Nr.
		 */
		private int getImageBreiteLinks()
		{
			return ImageBreiteLinks;
		}

		/**
		 *   Breite des Bildes fuer die Darstellung der Nr.
		 */
		private int getImageBreiteRechts()
		{
			return ImageBreiteRechts;
		}

		/**
		 *   Hoehe des Bildes fuer die Darstellung der Nr.
		 */
		private int getImageHoeheLinks()
		{
			return ImageHoeheLinks;
		}

		/**
		 *   Hoehe des Bildes fuer die Darstellung der Nr.
		 */
		private int getImageHoeheRechts()
		{
			return ImageHoeheRechts;
		}

		/**
		 * Returns anzahlPunkte separate copies of a single screen point, for a part that does not
		 * move. Coordinates are scaled by FussabdruckHoehe, and y is subtracted from yNull because
		 * screen y grows downwards.
		 */
		Point2D.Float[] getPunkteArray(float x, float y, int anzahlPunkte)
		{
			Point2D.Float[] punkte = new Point2D.Float[anzahlPunkte];
			Point2D.Float start = new Point2D.Float(zeichnen.xNull + Math.round(x * zeichnen.FussabdruckHoehe), zeichnen.yNull - Math.round(y * zeichnen.FussabdruckHoehe));

			for (int i = 0; i < anzahlPunkte; i++)
			{
				punkte[i] = new Point2D.Float(start.x, start.y);
			}
			return punkte;
		}

		/**
		 *   Holen der Punkte, entlang der die Bewegung gemacht wird.
		 *
		 *   @param xStart Position der Startposition.
		 *   @param yStart Position der Startposition.
		 *   @param xStuetz Position der Stuetzstelle.
		 *   @param yStuetz Position der Stuetzstelle.
		 *   @param xEnde Position der Endposition.
		 *   @param yEnde Position der Endposition.
		 *   @param maxTeilschritte Anzahl der Schritte zwischen Start und Ende
		 */
		Point2D.Float[] getPunkteEinerBewegungskurve(float xStart, float yStart, float xStuetz, float yStuetz, float xEnde, float yEnde, int maxTeilschritte)
		{
			final FGUI fGUI = FGUI.instance();
			Point2D.Float[] punkte = null;

			if (xStart != xEnde || yStart != yEnde)
			{
				if (xStuetz == 0 && yStuetz == 0)
				{
					punkte = fGUI.getPoints(new Point2D.Float(xNull + Math.round(xStart * FussabdruckHoehe), yNull - Math.round(yStart * FussabdruckHoehe)) /* Start */ , new Point2D.Float(xNull + Math.round(xEnde * FussabdruckHoehe), yNull - Math.round(yEnde * FussabdruckHoehe)) /* Ende */ , maxTeilschritte);
				}
				else
				{
					QuadCurve2D.Float test = new QuadCurve2D.Float(xNull + Math.round(xStart * FussabdruckHoehe), yNull - Math.round(yStart * FussabdruckHoehe), xNull + Math.round((xStart + (xEnde - xStart) / 2 + xStuetz * 2) * FussabdruckHoehe), yNull - Math.round((yStart + (yEnde - yStart) / 2 + yStuetz * 2) * FussabdruckHoehe), xNull + Math.round(xEnde * FussabdruckHoehe), yNull - Math.round(yEnde * FussabdruckHoehe));
					punkte = fGUI.getPoints(test, maxTeilschritte);
				}
			}
			return punkte;
		}

		/**
		 *  Stufenlos von 1 bis 0 sein, dafuer reicht die Ganzzahl des Sliders im Menue nicht.
		 */
		private float getVerwischungsfaktorAbstand()
		{
			return VerwischungsfaktorAbstand;
		}

		boolean isAbspielenVorwaerts()
		{
			return AbspielenVorwaerts;
		}

		/**
		 *  Rahmen fuer Bemerkungen angezeigt?
		 */
		private boolean isBewegungHatBemerkungen()
		{
			return BewegungHatBemerkungen;
		}

		/**
		 *  Schreiben auch "rowspan" in das Tag <td> des HTML Textes?
		 */
		private boolean isErzeugenHTMLZeileRowSpan()
		{
			return ErzeugenHTMLZeileRowSpan;
		}

		private void kalkulierenZeigeNr(boolean links, int posX, int posY)
		{
			final FBild fBild = FBild.instance();

			// The label is the step Nr, followed by the part text only when that text is not
			// blank.
			final String text = AktuellerSchritt.Nr+(AktuellerSchritt.Teil.trim().length() > 0 ? " "+AktuellerSchritt.Teil : "");
			NrText.add(text);
			// The image rectangle is the bounding box of the foot image rotated around its pivot,
			// then moved to the drawing position.
			final Rectangle imageRectangle = fBild.getSurroundingRectangle(links ? getImageBreiteLinks() : getImageBreiteRechts(), links ? getImageHoeheLinks() : getImageHoeheRechts(), links ? AktuellerSchritt.FussLinksRichtung : AktuellerSchritt.FussRechtsRichtung, getDrehpunktRelativ(), getDrehpunktRelativ());
			imageRectangle.setLocation(imageRectangle.x+posX, imageRectangle.y+posY);
			ImageSpace.add(imageRectangle);
			// The number box is inset by 5 pixels and is estimated at half the font size per
			// character plus one character. For example, a size-12 font and the text "3 a" give
			// 12*4/2 = 24 pixels.
			final Rectangle nrRectangle = new Rectangle(imageRectangle.x+10/2, imageRectangle.y+10/2, (FontSchritte.getSize() * (text.length()+1))/2, FontSchritte.getSize());
			// checkRechteck is given the boxes already placed, so that labels do not overlap. The
			// flag tells it whether the rotated image is taller than wide.
			NrSpace.add(checkRechteck(nrRectangle, NrSpace, imageRectangle.height > imageRectangle.width));
		}

		/**
		 *  Zeichnen des Panels.
		 */
		@Override
		protected void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			paintGraphics2D((Graphics2D) g);
		}

		/**
		 *  Zeichnen der aktuellen Schrittinformation.
		 */
		private void paintGraphics2D(Graphics2D g2d)
		{
			final FMath fMath = FMath.instance();

			// On a size change the panel is rescaled before the stored size is updated, so that
			// skalieren runs once per change.
			if (Breite != getWidth() || Hoehe != getHeight())  // Groesse des Panels geaendert?
			{
				skalieren();    // Skalieren

				Breite = getWidth();
				Hoehe = getHeight();

				if (existsBilderFuerBildschirmshowButton())
				{
					updateBilderFuerBildschirmshowButtonText();    // Bildschirmshow-Button aktualisieren
				}
			}

			// Nothing is drawn until the footprint image and the step list exist. The resize
			// handling above still runs.
			if (FussabdruckImage == null || Schritte == null)  // Bild noch nicht geladen oder Liste vorhanden?
			{
				return;
			}

			// This transform is stored so that later drawing code can restore the base orientation
			// after rotating the graphics.
			XformStandard = g2d.getTransform();    // Standard-Transformation merken

			// Textbereich neu erzeugen?
			if (is_Moving() && !(is_Moving() && TextBereichBeiMovingErzeugen))
			{
				TextBereichErzeugen = false;
			}
			else
			{
				// Textbereich komplett neu erzeugen
				Text.clear();
				TextHoehe.clear();
				TextEinruecken.clear();
				TextArt.clear();
				TextBereichErzeugen = true;
				TextBereichBeiMovingErzeugen = false;
			}

			// The number boxes are cleared for each paint because kalkulierenZeigeNr appends to
			// them.
			if (isZeigeNummer())
			{
				ImageSpace.clear();
				NrSpace.clear();
				NrText.clear();
			}

			g2d.setPaint(FarbeRaster);
			g2d.drawRoundRect(xMin, yMax, xMax, yMin, 10, 10);       // Frame

			if (isRaster())
			{
				zeichnenRaster(g2d);
			}

			setDrehpunktRelativ(FussabdruckBreite / 2);    // Mittelpunkt zum Drehen des Fusses

			// SchrittePos is clamped before any Schritte.get, so an out-of-range position cannot
			// throw here.
			SchrittePos = fMath.checkRange(SchrittePos, 0, Schritte.size() - 1);  // Check

			// Letzte Schritte Anzahl werden hier richtig geschrieben
			if (isAlleVorigenTeilschritteEinerBewegungAnzeigen())
			{
				// The slider is set to match the number of partial steps of the movement, so the
				// earlier steps shown follow the current step.
				getLetzteSchritteSlider().setValue(getAnzahlVorigeTeilschritte(isAbspielenVorwaerts() /* Ansicht nach hinten */));
			}
			else
			if (isAlleVorigenTeilschritteEinesAbschnittesAnzeigen())
			{
				getLetzteSchritteSlider().setValue(getAnzahlVorigeTeilschritteAbschnitt(isAbspielenVorwaerts() /* Ansicht nach hinten */));

				// Beim ersten und letzten Abschnitt kein separater Text
				if (TextBereichErzeugen)
				{
					// The first and last sections get an empty heading.
					vorbereitenText(g2d, SchrittePos, false /* Angreifer */, Schritte.get(SchrittePos).Abschnitt != 0 && Schritte.get(SchrittePos).Abschnitt != AbschnitteTeilschritte.length ? "Abschnitt "+Schritte.get(SchrittePos).Abschnitt : "");
				}
			}

			// Drawing starts getLetzteSchritte steps behind the current position in the playback
			// direction, clamped to the list.
			int aktuellePos = fMath.checkRange(isAbspielenVorwaerts() /* Ansicht nach hinten */ ? SchrittePos - getLetzteSchritte() : SchrittePos + getLetzteSchritte(), 0, Schritte.size() - 1);

			// The blur step is the difference of the two blur settings in percent, spread over the
			// steps drawn and clamped to 0..1. For example, settings 20 and 80 over 3 steps give
			// 0.6 / 3 = 0.2. When aktuellePos equals SchrittePos the division yields infinity,
			// which the clamp limits.
			setVerwischungsfaktorAbstand(fMath.checkRange(((float) (getVerwischungsfaktor2() - getVerwischungsfaktor1())) / 100 / (float) Math.abs(SchrittePos - aktuellePos), 0.0F, 1.0F));

			// Earlier steps are drawn first and the current step last, so the current step ends up
			// on top. The loop breaks as soon as the current step has been drawn.
			do  // Alle sich bewegenden Teilschritte einzeln Zeichnen
			{
				AktuellerSchritt = Schritte.get(aktuellePos);
				doSchritt(g2d, aktuellePos);
				if (aktuellePos == SchrittePos)
				{
					break;
				}

				aktuellePos = (isAbspielenVorwaerts()) ? aktuellePos + 1 : aktuellePos - 1;
			}
			while (aktuellePos >= 0 && (Schritte == null || aktuellePos < Schritte.size()));

			// Angreifer zeichnen?
			if (hasAktiveAngreifer())
			{
				// Attackers are drawn for the last step drawn, and AktuellerSchritt is then set
				// back to the main step, because later code reads it.
				for (int element : AktuellerSchritt.Angreifer)
				{
					if (element >= 0)
					{
						AktuellerSchritt = SchritteAngreifer.get(element);
						doSchritt(g2d, aktuellePos);
					}
				}

				AktuellerSchritt = Schritte.get(aktuellePos);
			}

			schreibenDauer(g2d);

			schreibenText(g2d);

			// The step slider shows the movement Nr, not the list index.
			getSchrittSlider().setValue(AktuellerSchritt.Nr);

			// Bewegung oder Position
			if (is_Moving())
			{
				// The animation frame is PunkteIndex. Each angle is the original angle plus the
				// delta multiplied by the fraction of the path covered.
				for (Punkte element : aPunkte)
				{
					// Moving der Fuesse
					if (element.PunkteFussLinks != null)
					{
						try
						{
							// A foot is shown with the starting image before it lifts, the in-air
							// image between PunkteBisBoden and PunkteAbBoden, and the target image
							// after landing. A foot that turns without lifting always uses the
							// target image.
							zeichnenFuss(g2d, element.DrehenFussNichtInDerLuftLinks ? MovingZielFussLinks : PunkteIndex < element.PunkteBisBoden ? MovingOrgFussLinks :
								                PunkteIndex > element.PunkteAbBoden ? MovingZielFussLinks : "FussInDerLuft", true /* links */ , SchrittePos, (int) Math.round(element.PunkteFussLinks[PunkteIndex].x - getDrehpunktRelativ()), (int) Math.round(element.PunkteFussLinks[PunkteIndex].y - getDrehpunktRelativ()), element.DrehenEbeneOrgFussLinks + element.DrehenEbeneDeltaFussLinks * PunkteIndex / element.PunkteFussLinks.length, element.Drehen3DXOrgFussLinks + element.Drehen3DXDeltaFussLinks * PunkteIndex / element.PunkteFussLinks.length, element.Drehen3DYOrgFussLinks + element.Drehen3DYDeltaFussLinks * PunkteIndex / element.PunkteFussLinks.length);
						}
						catch (Exception e)
						{
						}
					}

					if (element.PunkteFussRechts != null)
					{
						try
						{
							zeichnenFuss(g2d, element.DrehenFussNichtInDerLuftRechts ? MovingZielFussRechts : PunkteIndex < element.PunkteBisBoden ? MovingOrgFussRechts :
								                PunkteIndex > element.PunkteAbBoden ? MovingZielFussRechts : "FussInDerLuft", false /* links */ , SchrittePos, (int) Math.round(element.PunkteFussRechts[PunkteIndex].x - getDrehpunktRelativ()), (int) Math.round(element.PunkteFussRechts[PunkteIndex].y - getDrehpunktRelativ()), element.DrehenEbeneOrgFussRechts + element.DrehenEbeneDeltaFussRechts * PunkteIndex / element.PunkteFussRechts.length, element.Drehen3DXOrgFussRechts + element.Drehen3DXDeltaFussRechts * PunkteIndex / element.PunkteFussRechts.length, element.Drehen3DYOrgFussRechts + element.Drehen3DYDeltaFussRechts * PunkteIndex / element.PunkteFussRechts.length);
						}
						catch (Exception e)
						{
						}
					}

					// Moving der Haende
					if (element.PunkteHandLinks != null)
					{
						try
						{
							// The hand switches from the starting to the target image at
							// PunkteBisBoden. Hand positions are not shifted by the pivot.
							zeichnenHand(g2d, SchrittePos, PunkteIndex < element.PunkteBisBoden ? MovingOrgHandLinks : MovingZielHandLinks, true, (int) Math.round(element.PunkteHandLinks[PunkteIndex].x), (int) Math.round(element.PunkteHandLinks[PunkteIndex].y), element.DrehenEbeneOrgHandLinks + element.DrehenEbeneDeltaHandLinks * PunkteIndex / element.PunkteHandLinks.length, element.Drehen3DXOrgHandLinks + element.Drehen3DXDeltaHandLinks * PunkteIndex / element.PunkteHandLinks.length, element.Drehen3DYOrgHandLinks + element.Drehen3DYDeltaHandLinks * PunkteIndex / element.PunkteHandLinks.length);
						}
						catch (Exception e)
						{
						}
					}

					if (element.PunkteHandRechts != null)
					{
						try
						{
							zeichnenHand(g2d, SchrittePos, PunkteIndex < element.PunkteBisBoden ? MovingOrgHandRechts : MovingZielHandRechts, false, (int) Math.round(element.PunkteHandRechts[PunkteIndex].x), (int) Math.round(element.PunkteHandRechts[PunkteIndex].y), element.DrehenEbeneOrgHandRechts + element.DrehenEbeneDeltaHandRechts * PunkteIndex / element.PunkteHandRechts.length, element.Drehen3DXOrgHandRechts + element.Drehen3DXDeltaHandRechts * PunkteIndex / element.PunkteHandRechts.length, element.Drehen3DYOrgHandRechts + element.Drehen3DYDeltaHandRechts * PunkteIndex / element.PunkteHandRechts.length);
						}
						catch (Exception e)
						{
						}
					}

					// Moving der Huefte
					if (element.PunkteHuefte != null)
					{
						try
						{
							zeichnenHuefte(g2d, SchrittePos, (int) Math.round(element.PunkteHuefte[PunkteIndex].x), (int) Math.round(element.PunkteHuefte[PunkteIndex].y), element.DrehenEbeneOrgHuefte + element.DrehenEbeneDeltaHuefte * PunkteIndex / element.PunkteHuefte.length, element.Drehen3DXOrgHuefte + element.Drehen3DXDeltaHuefte * PunkteIndex / element.PunkteHuefte.length, element.Drehen3DYOrgHuefte + element.Drehen3DYDeltaHuefte * PunkteIndex / element.PunkteHuefte.length);
						}
						catch (Exception e)
						{
						}
					}

					// Moving der Schulter und des Kopfes
					if (element.PunkteSchulter != null)
					{
						try
						{
							// The head turns faster than the shoulder by
							// FaktorKopfSchnellerDrehenAlsSchulter. The index is capped at the
							// array length, so the head stops at its final angle.
							zeichnenSchulterUndKopf(g2d, SchrittePos, (int) Math.round(element.PunkteSchulter[PunkteIndex].x), (int) Math.round(element.PunkteSchulter[PunkteIndex].y), element.DrehenEbeneOrgSchulter + element.DrehenEbeneDeltaSchulter * PunkteIndex / element.PunkteSchulter.length, element.DrehenEbeneOrgKopf + element.DrehenEbeneDeltaKopf * /* Schnelleres Drehen des Kopfes als der Schulter */ Math.min(Math.round(PunkteIndex * FaktorKopfSchnellerDrehenAlsSchulter), element.PunkteSchulter.length) / element.PunkteSchulter.length, element.Drehen3DXOrgSchulter + element.Drehen3DXDeltaSchulter * PunkteIndex / element.PunkteSchulter.length, element.Drehen3DYOrgSchulter + element.Drehen3DYDeltaSchulter * PunkteIndex / element.PunkteSchulter.length);
						}
						catch (Exception e)
						{
						}
					}

					// Without active attackers only the first entry of aPunkte, the main figure,
					// is animated.
					if (hasAktiveAngreifer() == false)  // Ohne aktive Angreifer nur die erste Figur zeichnen
					{
						break;
					}
				}
			}

			// Anzeigen Nummer ?
			if (isZeigeNummer())
			{
				schreibenZeigeNr(g2d);
			}
		}

		/**
		 *  Speichern der aktuellen Grafik.
		 */
		void saveGraphics2D()
		{
			saveGraphics2D(false /* nicht in die Zwischenablage */);
		}
	}
}
