package jfi.Taekwondo;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;

import jfi.Uti.FBild;
import jfi.Uti.FGUI;
import jfi.Uti.FJTable;
import jfi.Uti.FLookAndFeel;
import jfi.Uti.Futi;
import jfi.Uti.Quader;

public class Taekwondo extends JApplet {

	static class ValueHolder {
		static JFrame jFrame = null;
		static boolean Applet = true;
	}

	class ZumAnfangAL implements ActionListener {
		public void actionPerformed ( final ActionEvent e ) {
			zeichnen.SchrittePos = -1 ;
			zeichnen.setBewegung () ;
			set_Moving ( false ) ;
			zeichnen.repaint () ;
		}
	}

	private ActionListener ZumAnfangAL = null ;
	ZeichnenPanel zeichnen = null ;

	class ZeichnenPanel extends JPanel {
		private AffineTransform XformStandard = null ;

		BufferedImage KopfImage = null ;
		TaekwondoSchritt AktuellerSchritt = new TaekwondoSchritt () ;

	
		private void zeichnenHand ( final Graphics2D g2d , final int aktuellePos , final String art , final boolean links , final float posX ,
			final float relPosSchulterX , final float relPosHandX , final float posY , final float relPosSchulterY , final float relPosHandY , final int richtung ,
			final int drehen3DX , final int drehen3DY ) {

			// Each side is skipped when both of its offsets are zero, so a hand whose shoulder or
			// hand offset is (0,0) is not drawn at all.
			if ( (relPosSchulterX == 0f && relPosSchulterY == 0f) || (relPosHandX == 0f && relPosHandY == 0f) ) return ;

			// Step coordinates are in footprint units: x grows to the right of xNull, y grows
			// upwards from yNull, hence the minus. Example: posX 1, shoulder 0.5, hand 0.25,
			// FussabdruckHoehe 40 gives xNull + 70.
			zeichnenHand ( g2d , aktuellePos , art , links , xNull + Math.round ( (posX + relPosSchulterX + relPosHandX) * FussabdruckHoehe ) ,
				yNull - Math.round ( (posY + relPosSchulterY + relPosHandY) * FussabdruckHoehe ) , richtung , drehen3DX , drehen3DY ) ;
		}

		private void zeichnenHand ( final Graphics2D g2d , final int aktuellePos , final String art , final boolean links , final int posX , final int posY ,
			final int richtung , final int drehen3DX , final int drehen3DY ) {

			// The current step is drawn sharp; older steps blur more the further back they are.
			// Example: Verwischungsfaktor1 20, distance 3, VerwischungsfaktorAbstand 0.1 gives 0.2
			// + 2 * 0.1 = 0.4.
			final float verwischungsfaktor = SchrittePos == aktuellePos ? 0f : (float) getVerwischungsfaktor1 () / 100 + (Math.abs ( SchrittePos - aktuellePos ) - 1)
				* getVerwischungsfaktorAbstand () ;

			// The kind is matched without regard to case; any value other than the three named
			// kinds, including an empty one, falls through to the fist shape.
			if ( art.compareToIgnoreCase ( "Shinaiabwehr" ) == 0 ) {
				if ( links )
					ShinaiabwehrLinksQuader.zeichnenQuader ( g2d , posX , posY , richtung , drehen3DX , drehen3DY ,
						is_Moving () ? getMaximaleAnzahlBilderHandBeiMoving () : getMaximaleAnzahlBilderHandBeiStandbild () ,
						verwischungsfaktor ) ;
				else
					ShinaiabwehrRechtsQuader.zeichnenQuader ( g2d , posX , posY , richtung , drehen3DX , drehen3DY ,
						is_Moving () ? getMaximaleAnzahlBilderHandBeiMoving () : getMaximaleAnzahlBilderHandBeiStandbild () ,
						verwischungsfaktor ) ;
			} else if ( art.compareToIgnoreCase ( "Faustabwehr" ) == 0 ) {
				if ( links )
					FaustabwehrLinksQuader.zeichnenQuader ( g2d , posX , posY , richtung , drehen3DX , drehen3DY ,
						is_Moving () ? getMaximaleAnzahlBilderHandBeiMoving () : getMaximaleAnzahlBilderHandBeiStandbild () ,
						verwischungsfaktor ) ;
				else
					FaustabwehrRechtsQuader.zeichnenQuader ( g2d , posX , posY , richtung , drehen3DX , drehen3DY ,
						is_Moving () ? getMaximaleAnzahlBilderHandBeiMoving () : getMaximaleAnzahlBilderHandBeiStandbild () ,
						verwischungsfaktor ) ;
			} else if ( art.compareToIgnoreCase ( "Hand" ) == 0 ) {
				if ( links )
					HandLinksQuader.zeichnenQuader ( g2d , posX , posY , richtung , drehen3DX , drehen3DY ,
						is_Moving () ? getMaximaleAnzahlBilderHandBeiMoving () : getMaximaleAnzahlBilderHandBeiStandbild () ,
						verwischungsfaktor ) ;
				else
					HandRechtsQuader.zeichnenQuader ( g2d , posX , posY , richtung , drehen3DX , drehen3DY ,
						is_Moving () ? getMaximaleAnzahlBilderHandBeiMoving () : getMaximaleAnzahlBilderHandBeiStandbild () ,
						verwischungsfaktor ) ;
			} else
				if ( links )
					FaustLinksQuader.zeichnenQuader ( g2d , posX , posY , richtung , drehen3DX , drehen3DY ,
						is_Moving () ? getMaximaleAnzahlBilderHandBeiMoving () : getMaximaleAnzahlBilderHandBeiStandbild () ,
						verwischungsfaktor ) ;
				else
					FaustRechtsQuader.zeichnenQuader ( g2d , posX , posY , richtung , drehen3DX , drehen3DY ,
						is_Moving () ? getMaximaleAnzahlBilderHandBeiMoving () : getMaximaleAnzahlBilderHandBeiStandbild () ,
						verwischungsfaktor ) ;
		}

