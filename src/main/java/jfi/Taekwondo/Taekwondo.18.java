package jfi.Taekwondo;

import java.awt.Color;
import java.awt.Container;
import java.sql.Time;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JWindow;

import jfi.Uti.FBild;
import jfi.Uti.FGUI;

@SuppressWarnings("serial")
public class Taekwondo extends JApplet
{
	ZeichnenPanel zeichnen = null;

	
	void createBewegungspunkte(int anzahlBilderZwischenschritte)
	{
		//Anzahl Bewegungspunkte pro gesamten Schritt (Schritt zurück: Schritt nach vor)
		
		FBild fBild = FBild.instance();
		
		TaekwondoSchritt org = new TaekwondoSchritt();
		TaekwondoSchritt stuetz = new TaekwondoSchritt();
		TaekwondoSchritt ziel = new TaekwondoSchritt();
		
		// The step's Dauer is split evenly over the intermediate frames, e.g. Dauer 2.0 with 10
		// frames gives 0.2 per frame; when durations are not used each step counts as 1.0. A value
		// of zero for anzahlBilderZwischenschritte yields Infinity or NaN here, because the
		// division is in float.
		zeichnen.DauerProPunkt = ((isDauerNichtVerwenden()) ? 1.0f : zeichnen.Schritte.get(zeichnen.SchrittePos).Dauer)  / anzahlBilderZwischenschritte;
				//z.B. PunkterProSchritt = 10 -> z.B. 10 Unterteiler zwischen den Schritten in der Liste [Schritte]. 
				//Es werden also 10 Bilder fuer die Bewegung zwischen 2 Schritten berechnet
		
		//Unterteilung der Bewegungskurven wie PunkterProSchritt

		if (zeichnen.isAbspielenVorwaerts())
		{
			// Forward playback moves from the previous step to the current one, so SchrittePos
			// must be at least 1; backward playback reads SchrittePos + 1, so the current step
			// must not be the last. The support point is always taken from the later step of the
			// pair in list order.
			org = zeichnen.Schritte.get( zeichnen.SchrittePos - 1 );				//Basis Spieler
			stuetz = zeichnen.Schritte.get( zeichnen.SchrittePos );
			ziel = zeichnen.Schritte.get( zeichnen.SchrittePos );
		}
		else
		{
			org = zeichnen.Schritte.get( zeichnen.SchrittePos + 1 );
			stuetz = zeichnen.Schritte.get( zeichnen.SchrittePos + 1 );
			ziel = zeichnen.Schritte.get( zeichnen.SchrittePos );
		}

		zeichnen.DauerKumuliert = org.DauerKumuliert;

		//Schleife über Spieler (iAngreifer=0) und Angreifer
		for (int iAngreifer=0; iAngreifer <= zeichnen.AngreiferNrMax; iAngreifer++)
		{
			if (iAngreifer > 0)
			{
				//Angreifer-Daten mit Spieler synchronisieren!  iAngreifer-1 weil iAngreifer=0 für Spieler steht

				if (zeichnen.isAbspielenVorwaerts())
				{
					try
						{
								// Attacker steps are found through the player's step: Angreifer
								// holds, per attacker, an index into SchritteAngreifer. Any failed
								// lookup, such as a short array or an index out of range, leaves
								// all three null, and this attacker is then skipped for this step.
								org   = zeichnen.SchritteAngreifer.get( zeichnen.Schritte.get(zeichnen.SchrittePos - 1).Angreifer[iAngreifer-1] );	//Basis Angreifer
								stuetz = zeichnen.SchritteAngreifer.get( zeichnen.Schritte.get(zeichnen.SchrittePos    ).Angreifer[iAngreifer-1] );
								ziel    = zeichnen.SchritteAngreifer.get( zeichnen.Schritte.get(zeichnen.SchrittePos    ).Angreifer[iAngreifer-1] );
						}
						catch(Exception e)
						{
								org = null;
								stuetz = null;
								ziel = null;
						}
				}
				else	//Abspielen zurück
				{
					try
					{
								org   = zeichnen.SchritteAngreifer.get( zeichnen.Schritte.get(zeichnen.SchrittePos + 1).Angreifer[iAngreifer-1] );	//Basis Angreifer
								stuetz = zeichnen.SchritteAngreifer.get( zeichnen.Schritte.get(zeichnen.SchrittePos + 1).Angreifer[iAngreifer-1] );
								ziel    = zeichnen.SchritteAngreifer.get( zeichnen.Schritte.get(zeichnen.SchrittePos    ).Angreifer[iAngreifer-1] );
					}
						catch(Exception e)
						{
								org = null;
								stuetz = null;
								ziel = null;
						}				
				}
			}	//iAngreifer > 0
			
			// Only the branch for iAngreifer > 0 can set these to null, so the player (index 0) is
			// always processed.
			if (org != null  &&  stuetz != null  &&  ziel != null)
			{
				// Integer arithmetic: the product is taken before dividing by 100, so with 10
				// frames and a percentage of 35 the foot stays down for 350/100 = 3 frames and
				// lifts for the remaining 7. Dividing first would truncate the percentage to zero
				// for any value below 100.
				zeichnen.aPunkte[iAngreifer].PunkteBisBoden = anzahlBilderZwischenschritte * getFussAmBodenBeiMoving() / 100;
				zeichnen.aPunkte[iAngreifer].PunkteAbBoden = anzahlBilderZwischenschritte - zeichnen.aPunkte[iAngreifer].PunkteBisBoden;
			
				//Bewegungskurven
				if ( org.FussLinksArt.compareToIgnoreCase("FussInDerLuft") == 0 || org.FussRechtsArt.compareToIgnoreCase("FussInDerLuft") == 0 )
				{
					// A foot already in the air at the start leaves the ground in the first frame.
					// This is checked after the default split, so it overrides it.
					zeichnen.aPunkte[iAngreifer].PunkteBisBoden = 0;	//wenn Fuss schon in der Luft: sofort abheben
				}
	
				if ( ziel.FussLinksArt.compareToIgnoreCase("FussInDerLuft") == 0 || ziel.FussRechtsArt.compareToIgnoreCase("FussInDerLuft") == 0 )
				{
					// If the target pose still has a foot in the air, every frame counts as
					// airborne and the foot never touches down within this step.
					zeichnen.aPunkte[iAngreifer].PunkteAbBoden = anzahlBilderZwischenschritte;	//wenn Fuss noch in der Luft
				}

				zeichnen.aPunkte[iAngreifer].PunkteFussLinks = zeichnen.getPunkteEinerBewegungskurve(org.FussLinksPosX,  org.FussLinksPosY,  stuetz.StuetzpunktFussLinksRelMitteLiniePosX, stuetz.StuetzpunktFussLinksRelMitteLiniePosY,  ziel.FussLinksPosX,  ziel.FussLinksPosY,  anzahlBilderZwischenschritte);
	
				zeichnen.aPunkte[iAngreifer].DrehenEbeneOrgFussLinks   = org.FussLinksRichtung;
				// Only in-plane rotation honours a direction set on the support step. Clockwise is
				// applied only in forward playback, so backward playback turns the other way and
				// mirrors the forward motion.
				zeichnen.aPunkte[iAngreifer].DrehenEbeneDeltaFussLinks = fBild.getDrehwinkel(org.FussLinksRichtung, ziel.FussLinksRichtung, stuetz.DrehenFussLinksGesetzt, stuetz.DrehenFussLinksImUZS &&  zeichnen.isAbspielenVorwaerts());
	
				zeichnen.aPunkte[iAngreifer].Drehen3DXOrgFussLinks   = org.FussLinksDrehen3DX;
				zeichnen.aPunkte[iAngreifer].Drehen3DXDeltaFussLinks = fBild.getDrehwinkel(org.FussLinksDrehen3DX, ziel.FussLinksDrehen3DX);
	
				zeichnen.aPunkte[iAngreifer].Drehen3DYOrgFussLinks   = org.FussLinksDrehen3DY;
				zeichnen.aPunkte[iAngreifer].Drehen3DYDeltaFussLinks = fBild.getDrehwinkel(org.FussLinksDrehen3DY, ziel.FussLinksDrehen3DY);
	
				zeichnen.aPunkte[iAngreifer].DrehenFussNichtInDerLuftLinks = stuetz.FussNichtInDerLuftLinks;	//Ton start zu beginn eines Schrittes
	
				// When the curve returns null but there is still a rotation, a point array fixed
				// at the target position is built. This lets the foot turn in place for every
				// frame instead of being left without points.
				if (zeichnen.aPunkte[iAngreifer].PunkteFussLinks == null)
				{
					if (zeichnen.aPunkte[iAngreifer].DrehenEbeneDeltaFussLinks != 0)
					{
						zeichnen.aPunkte[iAngreifer].PunkteFussLinks = zeichnen.getPunkteArray( ziel.FussLinksPosX, ziel.FussLinksPosY,  anzahlBilderZwischenschritte);
					}
				}
	
				// These Moving fields live on zeichnen, not per attacker, so after the loop they
				// hold the values of the last processed figure.
				zeichnen.MovingOrgFussLinks = org.FussLinksArt;
				zeichnen.MovingZielFussLinks = ziel.FussLinksArt;
	
	
				zeichnen.aPunkte[iAngreifer].PunkteFussRechts = zeichnen.getPunkteEinerBewegungskurve(org.FussRechtsPosX,  org.FussRechtsPosY,  stuetz.StuetzpunktFussRechtsRelMitteLiniePosX, stuetz.StuetzpunktFussRechtsRelMitteLiniePosY, ziel.FussRechtsPosX,  ziel.FussRechtsPosY,  anzahlBilderZwischenschritte);
	
				zeichnen.aPunkte[iAngreifer].DrehenEbeneOrgFussRechts = org.FussRechtsRichtung;
				zeichnen.aPunkte[iAngreifer].DrehenEbeneDeltaFussRechts = fBild.getDrehwinkel(org.FussRechtsRichtung, ziel.FussRechtsRichtung, stuetz.DrehenFussRechtsGesetzt, stuetz.DrehenFussRechtsImUZS &&  zeichnen.isAbspielenVorwaerts());
	
				zeichnen.aPunkte[iAngreifer].Drehen3DXOrgFussRechts = org.FussRechtsDrehen3DX;
				zeichnen.aPunkte[iAngreifer].Drehen3DXDeltaFussRechts = fBild.getDrehwinkel(org.FussRechtsDrehen3DX, ziel.FussRechtsDrehen3DX);
	
				zeichnen.aPunkte[iAngreifer].Drehen3DYOrgFussRechts = org.FussRechtsDrehen3DY;
				zeichnen.aPunkte[iAngreifer].Drehen3DYDeltaFussRechts = fBild.getDrehwinkel(org.FussRechtsDrehen3DY, ziel.FussRechtsDrehen3DY);
	
				zeichnen.aPunkte[iAngreifer].DrehenFussNichtInDerLuftRechts = stuetz.FussNichtInDerLuftRechts;	//Ton start zu beginn eines Schrittes
	
				if (zeichnen.aPunkte[iAngreifer].PunkteFussRechts == null)
				{
					if (zeichnen.aPunkte[iAngreifer].DrehenEbeneDeltaFussRechts != 0)
					{
						zeichnen.aPunkte[iAngreifer].PunkteFussRechts = zeichnen.getPunkteArray( ziel.FussRechtsPosX, ziel.FussRechtsPosY,  anzahlBilderZwischenschritte);
					}
				}
	
				zeichnen.MovingOrgFussRechts = org.FussRechtsArt;
				zeichnen.MovingZielFussRechts = ziel.FussRechtsArt;
	
	
				// Hand, shoulder and hip positions are chained offsets from the left foot (foot +
				// shoulder offset + hand offset). Both poses must carry shoulder data, otherwise
				// the sums would mix in meaningless offsets.
				if (! isHaendeNichtAnzeigen()  &&  org.SchulterDatenVorhanden  &&  ziel.SchulterDatenVorhanden)
				{
						//Schulterdaten kommen von org-Instanz wegen FussLinksPosX/Y
					  zeichnen.aPunkte[iAngreifer].PunkteHandLinks = zeichnen.getPunkteEinerBewegungskurve(org.FussLinksPosX     + org.SchulterRelFussLinksPosX     + org.HandLinksRelSchulterPosX, org.FussLinksPosY     + org.SchulterRelFussLinksPosY     + org.HandLinksRelSchulterPosY, 
																					                                                                       stuetz.StuetzpunktHandLinksRelMitteLiniePosX, stuetz.StuetzpunktHandLinksRelMitteLiniePosY, 
																					                                                                       ziel.FussLinksPosX     + ziel.SchulterRelFussLinksPosX     + ziel.HandLinksRelSchulterPosX, ziel.FussLinksPosY     + ziel.SchulterRelFussLinksPosY     + ziel.HandLinksRelSchulterPosY, 
																					                                                                       anzahlBilderZwischenschritte);
					  zeichnen.aPunkte[iAngreifer].DrehenEbeneOrgHandLinks   = org.HandLinksRichtung;
					  zeichnen.aPunkte[iAngreifer].DrehenEbeneDeltaHandLinks = fBild.getDrehwinkel(org.HandLinksRichtung, ziel.HandLinksRichtung, stuetz.DrehenHandLinksGesetzt, stuetz.DrehenHandLinksImUZS &&  zeichnen.isAbspielenVorwaerts());
	
					  zeichnen.aPunkte[iAngreifer].Drehen3DXOrgHandLinks = org.HandLinksDrehen3DX;
					  zeichnen.aPunkte[iAngreifer].Drehen3DXDeltaHandLinks = fBild.getDrehwinkel(org.HandLinksDrehen3DX, ziel.HandLinksDrehen3DX);
	
					  zeichnen.aPunkte[iAngreifer].Drehen3DYOrgHandLinks = org.HandLinksDrehen3DY;
					  zeichnen.aPunkte[iAngreifer].Drehen3DYDeltaHandLinks = fBild.getDrehwinkel(org.HandLinksDrehen3DY, ziel.HandLinksDrehen3DY);
	
					  if (zeichnen.aPunkte[iAngreifer].PunkteHandLinks == null)
					  {
					  	if (zeichnen.aPunkte[iAngreifer].DrehenEbeneDeltaHandLinks != 0)
					  	{
					  		zeichnen.aPunkte[iAngreifer].PunkteHandLinks = zeichnen.getPunkteArray( ziel.FussLinksPosX     + ziel.SchulterRelFussLinksPosX     + ziel.HandLinksRelSchulterPosX, ziel.FussLinksPosY     + ziel.SchulterRelFussLinksPosY     + ziel.HandLinksRelSchulterPosY,  anzahlBilderZwischenschritte);
					  	}
					  }
	
					  zeichnen.MovingOrgHandLinks = org.HandLinksArt;
					  zeichnen.MovingZielHandLinks = ziel.HandLinksArt;
	
	
					  zeichnen.aPunkte[iAngreifer].PunkteHandRechts = zeichnen.getPunkteEinerBewegungskurve(org.FussLinksPosX     + org.SchulterRelFussLinksPosX     + org.HandRechtsRelSchulterPosX, org.FussLinksPosY     + org.SchulterRelFussLinksPosY     + org.HandRechtsRelSchulterPosY, 
																					                                                                       stuetz.StuetzpunktHandRechtsRelMitteLiniePosX, stuetz.StuetzpunktHandRechtsRelMitteLiniePosY, 
																					                                                                       ziel.FussLinksPosX     + ziel.SchulterRelFussLinksPosX     + ziel.HandRechtsRelSchulterPosX, ziel.FussLinksPosY     + ziel.SchulterRelFussLinksPosY     + ziel.HandRechtsRelSchulterPosY, 
																					                                                                       anzahlBilderZwischenschritte);
	
					  zeichnen.aPunkte[iAngreifer].DrehenEbeneOrgHandRechts   = org.HandRechtsRichtung;
					  zeichnen.aPunkte[iAngreifer].DrehenEbeneDeltaHandRechts = fBild.getDrehwinkel(org.HandRechtsRichtung, ziel.HandRechtsRichtung, stuetz.DrehenHandRechtsGesetzt, stuetz.DrehenHandRechtsImUZS &&  zeichnen.isAbspielenVorwaerts());
	
					  zeichnen.aPunkte[iAngreifer].Drehen3DXOrgHandRechts = org.HandRechtsDrehen3DX;
					  zeichnen.aPunkte[iAngreifer].Drehen3DXDeltaHandRechts = fBild.getDrehwinkel(org.HandRechtsDrehen3DX, ziel.HandRechtsDrehen3DX);
	
					  zeichnen.aPunkte[iAngreifer].Drehen3DYOrgHandRechts = org.HandRechtsDrehen3DY;
					  zeichnen.aPunkte[iAngreifer].Drehen3DYDeltaHandRechts = fBild.getDrehwinkel(org.HandRechtsDrehen3DY, ziel.HandRechtsDrehen3DY);
	
					  if (zeichnen.aPunkte[iAngreifer].PunkteHandRechts == null)
					  {
					  	if (zeichnen.aPunkte[iAngreifer].DrehenEbeneDeltaHandRechts != 0)
					  	{
					  	  zeichnen.aPunkte[iAngreifer].PunkteHandRechts = zeichnen.getPunkteArray( ziel.FussLinksPosX     + ziel.SchulterRelFussLinksPosX     + ziel.HandRechtsRelSchulterPosX, ziel.FussLinksPosY     + ziel.SchulterRelFussLinksPosY     + ziel.HandRechtsRelSchulterPosY,  anzahlBilderZwischenschritte);
					  	}
					  }
	
					  zeichnen.MovingOrgHandRechts = org.HandRechtsArt;
					  zeichnen.MovingZielHandRechts = ziel.HandRechtsArt;
				}
				else
				{
					// Curves are reset to null when hidden or lacking data, so stale points from
					// the previous step are not drawn.
					zeichnen.aPunkte[iAngreifer].PunkteHandLinks   = null;
					zeichnen.aPunkte[iAngreifer].PunkteHandRechts  = null;

				}
	
				if (! isSchulterNichtAnzeigen()  &&  org.SchulterDatenVorhanden  &&  ziel.SchulterDatenVorhanden)
				{
						//Schulterdaten kommen von org-Instanz wegen FussLinksPosX/Y
					  zeichnen.aPunkte[iAngreifer].PunkteSchulter = zeichnen.getPunkteEinerBewegungskurve(org.FussLinksPosX     + org.SchulterRelFussLinksPosX, org.FussLinksPosY     + org.SchulterRelFussLinksPosY, 
																					                                                                       stuetz.StuetzpunktSchulterRelMitteLiniePosX, stuetz.StuetzpunktSchulterRelMitteLiniePosY, 
																					                                                                       ziel.FussLinksPosX     + ziel.SchulterRelFussLinksPosX,     ziel.FussLinksPosY     + ziel.SchulterRelFussLinksPosY, 
																					                                                                       anzahlBilderZwischenschritte);
	
					  zeichnen.aPunkte[iAngreifer].DrehenEbeneOrgSchulter   = org.SchulterRichtung;
					  zeichnen.aPunkte[iAngreifer].DrehenEbeneDeltaSchulter = fBild.getDrehwinkel(org.SchulterRichtung, ziel.SchulterRichtung, stuetz.DrehenSchulterGesetzt, stuetz.DrehenSchulterImUZS &&  zeichnen.isAbspielenVorwaerts());
	
					  zeichnen.aPunkte[iAngreifer].Drehen3DXOrgSchulter = org.SchulterDrehen3DX;
					  zeichnen.aPunkte[iAngreifer].Drehen3DXDeltaSchulter = fBild.getDrehwinkel(org.SchulterDrehen3DX, ziel.SchulterDrehen3DX);
	
					  zeichnen.aPunkte[iAngreifer].Drehen3DYOrgSchulter = org.SchulterDrehen3DY;
					  zeichnen.aPunkte[iAngreifer].Drehen3DYDeltaSchulter = fBild.getDrehwinkel(org.SchulterDrehen3DY, ziel.SchulterDrehen3DY);
		
					  // The head has no curve of its own; it is handled with the shoulder and,
					  // like it, is skipped when the shoulder is hidden.
					  zeichnen.aPunkte[iAngreifer].DrehenEbeneOrgKopf   = org.KopfRichtung;
					  zeichnen.aPunkte[iAngreifer].DrehenEbeneDeltaKopf = fBild.getDrehwinkel(org.KopfRichtung,  ziel.KopfRichtung,  stuetz.DrehenKopfGesetzt,  stuetz.DrehenKopfImUZS &&  zeichnen.isAbspielenVorwaerts());
	
					  // This value is also a single field on zeichnen, taken from the target pose
					  // of the last figure with shoulder data.
					  zeichnen.FaktorKopfSchnellerDrehenAlsSchulter = ziel.FaktorKopfSchnellerDrehenAlsSchulter;
	
					  if (zeichnen.aPunkte[iAngreifer].PunkteSchulter == null)
					  {
					  	if (zeichnen.aPunkte[iAngreifer].DrehenEbeneDeltaSchulter != 0)
					  	{
					  	  zeichnen.aPunkte[iAngreifer].PunkteSchulter = zeichnen.getPunkteArray( ziel.FussLinksPosX     + ziel.SchulterRelFussLinksPosX, ziel.FussLinksPosY     + ziel.SchulterRelFussLinksPosY,  anzahlBilderZwischenschritte);
					  	}
					  }
				}
				else
				{
					zeichnen.aPunkte[iAngreifer].PunkteSchulter   = null;
				}
	
	
				if (! isHuefteNichtAnzeigen()  &&  org.SchulterDatenVorhanden  &&  ziel.SchulterDatenVorhanden)
				{
						//Schulterdaten kommen von org-Instanz wegen FussLinksPosX/Y
					  zeichnen.aPunkte[iAngreifer].PunkteHuefte = zeichnen.getPunkteEinerBewegungskurve(org.FussLinksPosX     + org.SchulterRelFussLinksPosX     + org.HuefteRelSchulterPosX, org.FussLinksPosY     + org.SchulterRelFussLinksPosY     + org.HuefteRelSchulterPosY, 
																					                                                                      stuetz.StuetzpunktHuefteRelMitteLiniePosX, stuetz.StuetzpunktHuefteRelMitteLiniePosY, 
																					                                                                      ziel.FussLinksPosX     + ziel.SchulterRelFussLinksPosX     + ziel.HuefteRelSchulterPosX, ziel.FussLinksPosY     + ziel.SchulterRelFussLinksPosY     + ziel.HuefteRelSchulterPosY, 
																					                                                                      anzahlBilderZwischenschritte);
	
					  zeichnen.aPunkte[iAngreifer].DrehenEbeneOrgHuefte   = org.HuefteRichtung;
					  zeichnen.aPunkte[iAngreifer].DrehenEbeneDeltaHuefte = fBild.getDrehwinkel(org.HuefteRichtung, ziel.HuefteRichtung, stuetz.DrehenHuefteGesetzt, stuetz.DrehenHuefteImUZS &&  zeichnen.isAbspielenVorwaerts());
	
					  zeichnen.aPunkte[iAngreifer].Drehen3DXOrgHuefte = org.HuefteDrehen3DX;
					  zeichnen.aPunkte[iAngreifer].Drehen3DXDeltaHuefte = fBild.getDrehwinkel(org.HuefteDrehen3DX, ziel.HuefteDrehen3DX);
	
					  zeichnen.aPunkte[iAngreifer].Drehen3DYOrgHuefte = org.HuefteDrehen3DY;
					  zeichnen.aPunkte[iAngreifer].Drehen3DYDeltaHuefte = fBild.getDrehwinkel(org.HuefteDrehen3DY, ziel.HuefteDrehen3DY);
	
					  if (zeichnen.aPunkte[iAngreifer].PunkteHuefte == null)
					  {
					  	if (zeichnen.aPunkte[iAngreifer].DrehenEbeneDeltaHuefte != 0)
					  	{
					  		zeichnen.aPunkte[iAngreifer].PunkteHuefte = zeichnen.getPunkteArray( ziel.FussLinksPosX     + ziel.SchulterRelFussLinksPosX     + ziel.HuefteRelSchulterPosX, ziel.FussLinksPosY     + ziel.SchulterRelFussLinksPosY     + ziel.HuefteRelSchulterPosY,  anzahlBilderZwischenschritte);
					  	}
					  }
				}
				else
				{
					zeichnen.aPunkte[iAngreifer].PunkteHuefte   = null;
				}
			
			}	//org != null && stuetz != null && ziel != null
			
			// Without active attackers the loop stops after the player, so attacker slots are
			// neither read nor updated.
			if (hasAktiveAngreifer() == false) break;	//wenn  keine Angreifer:  for-Schleife nach dem Spieler abbrechen
		}	//for über Spieler und Angreifer
	}


	
	/**
	 * Both "current picture" and "screen show" output are turned off before saving, so only the
	 * requested HTML or playlist output is produced.
	 */
	void erzeugenHTML(boolean erzeugeBildHTMLmitDetails,  boolean erzeugeBildPlayliste)
	{
			setErzeugeBildHTMLmitDetails(erzeugeBildHTMLmitDetails);
			setErzeugeBildPlayliste(erzeugeBildPlayliste);
			setErzeugeBildAktuell(false);
			setErzeugeBilderFuerBildschirmshow(false);
			
			zeichnen.saveGraphics2D();
	}


	
	void execEigenschaften(boolean mitSplash)
	{
		long start = System.currentTimeMillis();
		System.out.println("## " +  new Time(start).toString() + " Start execEigenschaften: " + ((isApplikation()) ? "Applikation" : "Applet") + ", Expertenmodus: " + isExpertenmodus() + ",  Vollbild: " + isVollbild());
		FGUI fGUI = FGUI.instance();

		// The splash appears only on the first opening of the properties window; later openings
		// skip it.
		if (mitSplash  &&  ! isWiederholterAufrufEigenschaftenfenster())
		{
			fGUI.showSplashMeldung("Fenster Eigenschaften (Properties) wird aufgebaut!");
		}

		if (! isWiederholterAufrufEigenschaftenfenster())
		{
				setWiederholterAufrufEigenschaftenfenster(true);
		}
		
		// The menu item stays disabled while the properties are active, so the tabbed pane cannot
		// be added a second time.
		getEigenschaftenMenuItem().setEnabled(false);
		setEigenschaftenAktiv(true);

		addEigenschaftenTabbedPane();

		if (mitSplash)
		{
			fGUI.deleteSplashMeldung();
		}
		
		long ende = System.currentTimeMillis();
		System.out.println("## " +  new Time(ende).toString() + " Ende execEigenschaften: Zeit in ms: " + (ende - start));
	}


