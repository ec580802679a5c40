package jfi.Taekwondo;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Hashtable;
import javax.swing.JApplet;
import javax.swing.JLabel;

import jfi.Uti.FBild;
import jfi.Uti.FString;

/**
 * Tae Kwon Do: Darstellung von Schrittfolgen.
 */
public class Taekwondo extends JApplet {

	/**
	 * Panel, auf dem gezeichnet wird.
	 */
	ZeichnenPanel zeichnen = null;

	/**
	 * Erzeugen einer Liste aller Teilschritte einer Bewegungsfolge (Schrittfolge).
	 */
	void prepareSteuerdatei() {
		FString Str = FString.instance();
		FBild fBild = FBild.instance();
		float MinPosFussY = 1;
		float MaxPosFussX = 1;

		String[][] Bewegung = null;

		int FussleisteBreite;
		int SchulterBreite;
		int HuefteBreite;
		int minBeginn;
		float ZeitVerbraucht;
		int[] AktuellerAngreifer = new int[4];

		String AktuelleSchrittfolge = "";
		if (isBewegungNrMerken()) {
			AktuelleSchrittfolge = getNameSchrittfolge();
		}

		TaekwondoSchritt Schritt = null;

		String[] Steuerdatei = getSteuerdatei();

		// Bewegungsfolge bearbeiten, wenn ueberhaupt vorhanden
		if (Steuerdatei.length > 0) {

			// Tabelle der aktuellen Schrittfolge erzeugen
			Bewegung = Str.convertStringArrayToTabelle(Steuerdatei, getTrennzeichen());
			Bewegung = checkRichtung(Bewegung);

			minBeginn = -1;

			if (is_Running()) {
				if (!isBewegungNrMerken() && !isDrehenRichtungPending()) {
					if (zeichnen.isAbspielenVorwaerts()) {
						zeichnen.SchrittePos = -1;
					} else {
						zeichnen.SchrittePos = 999;
					}
				}

			} else { // kein Abspielen

				if (isImConstructor()) {
					zeichnen.setAbspielenVorwaerts(true);
					zeichnen.SchrittePos = -1;
				} else {

					/*
					 * Bewegungsnummer, wo das Abspielen weitergehen soll
					 */
					if (AktuelleSchrittfolge.compareTo(getNameSchrittfolge()) != 0
							&& zeichnen.AktuellerSchritt.Nr != -1) {
						minBeginn = zeichnen.AktuellerSchritt.Nr;
					}

					// Abspielen immer vorwaerts wieder starten
					if (!isDrehenRichtungPending()) {
						zeichnen.setAbspielenVorwaerts(true);
					}

					if (!isBewegungNrMerken() && !isDrehenRichtungPending()) {
						// Reset auf Anfang (genauer: auf Position -1)
						zeichnen.SchrittePos = -1;
					}
				}

			}

			// Gesamtbereich zuruecksetzen und Breiten umrechnen
			setxMinPos(0.0F);
			MinPosFussY = MaxPosFussX = 0.0F;
			setyMaxPos(0.0F);
			FussleisteBreite = java.lang.Math.round(100 * zeichnen.FussabdruckBreiteZuHoehe);
			SchulterBreite = java.lang.Math.round(FussleisteBreite * zeichnen.SchulterBreiteZuFussabdruckHoehe);
			HuefteBreite = java.lang.Math.round(FussleisteBreite * zeichnen.HuefteBreiteZuFussabdruckHoehe);
			ZeitVerbraucht = 0.0F;

			// Tabellen und Vektoren loeschen
			zeichnen.Schritte.clear();
			zeichnen.SchritteAngreifer.clear();
			zeichnen.AngreiferNrMax = 0;
			for (int i = 0; i < AktuellerAngreifer.length; i++) {
				AktuellerAngreifer[i] = -1;
			}

			ArrayList<Integer> AbschnitteBewegung = new ArrayList<Integer>();
			ArrayList<Integer> AbschnitteTeilschritte = new ArrayList<Integer>();
			// Schluessel (NrText;Teil;AngreiferNr) zur Pruefung auf doppelte Eintraege
			String[] Schluessel = new String[Bewegung.length];

			for (int i = 0; i < Bewegung.length; i++) {
				Schritt = new TaekwondoSchritt();
				Schritt.setValue(Bewegung[i], zeichnen.HuefteBreiteZuFussabdruckHoehe,
						zeichnen.FussabdruckBreiteZuHoehe);
				Schluessel[i] = new StringBuilder(String.valueOf(Schritt.NrText)).append(";").append(Schritt.Teil)
						.append(";").append(Schritt.AngreiferNr).toString();

				if (Schritt.AngreiferNr == 0) {
					ZeitVerbraucht += Schritt.Dauer;
					Schritt.DauerKumuliert = ZeitVerbraucht;
					zeichnen.Schritte.add(Schritt);
					if (Schritt.AbschnittBeginn) {
						AbschnitteBewegung.add(new Integer(Schritt.Nr));
						AbschnitteTeilschritte.add(new Integer(zeichnen.Schritte.size() - 1));
					}
					Schritt.Abschnitt = AbschnitteBewegung.size();
					// aktuelle Angreifer dem Schritt zuordnen
					for (int j = 0; j < AktuellerAngreifer.length; j++) {
						if (AktuellerAngreifer[j] >= 0) {
							Schritt.Angreifer[j] = AktuellerAngreifer[j];
						}
					}
				} else {
					zeichnen.SchritteAngreifer.add(Schritt);
					zeichnen.AngreiferNrMax = Math.max(zeichnen.AngreiferNrMax, Schritt.AngreiferNr);
					if (Schritt.AngreiferNr > 0) {
						AktuellerAngreifer[Schritt.AngreiferNr - 1] = zeichnen.SchritteAngreifer.size() - 1;
					}
				}

				// Gesamtbereich bestimmen
				Rectangle Bereich = fBild.getSurroundingRectangle(FussleisteBreite, 100,
						Schritt.FussLinksRichtung, FussleisteBreite / 2, FussleisteBreite / 2);
				setxMinPos(Math.min(getxMinPos(), Schritt.FussLinksPosX
						- zeichnen.FussabdruckBreiteZuHoehe / 2.0F + Bereich.x / 100.0F));
				MinPosFussY = Math.min(MinPosFussY, Schritt.FussLinksPosY
						+ zeichnen.FussabdruckBreiteZuHoehe / 2.0F - (Bereich.y + Bereich.height) / 100.0F);
				MaxPosFussX = Math.max(MaxPosFussX,
						Schritt.FussLinksPosX - zeichnen.FussabdruckBreiteZuHoehe / 2.0F
								+ Bereich.x / 100.0F + zeichnen.FussabdruckBreiteZuHoehe
								+ Bereich.width / 100.0F);
				setyMaxPos(Math.max(getyMaxPos(), Schritt.FussLinksPosY
						+ zeichnen.FussabdruckBreiteZuHoehe / 2.0F - (Bereich.y + Bereich.height) / 100.0F
						+ Bereich.height / 100.0F));

				Bereich = fBild.getSurroundingRectangle(FussleisteBreite, 100, Schritt.FussRechtsRichtung,
						FussleisteBreite / 2, FussleisteBreite / 2);
				setxMinPos(Math.min(getxMinPos(), Schritt.FussRechtsPosX
						- zeichnen.FussabdruckBreiteZuHoehe / 2.0F + Bereich.x / 100.0F));
				MinPosFussY = Math.min(MinPosFussY, Schritt.FussRechtsPosY
						+ zeichnen.FussabdruckBreiteZuHoehe / 2.0F - (Bereich.y + Bereich.height) / 100.0F);
				MaxPosFussX = Math.max(MaxPosFussX,
						Schritt.FussRechtsPosX - zeichnen.FussabdruckBreiteZuHoehe / 2.0F
								+ Bereich.x / 100.0F + zeichnen.FussabdruckBreiteZuHoehe
								+ Bereich.width / 100.0F);
				setyMaxPos(Math.max(getyMaxPos(), Schritt.FussRechtsPosY
						+ zeichnen.FussabdruckBreiteZuHoehe / 2.0F - (Bereich.y + Bereich.height) / 100.0F
						+ Bereich.height / 100.0F));

				if (!isHaendeNichtAnzeigen()
						&& ((Schritt.SchulterRelFussLinksPosX != 0)
								|| (Schritt.SchulterRelFussLinksPosY != 0)
								|| (Schritt.HandLinksRelSchulterPosX != 0)
								|| (Schritt.HandLinksRelSchulterPosY != 0))) {
					Bereich = fBild.getSurroundingRectangle(FussleisteBreite, 100,
							Schritt.HandLinksRichtung, FussleisteBreite / 2, FussleisteBreite / 2);

					setxMinPos(Math.min(getxMinPos(),
							+Schritt.FussLinksPosX + Schritt.SchulterRelFussLinksPosX
									+ Schritt.HandLinksRelSchulterPosX
									- zeichnen.FussabdruckBreiteZuHoehe / 2.0F + Bereich.x / 100.0F));
					MinPosFussY = Math.min(MinPosFussY, Schritt.FussLinksPosY
							+ Schritt.SchulterRelFussLinksPosY + Schritt.HandLinksRelSchulterPosY
							+ zeichnen.FussabdruckBreiteZuHoehe / 2.0F
							- (Bereich.y + Bereich.height) / 100.0F);
					MaxPosFussX = Math.max(MaxPosFussX,
							+Schritt.FussLinksPosX + Schritt.SchulterRelFussLinksPosX
									+ Schritt.HandLinksRelSchulterPosX
									- zeichnen.FussabdruckBreiteZuHoehe / 2.0F + Bereich.x / 100.0F
									+ zeichnen.FussabdruckBreiteZuHoehe + Bereich.width / 100.0F);
					setyMaxPos(Math.max(getyMaxPos(), Schritt.FussLinksPosY
							+ Schritt.SchulterRelFussLinksPosY + Schritt.HandLinksRelSchulterPosY
							+ zeichnen.FussabdruckBreiteZuHoehe / 2.0F
							- (Bereich.y + Bereich.height) / 100.0F + Bereich.height / 100.0F));
				}

				if (!isHaendeNichtAnzeigen()
						&& ((Schritt.SchulterRelFussLinksPosX != 0)
								|| (Schritt.SchulterRelFussLinksPosY != 0)
								|| (Schritt.HandRechtsRelSchulterPosX != 0)
								|| (Schritt.HandRechtsRelSchulterPosY != 0))) {
					Bereich = fBild.getSurroundingRectangle(FussleisteBreite, 100,
							Schritt.HandRechtsRichtung, FussleisteBreite / 2, FussleisteBreite / 2);
					setxMinPos(Math.min(getxMinPos(),
							+Schritt.FussLinksPosX + Schritt.SchulterRelFussLinksPosX
									+ Schritt.HandRechtsRelSchulterPosX
									- zeichnen.FussabdruckBreiteZuHoehe / 2.0F + Bereich.x / 100.0F));

					MinPosFussY = Math.min(MinPosFussY, Schritt.FussLinksPosY
							+ Schritt.SchulterRelFussLinksPosY + Schritt.HandRechtsRelSchulterPosY
							+ zeichnen.FussabdruckBreiteZuHoehe / 2.0F
							- (Bereich.y + Bereich.height) / 100.0F);

					MaxPosFussX = Math.max(MaxPosFussX,
							+Schritt.FussLinksPosX + Schritt.SchulterRelFussLinksPosX
									+ Schritt.HandRechtsRelSchulterPosX
									- zeichnen.FussabdruckBreiteZuHoehe / 2.0F + Bereich.x / 100.0F
									+ zeichnen.FussabdruckBreiteZuHoehe + Bereich.width / 100.0F);

					setyMaxPos(Math.max(getyMaxPos(), Schritt.FussLinksPosY
							+ Schritt.SchulterRelFussLinksPosY + Schritt.HandRechtsRelSchulterPosY
							+ zeichnen.FussabdruckBreiteZuHoehe / 2.0F
							- (Bereich.y + Bereich.height) / 100.0F + Bereich.height / 100.0F));

				}

				if (!isSchulterNichtAnzeigen() && ((Schritt.SchulterRelFussLinksPosX != 0)
						|| (Schritt.SchulterRelFussLinksPosY != 0))) {
					Bereich = fBild.getSurroundingRectangle(SchulterBreite, 100, Schritt.SchulterRichtung,
							SchulterBreite / 2, SchulterBreite / 2);
					setxMinPos(Math.min(getxMinPos(), Schritt.FussLinksPosX
							+ Schritt.SchulterRelFussLinksPosX
							- zeichnen.SchulterBreiteZuFussabdruckHoehe / 2.0F + Bereich.x / 100.0F));

					MinPosFussY = Math.min(MinPosFussY, Schritt.FussLinksPosY
							+ Schritt.SchulterRelFussLinksPosY
							+ zeichnen.SchulterBreiteZuFussabdruckHoehe / 2.0F
							- (Bereich.y + Bereich.height) / 100.0F);

					MaxPosFussX = Math.max(MaxPosFussX,
							+Schritt.FussLinksPosX + Schritt.SchulterRelFussLinksPosX
									- zeichnen.SchulterBreiteZuFussabdruckHoehe / 2.0F
									+ Bereich.x / 100.0F
									+ zeichnen.SchulterBreiteZuFussabdruckHoehe + Bereich.width / 100.0F);

					setyMaxPos(Math.max(getyMaxPos(), Schritt.FussLinksPosY
							+ Schritt.SchulterRelFussLinksPosY
							+ zeichnen.SchulterBreiteZuFussabdruckHoehe / 2.0F
							- (Bereich.y + Bereich.height) / 100.0F + Bereich.height / 100.0F));
				}

				if (!isHuefteNichtAnzeigen()
						&& ((Schritt.SchulterRelFussLinksPosX != 0)
								|| (Schritt.SchulterRelFussLinksPosY != 0)
								|| (Schritt.HuefteRelSchulterPosX != 0)
								|| (Schritt.HuefteRelSchulterPosY != 0))) {
					Bereich = fBild.getSurroundingRectangle(HuefteBreite, 100,
							Schritt.HuefteRichtung, HuefteBreite / 2, HuefteBreite / 2);

					setxMinPos(Math.min(getxMinPos(),
							+Schritt.FussLinksPosX + Schritt.SchulterRelFussLinksPosX
									+ Schritt.HuefteRelSchulterPosX
									- zeichnen.HuefteBreiteZuFussabdruckHoehe / 2.0F + Bereich.x / 100.0F));

					MinPosFussY = Math.min(MinPosFussY, Schritt.FussLinksPosY
							+ Schritt.SchulterRelFussLinksPosY + Schritt.HuefteRelSchulterPosY
							+ zeichnen.HuefteBreiteZuFussabdruckHoehe / 2.0F
							- (Bereich.y + Bereich.height) / 100.0F);

					MaxPosFussX = Math.max(MaxPosFussX,
							+Schritt.FussLinksPosX + Schritt.SchulterRelFussLinksPosX
									+ Schritt.HuefteRelSchulterPosX
									- zeichnen.HuefteBreiteZuFussabdruckHoehe / 2.0F
									+ Bereich.x / 100.0F + zeichnen.HuefteBreiteZuFussabdruckHoehe
									+ Bereich.width / 100.0F);

					setyMaxPos(Math.max(getyMaxPos(), Schritt.FussLinksPosY
							+ Schritt.SchulterRelFussLinksPosY + Schritt.HuefteRelSchulterPosY
							+ zeichnen.HuefteBreiteZuFussabdruckHoehe / 2.0F
							- (Bereich.y + Bereich.height) / 100.0F + Bereich.height / 100.0F));
				}
			}

			setSchluesselInkonsistent(Str.hasDeleteDoppelte(Schluessel));

			// Letzte Bewegung als Ende markieren
			zeichnen.letzteBewegung = zeichnen.Schritte.get(zeichnen.Schritte.size() - 1).Nr;
			for (int i = zeichnen.Schritte.size() - 1; (i >= 0) && //
					(zeichnen.Schritte.get(i).Nr == zeichnen.letzteBewegung); i--) {
				Schritt = new TaekwondoSchritt();
				Schritt = zeichnen.Schritte.get(i);
				Schritt.NrText = "Ende";
				zeichnen.Schritte.set(i, Schritt);
			}
			for (int i = zeichnen.SchritteAngreifer.size() - 1; (i >= 0) && //
					(zeichnen.SchritteAngreifer.get(i).Nr == zeichnen.letzteBewegung); i--) {
				Schritt = new TaekwondoSchritt();
				Schritt = zeichnen.SchritteAngreifer.get(i);
				Schritt.NrText = "Ende";
				zeichnen.SchritteAngreifer.set(i, Schritt);
			}

			if (AktuelleSchrittfolge.compareTo(getNameSchrittfolge()) != 0 && //
					minBeginn >= 0) {
				zeichnen.setBewegung(Math.min(minBeginn, zeichnen.letzteBewegung));
			}

			// Dauer neu bestimmen
			zeichnen.DauerGesamt = zeichnen.DauerFormatiert.format(ZeitVerbraucht);

			setxScaleFuss(Math.abs(getxMinPos()) + Math.abs(MaxPosFussX));
			zeichnen.yScaleFuss = Math.abs(MinPosFussY) + Math.abs(getyMaxPos());

			/*******************************************************
			 * Abschnitte
			 *******************************************************/
			boolean SchrittfolgeHatAbschnitteAlt = isSchrittfolgeHatAbschnitte();
			setSchrittfolgeHatAbschnitte(AbschnitteBewegung.size() > 0);
			getAbschnitteAnzeigenCheckBoxMenuItem().setEnabled(isSchrittfolgeHatAbschnitte());
			if (existsAbschnitteAnzeigenCheckBox()) {
				getAbschnitteAnzeigenCheckBox().setEnabled(isSchrittfolgeHatAbschnitte());
			}
			setSchrittfolgeHatAbschnitte(isSchrittfolgeHatAbschnitte() && isAbschnitteAnzeigen());

			if (isSchrittfolgeHatAbschnitte()) {
				zeichnen.AbschnitteBewegung = new int[AbschnitteBewegung.size()];
				zeichnen.AbschnitteTeilschritte = new int[AbschnitteBewegung.size()];
				for (int i = 0; i < AbschnitteBewegung.size(); i++) {
					zeichnen.AbschnitteBewegung[i] = AbschnitteBewegung.get(i).intValue();
					zeichnen.AbschnitteTeilschritte[i] = AbschnitteTeilschritte.get(i).intValue();
				}
			} else {
				zeichnen.AbschnitteBewegung = null;
				zeichnen.AbschnitteTeilschritte = null;
			}

			// GUI aktualisieren
			if (SchrittfolgeHatAbschnitteAlt != isSchrittfolgeHatAbschnitte()) {
				if (!isImConstructor()) {
					changeToolBar();
				}
				if (!isVollbild()) {
					changeAllPanel();
				}
			}
			getAngreiferAnzeigenCheckBoxMenuItem().setEnabled(isSchrittfolgeHatAngreifer());
			if (existsAngreiferAnzeigenCheckBox()) {
				getAngreiferAnzeigenCheckBox().setEnabled(isSchrittfolgeHatAngreifer());
			}
			getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem().setEnabled(isSchrittfolgeHatAbschnitte());
			if (existsAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox()) {
				getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox().setEnabled(isSchrittfolgeHatAbschnitte());
			}
			getBeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem()
					.setEnabled(getAngreiferAnzeigenCheckBoxMenuItem().isEnabled()
							&& getAngreiferAnzeigenCheckBoxMenuItem().isSelected());
			if (existsBeschreibungInaktiverAngreiferZeigenCheckBox()) {
				getBeschreibungInaktiverAngreiferZeigenCheckBox().setEnabled(//
						getAngreiferAnzeigenCheckBoxMenuItem().isEnabled()
								&& getAngreiferAnzeigenCheckBoxMenuItem().isSelected());
			}

			setAktiveAngreifer(isSchrittfolgeHatAngreifer() && isAngreiferAnzeigen());

			getSchrittSlider().setMaximum(zeichnen.letzteBewegung);
			getSchrittSlider().setMajorTickSpacing(zeichnen.letzteBewegung);
			getSchrittSlider().setLabelTable(getSchrittSlider().createStandardLabels(getSchrittSlider().getMajorTickSpacing()));

			Hashtable<Integer, JLabel> labelTable = new Hashtable<Integer, JLabel>();
			if (isSchrittfolgeHatAbschnitte()) {
				labelTable.put(new Integer(0), new JLabel("Start A:"));
				for (int i = 0; i < zeichnen.AbschnitteBewegung.length; i++) {
					if (zeichnen.AbschnitteBewegung[i] > 2
							&& zeichnen.AbschnitteBewegung[i] < zeichnen.letzteBewegung - 2) {
						labelTable.put(new Integer(zeichnen.AbschnitteBewegung[i]), new JLabel(Integer.toString(i + 1)));
					}
				}
			} else {
				labelTable.put(new Integer(0), new JLabel("Start"));
				for (int i = 5; i < zeichnen.letzteBewegung - 5 + 1; i += 5) {
					labelTable.put(new Integer(i), new JLabel(Integer.toString(i)));
				}
			}
			labelTable.put(new Integer(zeichnen.letzteBewegung), new JLabel("Ende"));
			getSchrittSlider().setLabelTable(labelTable);

			getLetzteSchritteSlider().setMaximum(Math.min(zeichnen.Schritte.size() - 1, 15));
			getLetzteSchritteSlider().setMajorTickSpacing(getLetzteSchritteSlider().getMaximum() + 1);
			zeichnen.Breite = 0;
			zeichnen.Hoehe = 0;
			setLetzteSchritte(getLetzteSchritteSlider().getValue());
		}
	}

	/**
	 * Steuerdatei neu laden, dabei die aktuelle Bewegungs-Nr. beibehalten.
	 */
	void reloadSteuerdatei() {
		boolean saveBewegungNrMerken;

		saveBewegungNrMerken = isBewegungNrMerken();
		setBewegungNrMerken(true);
		prepareSteuerdatei();
		setBewegungNrMerken(saveBewegungNrMerken);
		zeichnen.repaint();
	}

}