		// Huefte als gerundetes Rechteck
		private void zeichnenHuefte ( final Graphics2D g2d , final int aktuellePos , final float posX , final float relPosSchulterX , final float relPosHuefteX , final float posY ,
			final float relPosSchulterY , final float relPosHuefteY , final int richtung , final int drehen3DX , final int drehen3DY ) {

			// The hip is skipped only when the shoulder and hip offsets are all zero, unlike the
			// hand, which is skipped when either pair is zero.
			if ( relPosSchulterX == 0f && relPosSchulterY == 0f && relPosHuefteX == 0f && relPosHuefteY == 0f ) return ;

			zeichnenHuefte ( g2d , aktuellePos , xNull + Math.round ( (posX + relPosSchulterX + relPosHuefteX) * FussabdruckHoehe ) ,
				yNull - Math.round ( (posY + relPosSchulterY + relPosHuefteY) * FussabdruckHoehe ) , richtung , drehen3DX , drehen3DY ) ;
		}

		// Huefte als gerundetes Rechteck
		private void zeichnenHuefte ( final Graphics2D g2d , final int aktuellePos , final int mittelPunktX , final int mittelPunktY , final int richtung , final int drehen3DX ,
			final int drehen3DY ) {
			// The current step takes the full colour only while the attacker is active; otherwise
			// it gets the faded colour used for earlier steps.
			g2d.setColor ( SchrittePos == aktuellePos && ! AktuellerSchritt.AngreiferInaktiv ? FarbeHuefte : FarbeHuefteLetzteSchritte ) ;

			// A 3D turn shortens the shape by |cos|, so 90 degrees shrinks it to zero and 60
			// degrees halves it.
			final int breite = drehen3DX == 0 ? HuefteBreite : (int) Math.round ( HuefteBreite * Math.abs ( Math.cos ( Math.toRadians ( drehen3DX ) ) ) ) ;
			// The height check tests drehen3DY, but the cosine is taken of drehen3DX.
			final int hoehe = drehen3DY == 0 ? HuefteHoehe : (int) Math.round ( HuefteHoehe * Math.abs ( Math.cos ( Math.toRadians ( drehen3DX ) ) ) ) ;

			// The rotation is about the hip centre, so the shape turns in place and does not swing
			// around the origin.
			if ( richtung != 0 ) {
				final AffineTransform newXform = new AffineTransform () ;
				newXform.rotate ( Math.toRadians ( richtung ) , mittelPunktX , mittelPunktY ) ;
				g2d.transform ( newXform ) ;
			}
			g2d.drawRoundRect ( mittelPunktX - breite / 2 , mittelPunktY - hoehe / 2 , breite , hoehe , HuefteRundung , HuefteRundung ) ;

			// The two extra outlines, offset by one pixel in x and in y, make the current hip look
			// thicker. This depends on SchulterBreite, not on the hip's own width.
			if ( SchulterBreite > 60 && SchrittePos == aktuellePos ) {
				g2d.drawRoundRect ( mittelPunktX + 1 - breite / 2 , mittelPunktY - hoehe / 2 , breite , hoehe , HuefteRundung , HuefteRundung ) ;
				g2d.drawRoundRect ( mittelPunktX - breite / 2 , mittelPunktY + 1 - hoehe / 2 , breite , hoehe , HuefteRundung , HuefteRundung ) ;
			}
			// The transform is reset to XformStandard and not undone, so any transform not held in
			// XformStandard is lost here.
			if ( richtung != 0 ) g2d.setTransform ( XformStandard ) ;
		}
		