	void execPlaylisteWechsel()
	{
		FGUI fGUI = FGUI.instance();
		FBild fBild = FBild.instance();
		
		JWindow jWindowPlaylisteWechsel = new JWindow();
		jWindowPlaylisteWechsel.setIconImage(getUeberIconKlein().getImage());
		// The window takes 70% of the screen in each direction. Offsetting by half of the
		// remaining 30% centres it: for example, on 1920 px it is 1344 wide and placed at x = 288.
		final float groesseWindow = 0.7f;
		jWindowPlaylisteWechsel.setSize(Math.round(fGUI.getBildschirmBreite() * groesseWindow), Math.round(fGUI.getBildschirmHoehe() * groesseWindow));
		//Fenster zentrieren: verbleibender Rand 0.3 halbiert
		jWindowPlaylisteWechsel.setLocation(Math.round(fGUI.getBildschirmBreite() * 0.3f / 2), Math.round(fGUI.getBildschirmHoehe() * 0.3f / 2));
		Container content = jWindowPlaylisteWechsel.getContentPane();
		
			content.add(new JLabel(	                              new ImageIcon( fBild.setzenGroesse(fBild.image2BufferedImage(zeichnen.Uebersichtsbild.getImage()),
	                                                                                                   jWindowPlaylisteWechsel.getWidth(),
	                                                                                                   jWindowPlaylisteWechsel.getHeight(),
				                                                                                         false,
	                                                                                                   5,
	                                                                                                   Color.LIGHT_GRAY,
	                                                                                                   true)
	                              )
	    ));

		// pack() resizes the window to the label's preferred size, so the scaled image, not the
		// setSize call, fixes the final size; the position set earlier stays.
		jWindowPlaylisteWechsel.pack();

		jWindowPlaylisteWechsel.setVisible(true);

		//warten ohne Nebenlaeufigkeit
	  try
		{
	    // Field 3 of the current playlist entry gives the display time in seconds. The sleep
	    // blocks the calling thread, and when that is the Swing event thread the UI freezes for
	    // that time. A missing or non-numeric value is swallowed, so the window closes at once.
	    Thread.sleep(Long.parseLong( (getPlaylistEintraege().get(getPlaylistePos()))[3]) * 1000L);
		}
	  catch(Exception meinexception){}

		jWindowPlaylisteWechsel.dispose();
	}
	
	
}