		private final Color FarbeHuefte ;
		private final Color FarbeHuefteLetzteSchritte ;
		private final Color FarbeSchulter ;
		private final Color FarbeSchulterLetzteSchritte ;

		int FussabdruckHoehe ; 
		int HuefteBreite ;
		int HuefteHoehe ;
		int HuefteRundung ;
		volatile int SchrittePos ;
		int SchulterBreite ;
		int SchulterHoehe ;
		int SchulterRundung ;
		float KopfHoeheZuSchulterBreite ;
		Quader FaustLinksQuader ;
		Quader FaustRechtsQuader ;
		Quader HandLinksQuader ;
		Quader HandRechtsQuader ;
		Quader FaustabwehrLinksQuader ;
		Quader FaustabwehrRechtsQuader ;
		Quader ShinaiabwehrLinksQuader ;
		Quader ShinaiabwehrRechtsQuader ;

		private void zeichnenRaster ( final Graphics2D g2d ) {
			final int drehWinkel = getDrehenRichtung () ;

			// bisherigen Clip merken, Raster nur im Zeichenbereich
			final Shape shape = g2d.getClip () ;
			// The grid is limited to the drawing area. The previous clip is restored at the end so
			// later drawing is not cut off.
			g2d.setClip ( xMin , yMax , xMax , yMin ) ;

			if ( drehWinkel != 0 ) {
				final AffineTransform newXform = new AffineTransform () ;
				// The grid turns about the origin point (xNull, yNull), so the grid point under
				// the origin stays fixed at every angle.
				newXform.rotate ( Math.toRadians ( drehWinkel ) , xNull , yNull ) ;
				g2d.transform ( newXform ) ;
			}

			// vom "Mittelpunkt" aus horizontal rechts und links
			final int diagonale = (int) Math.round ( Math.sqrt ( Math.pow ( xMax , 2 ) + Math.pow ( yMin , 2 ) ) ) ;

			int i = yNull ;
			// Each pass draws one line below and its mirror above the origin, so the grid stays
			// symmetric about yNull. FussabdruckHoehe must be positive or this loop never ends.
			while ( i < yNull + diagonale ) {
				g2d.drawLine ( - diagonale , i , diagonale , i ) ;
				g2d.drawLine ( - diagonale , 2 * yNull - i , diagonale , 2 * yNull - i ) ;
				i += FussabdruckHoehe ;
			}

			// vom "Mittelpunkt" aus vertikal oben und unten
			i = xNull ;
			// Same mirroring for the vertical lines around xNull. These also need a positive step.
			while ( i < xNull + diagonale ) {
				g2d.drawLine ( i , - 2 * diagonale , i , 2 * diagonale ) ;
				g2d.drawLine ( 2 * xNull - i , - 2 * diagonale , 2 * xNull - i , 2 * diagonale ) ;

				i += FussabdruckHoehe ;
			}

			if ( drehWinkel != 0 ) g2d.setTransform ( XformStandard ) ;
			g2d.setClip ( shape ) ;
		}

		private void zeichnenSchulterUndKopf ( final Graphics2D g2d , final int aktuellePos , final float posX , final float relPosX , final float posY , final float relPosY ,
			final int richtungSchulter , final int richtungKopf , final int drehen3DX , final int drehen3DY ) {

			// A shoulder offset of (0,0) means there is nothing to draw for this step.
			if ( relPosX == 0f && relPosY == 0f ) return ;

			zeichnenSchulterUndKopf ( g2d , aktuellePos , xNull + Math.round ( (posX + relPosX) * FussabdruckHoehe ) , yNull - Math.round ( (posY + relPosY) * FussabdruckHoehe ) ,
				richtungSchulter , richtungKopf , drehen3DX , drehen3DY ) ;
		}

		private void zeichnenSchulterUndKopf ( final Graphics2D g2d , final int aktuellePos , final int mittelPunktX , final int mittelPunktY , final int richtungSchulter , final int richtungKopf ,
			final int drehen3DX , final int drehen3DY ) {
			final FBild fBild = FBild.instance () ;

			g2d.setColor ( SchrittePos == aktuellePos && ! AktuellerSchritt.AngreiferInaktiv ? FarbeSchulter : FarbeSchulterLetzteSchritte ) ;

			final int breite = drehen3DX == 0 ? SchulterBreite : (int) Math.round ( SchulterBreite * Math.abs ( Math.cos ( Math.toRadians ( drehen3DX ) ) ) ) ;
			// As for the hip, the height check tests drehen3DY while the cosine uses drehen3DX.
			final int hoehe = drehen3DY == 0 ? SchulterHoehe : (int) Math.round ( SchulterHoehe * Math.abs ( Math.cos ( Math.toRadians ( drehen3DX ) ) ) ) ;

			AffineTransform newXform = null ;
			if ( richtungSchulter != 0 ) {
				newXform = new AffineTransform () ;
				newXform.rotate ( Math.toRadians ( richtungSchulter ) , mittelPunktX , mittelPunktY ) ;
				g2d.transform ( newXform ) ;
			}
			g2d.drawRoundRect ( mittelPunktX - breite / 2 , mittelPunktY - hoehe / 2 , breite , hoehe , SchulterRundung , SchulterRundung ) ;

			// ab Breite 60 beim aktuellen Schritt dicker zeichnen
			if ( breite > 60 && SchrittePos == aktuellePos ) {
				g2d.drawRoundRect ( mittelPunktX + 1 - breite / 2 , mittelPunktY - hoehe / 2 , breite , hoehe , SchulterRundung , SchulterRundung ) ;
				g2d.drawRoundRect ( mittelPunktX - breite / 2 , mittelPunktY + 1 - hoehe / 2 , breite , hoehe , SchulterRundung , SchulterRundung ) ;
			}
			g2d.drawOval ( mittelPunktX - breite / 2 , mittelPunktY - hoehe / 2 , breite , hoehe ) ;
			if ( ! isKopfNichtAnzeigen () ) {
				/* Nur wenn Richtung Kopf nicht mit Richtung Schulter uebereinstimmt */
				if ( richtungKopf != richtungSchulter ) {
					newXform = new AffineTransform () ;
					newXform.rotate ( Math.toRadians ( richtungKopf ) , mittelPunktX , mittelPunktY ) ;

					// Transformation vom Standard aus neu aufsetzen
					g2d.setTransform ( XformStandard ) ;
					g2d.transform ( newXform ) ;
				}

				// Groesse anpassen
				final int kopfHoehe = Math.round ( breite * KopfHoeheZuSchulterBreite ) ;
				final int kopfBreite = Math.round ( kopfHoehe * 0.8333f ) ; // Original: 100 zu 120
				// The head is moved up by 45% of how much taller it is than the shoulder shape.
				// Example: head 60, shoulder 20 gives a shift of 18.
				final int kopfVerschiebenInY = Math.round ( (kopfHoehe - hoehe) * 0.45f ) ;

				// Earlier steps get a blurred copy of the head, using the same blur formula as the
				// hands.
				g2d.drawImage (
					SchrittePos == aktuellePos ? KopfImage : fBild.verwischen ( KopfImage , getVerwischungsfaktor1 () / 100f + (Math.abs ( SchrittePos - aktuellePos ) - 1)
						* getVerwischungsfaktorAbstand () ) , mittelPunktX - kopfBreite / 2 ,
					mittelPunktY - kopfHoehe / 2 - kopfVerschiebenInY , null ) ;
			}
			// newXform is set if either the shoulder or the head was rotated, so the standard
			// transform is restored in both cases.
			if ( newXform != null ) g2d.setTransform ( XformStandard ) ;
		}

		int xMax ;
		int xMin ;
		int xNull ;
		final int yMax ;
		int yMin ;
		int yNull ;
	}

	class ZeigeKurveAL implements ActionListener {
		public void actionPerformed ( final ActionEvent e ) {
			// When a matching toolbar button exists, the menu item and button are kept in sync
			// through the shared handler. Otherwise only the menu item state counts and the panel
			// is repainted here.
			if ( existsZeigeKurveCheckBox () )
				setZeigeKurve ( handleCombinedMenuItemsWithButtons ( e , getZeigeKurveCheckBoxMenuItem () , getZeigeKurveCheckBox () ) ) ;
			else {
				setZeigeKurve ( getZeigeKurveCheckBoxMenuItem ().isSelected () ) ;
				zeichnen.repaint () ;
			}
		}
	}

	class ZeigeNummerAL implements ActionListener {
		public void actionPerformed ( final ActionEvent e ) {
			if ( existsZeigeNummerCheckBox () )
				setZeigeNummer ( handleCombinedMenuItemsWithButtons ( e , getZeigeNummerCheckBoxMenuItem () , getZeigeNummerCheckBox () ) ) ;
			else {
				setZeigeNummer ( getZeigeNummerCheckBoxMenuItem ().isSelected () ) ;
				zeichnen.repaint () ;
			}
		}
	}

	class ZeigePlaylisteAL implements ActionListener {
		public void actionPerformed ( final ActionEvent e ) {
			// An empty playlist shows no dialog at all.
			if ( getPlaylistEintraege ().size () > 0 ) {
				final FJTable fJTable = new FJTable () ;
				final JTable jTable = new JTable ( getPlaylisteintraegeAsTable () , getPlaylistTitelAsTable () ) ;
				// The table only displays the playlist and cannot be edited.
				jTable.setEnabled ( false ) ;
				fJTable.setColumnRenderer ( jTable , zeichnen.getFont () ) ;
				fJTable.setPreferredSizes ( jTable ) ;

				jTable.doLayout () ;

				JOptionPane.showMessageDialog ( getContentPane () , new JScrollPane ( jTable ) , "aktuelle Playliste" ,
					JOptionPane.INFORMATION_MESSAGE , getUeberIcon () ) ;
			}
		}
	}

	class ZufaelligDrehenAL implements ActionListener {
		public void actionPerformed ( final ActionEvent e ) {
			if ( existsZufaelligDrehenCheckBox () )
				setZufaelligDrehen ( handleCombinedMenuItemsWithButtons ( e , getZufaelligDrehenCheckBoxMenuItem () , getZufaelligDrehenCheckBox () ) ) ;
			else {
				setZufaelligDrehen ( getZufaelligDrehenCheckBoxMenuItem ().isSelected () ) ;
				zeichnen.repaint () ;
			}
		}
	}

	class ZumEndeAL implements ActionListener {
		public void actionPerformed ( final ActionEvent e ) {
			// 999 is used as a position past the last step, and setBewegung is then called with
			// it.
			zeichnen.SchrittePos = 999 ;
			zeichnen.setBewegung () ;

			set_Moving ( false ) ;
			zeichnen.repaint () ;
		}
	}

	private ActionListener ZumEndeAL = null ;

	public static void main ( final String[] args ) {
		// Running through main marks this as a standalone application and gives it its own frame,
		// since there is no browser applet context.
		ValueHolder.Applet = false ;
		ValueHolder.jFrame = new JFrame () ;
		ValueHolder.jFrame.setIconImage ( FGUI.instance ().makeImageIcon ( "LogoTaekwondoIcon.gif" ).getImage () ) ;
		// Closing the frame ends the whole program.
		ValueHolder.jFrame.setDefaultCloseOperation ( JFrame.EXIT_ON_CLOSE ) ;
		ValueHolder.jFrame.getContentPane ().add ( new Taekwondo () ) ;
		ValueHolder.jFrame.setVisible ( true ) ;
	}

	private final Futi futix = Futi.instance () ;

	private JPanel AllePanel = null ;
	private String Verzeichnis = "" ;
	private final boolean PanelsMitBorder = true ;
	/**
	 * Only the first line of this resource is used. The lookup fails if the resource is empty.
	 */
	private final String VerbindungZuDatei = futix.readResource ( getClass ().getSimpleName () + ".Schritte.Verbindung" )[0] ;

	private JFrame FrameEigenschaften = null ;

	private int HoeheZeichnenGeteilt = 0 ;
	private String Playliste = "" ;
	private int LetzteSchritte = 0 ;
	private String NameSchrittfolge = "" ;
	private String Trennzeichen = "\t" ;
	private JMenuItem EndeMenuItem = null ;
	private JMenuItem EigenschaftenMenuItem = null ;
	private JCheckBoxMenuItem VollbildCheckBoxMenuItem = null ;

	private JMenuItem CopyMenuItem = null ;
	private JMenuItem CopySteuerdateiMenuItem = null ;
	private JMenuItem SpeichernBildMenuItem = null ;
	private JMenuItem ErzeugenHTMLBeschreibungMenuItem = null ;
	private JMenuItem ErzeugenHTMLBeschreibungMitDetailsMenuItem = null ;
	private JButton ErzeugenBilderFuerBildschirmshowButton = null ;
	private JMenuItem CopyBeschreibungMenuItem = null ;
	private JMenuItem CopyBildMenuItem = null ;

	private JMenuItem ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem = null ;
	private JMenuItem ErzeugenHTMLBeschreibungFuerPlaylisteMenuItem = null ;
	private JMenuItem ClearOutputMenuItem = null ;
	/**
	 * The speed factor is held in thousandths: 1000 matches the displayed "1,0".
	 */
	private long Geschwindigkeitsfaktor = 1000L ;
	private String GeschwindigkeitsfaktorString = "1,0" ;

	private int WartePlaylisteWechsel = 3 ;

	private int SaveFensterBreite = 0 ;
	private int SaveFensterHoehe = 0 ;
	private int SaveZeichnenHoehe = 0 ;

	private ActionListener DateiAL = null ;

	private JTabbedPane EigenschaftenTabbedPane = null ;
	private int EigenschaftenSelectedTab = 0 ;
	private boolean EigenschaftenExpertenmodus = false ;

	private String Fussballen = "" ;
	private String Kopf = "" ;
	private String Faust = "" ;
	private String Hand = "" ;	

	private final String EingebauteSchritteAlle[] = futix.readResource ( getClass ().getSimpleName () + ".Schritte" ) ;
	private final String EingebauteSchritteText[] = futix.readResource ( getClass ().getSimpleName () + ".Schritte.bes" ) ;

	private String EingebauteSchritteAuswahl[] = futix.readResource ( getClass ().getSimpleName () + ".Schritte" ) ;
	/**
	 * The first built-in sequence is the default. This needs the Schritte resource to have at
	 * least one entry.
	 */
	private String EingebauteSchritte = getEingebauteSchritteAlle ()[0] ;

	private boolean NutzeEingebauteSchritte = false ;
	
	
	private boolean AlleVorigenTeilschritteAnzeigen = false ;

	private JMenu MenueAnsicht = null ;
	private JMenu MenueBearbeiten = null ;
	private JMenu MenueDatei = null ;
	private JPopupMenu MenueAuswahl = null ;
	private JMenu MenueExtras = null ;
	private JMenu MenueHilfe = null ;
	private JMenu MenueOptionen = null ;

	private boolean ZeigeNummer = false ;
	private boolean BewegungNrMerken = false ;
	private boolean NichtAlsFilmAbspielen = false ;
	private boolean PlaylisteBeiStartAutomatischAbspielen = false ;
	private boolean Vollbild = false ;
	private JMenuBar MenueLeiste = null ;
	private boolean PlaylisteZufaelligAbspielen = false ;
	private boolean ZufaelligDrehen = false ;

	private boolean EigenschaftenAktiv = false ; // im Moment aktiv
	private String Fussabdruck = "" ;

	private final FLookAndFeel _FLookAndFeel = new FLookAndFeel () ;

	private JCheckBoxMenuItem SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem = null ;
	private JToggleButton SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox = null ;
	private JCheckBoxMenuItem ZeigeKurveCheckBoxMenuItem = null ;

	private JToggleButton BewegungNichtAnzeigenCheckBox = null ;
	private JToggleButton MakkiNichtAnzeigenCheckBox = null ;
	private JToggleButton SogiNichtAnzeigenCheckBox = null ;
	private JToggleButton BemerkungNichtAnzeigenCheckBox = null ; 
	private JToggleButton PlaylisteBeiVollbildInToolbarCheckBox = null ; 

	private JToggleButton ZeigeKurveCheckBox = null ;
	private JCheckBoxMenuItem BewegungNrMerkenCheckBox = null ;
	private JCheckBoxMenuItem NichtAlsFilmAbspielenCheckBoxMenuItem = null ;
	private JCheckBoxMenuItem PlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem = null ;

	private JToggleButton ErzeugeBildOptionalDrehenCheckBox = null ;	
}
