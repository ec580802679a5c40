package jfi.Taekwondo;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.font.TextAttribute;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.QuadCurve2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.RGBImageFilter;
import java.io.File;
import java.sql.Time;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import jfi.Uti.FBild;
import jfi.Uti.FDatei;
import jfi.Uti.FFile;
import jfi.Uti.FGUI;
import jfi.Uti.FJComboBox;
import jfi.Uti.FJComboBoxStoreBlankLine;
import jfi.Uti.FJTable;
import jfi.Uti.FJTextArea;
import jfi.Uti.FLookAndFeel;
import jfi.Uti.FMath;
import jfi.Uti.FProt;
import jfi.Uti.FString;
import jfi.Uti.Futi;
import jfi.Uti.Quader;

/**
  * Taekwondo (Applet)<br>
 *
 * <h2>Taekwondo Applet</h2> stellt Schlaege <br>
 * und Trittbewegungen grafisch dar. <br>
 * <br>
 *
 * Applet whose panel draws a step sequence frame by frame, with a duration readout, a text column
 * of step descriptions, and image export of single frames or whole sequences.
 *
 * Applet für Taekwondo.
 *
 * Applet whose layout switches between expert and normal mode and between full-screen and split
 * display; the change* methods rebuild menus, toolbar and lower panel from scratch each time.
 *
 * This class is the applet itself.
 *
 * Tae Kwon Do: Darstellung von Schrittfolgen.
 *
 * Applet that draws Taekwondo footprint figures. It holds display settings and scales the drawing
 * panel's images, origin and text area to the current panel size.
 */
@SuppressWarnings("serial")
public class Taekwondo extends JApplet {
  /**
   * This field has the same name as its type AuswahlAL. Inside this class the bare name refers to
   * the field in expressions and to the type in declarations.
   */
  private AuswahlAL AuswahlAL = null;

  /**
   * This also shadows its type name, like AuswahlAL above.
   */
  private AuswahlML AuswahlML = null;
    /**
     * Package-visible so the worker and other classes in the package can read and set the drawing
     * state directly.
     */
    ZeichnenPanel zeichnen = null;
    private ActionListener                                AbschnittVorAL                               = null;

    private ActionListener                                AbschnittZurueckAL                           = null;
	private static final long serialVersionUID = 1L;

	class _ClearOutputAL implements ActionListener {
  	  public void actionPerformed (ActionEvent e) {
  		  get_JTextArea().setText("");
  	  }
  }
	
	class _CopyAL implements ActionListener {
	  	  public void actionPerformed (ActionEvent e) {
	  		  Futi.instance().copyToClipboard(get_JTextArea().getText());
	  	  }
	  }
	
	class _EigenschaftenAL implements ActionListener {
  	  public void actionPerformed (ActionEvent e) {
  		Taekwondo.this.execEigenschaften(true);
  	  }
	} // _EigenschaftenAL

  class _EigenschaftenWL implements WindowListener {

    public void windowActivated(WindowEvent arg0) {
    } // do nothing

    public void windowClosed(WindowEvent arg0) {
      // Remember the tab that was open before the window goes away, so the properties window can
      // reopen on the same tab.
      setEigenschaftenSelectedTab(getEigenschaftenTabbedPane().getSelectedIndex());
      // dann Menuepunkt umschalten und Objekt verwerfen:
      getEigenschaftenMenuItem().setEnabled(true);
      // Enable the menu item and clear the active flag only after closing, so the menu can open
      // the properties window again; with DISPOSE_ON_CLOSE this runs once the frame is disposed.
      setEigenschaftenAktiv(false);
    }

    public void windowClosing(WindowEvent arg0) {
    } // do nothing

    public void windowDeactivated(WindowEvent arg0) {
    } // do nothing

    public void windowDeiconified(WindowEvent arg0) {
    } // do nothing

    public void windowIconified(WindowEvent arg0) {
    } // do nothing

    public void windowOpened(WindowEvent arg0) {
    } // do nothing
  }
	
	class _EndeAL implements ActionListener {
  	  public void actionPerformed (ActionEvent e) {
  		// The open properties window is not closed through its WindowListener on exit, so its tab
  		// is saved here before the values are written.
  		if (isEigenschaftenAktiv()) {
  			setEigenschaftenSelectedTab(getEigenschaftenTabbedPane().getSelectedIndex());
  		}
  		// An applet must not call System.exit. It is shut down through its own lifecycle instead,
  		// and nothing is written to files.
  		if (isApplet()) {
  			stop();
  			destroy();
  		} else {
	  		// History and values are saved before System.exit, because nothing runs after the
	  		// exit.
	  		saveHistorie();
	  		FGUI.instance().saveWerteDatei(Futi.instance().getClassName(Taekwondo.this),saveWerte());
	  		System.exit(0);
  		} // if (Applet())
  	  }
    }
  
  /**
   * This listener opens the help dialog. It is created eagerly in a field initializer, unlike most
   * listeners here, which start as null.
   */
  class _HilfeAL implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      // The help text is shown in the content pane with the large about icon. This listener is
      // created once as _hilfeAL, so menu and button can share the same instance.
      FGUI.instance().displayInfoText(getHilfeText(), "Hilfe", getContentPane(), 
          getUeberIcon());
    }
    
  }
    
    class _LookAndFeelAL implements ActionListener {
    	public void actionPerformed(ActionEvent e) {
  		  get_FLookAndFeel().checkAndSetLookAndFeel(e.getActionCommand(),getContentPane());
  		  // The width is read before the tree update because the update itself can change it.
  		  int BreiteTextArea_alt = get_JTextArea().getWidth();
		  // Every open frame is updated, not just the applet, so dialogs pick up the new look and
		  // feel as well.
		  for(int i = 0; i<Frame.getFrames().length; i++){
		    SwingUtilities.updateComponentTreeUI(Frame.getFrames()[i]);
		  }
		  int BreiteTextArea_neu = get_JTextArea().getWidth();
		  if (BreiteTextArea_neu > 0) {
			  // The columns are scaled by the ratio of the old width to the new width, so the
			  // visible text width stays the same. For example, with 80 columns, 400 px before and
			  // 500 px after, this gives 80*400/500 = 64. The multiplication is done before the
			  // integer division, so Math.round receives an already truncated int. A new width of
			  // 0 is skipped to avoid dividing by zero.
			  get_JTextArea().setColumns(Math.round(get_JTextArea().getColumns()*BreiteTextArea_alt/BreiteTextArea_neu)); // Einige LookAndFeel verändern den Columns-Parameter
		  }
		  // The selected tab is saved first, so the rebuilt tab pane can show the same tab again.
		  if (isEigenschaftenAktiv()) {
			  // Eigenschaften-Reiter neu aufbauen
			  setEigenschaftenSelectedTab(getEigenschaftenTabbedPane().getSelectedIndex());
			  getEigenschaftenPanel().remove(getEigenschaftenTabbedPane());
			  addEigenschaftenTabbedPane();
		  }
    	} // actionPerformed
    }

    class _MsgLevelSliderCL implements javax.swing.event.ChangeListener {
 public void stateChanged(javax.swing.event.ChangeEvent evt) {
        FProt fProt = FProt.instance();
        // The label shows the level read back from FProt, not the raw slider value, so it reflects
        // what FProt actually stored.
        fProt.setMsgLevel(get_MsgLevelSlider().getValue());
        get_MsgLevelLabel().setText(" [" + fProt.getMsgLevel() + "]");
    } }
    
    class _RunAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The single sequence and the playlist use the same callRun(); only the playlist flag
			// set just before it tells them apart.
			setRunPlayliste(false);
			callRun();
		}
}
    class _SpaltenTextAreaSliderCL implements javax.swing.event.ChangeListener {
 public void stateChanged(javax.swing.event.ChangeEvent evt) {
        set_SpaltenTextArea(get_SpaltenTextAreaSlider().getValue());
        get_SpaltenTextAreaLabel().setText(" [" + get_SpaltenTextArea() + "]");
        get_JTextArea().setColumns(get_SpaltenTextArea());
                    // A column change alone does not resize the visible area. Hiding and showing
                    // the panel again forces the layout to recompute the text area size. The two
                    // calls must stay in this order.
                    get_TextareaPanel().setVisible(false); // Aus- und wieder einblenden, damit die TextArea-Groesse neu berechnet wird.
                    get_TextareaPanel().setVisible(true);
    } }
    
    class _SpeichernAlleAL implements ActionListener {
 	  public void actionPerformed (ActionEvent e) { 		  
 		saveHistorie();
 		FGUI.instance().saveWerteDatei(Futi.instance().getClassName(Taekwondo.this),saveWerte());
    	}
    }
    class _TextareaZeilenUmbrechenAL implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent ev) {
            // The stored flag is updated first, and the text area then takes its wrap mode from
            // that flag. Repainting makes the change visible at once.
            set_TextareaZeilenUmbrechen(get_TextareaZeilenUmbrechenCheckBox().isSelected());
            get_JTextArea().setLineWrap(is_TextareaZeilenUmbrechen());
            get_JTextArea().repaint();
        }
}


    /**
     * Shows the about box with class name, version, developer and the about text stacked into one
     * message.
     */
    class _UeberAL implements ActionListener
    {
	public void actionPerformed(ActionEvent e)
	{
	    FString fString = FString.instance();
	    FGUI.instance().displayInfoText(
		fString.verbindenStringMitArray(Futi.instance().getClassName(this),
		    fString.verbindenStringMitArray("VersionStand: " + Taekwondo.this.getVersionStand(),
			fString.verbindenStringMitArray("Entwickler: M.Muster, " + Taekwondo.this.getGraduierung(),
			    Taekwondo.this.getUeberText()))),
		"Hilfe", Taekwondo.this.getContentPane(), Taekwondo.this.getUeberIcon());
	}
}
    class _ZeilenTextAreaSliderCL implements javax.swing.event.ChangeListener {
 public void stateChanged(javax.swing.event.ChangeEvent evt) {
        set_ZeilenTextArea(get_ZeilenTextAreaSlider().getValue());
        get_ZeilenTextAreaLabel().setText(" [" + get_ZeilenTextArea() + "]");
        get_JTextArea().setRows(get_ZeilenTextArea());
                    // Same hide-and-show step as for columns. Without it a new row count would not
                    // change the displayed height.
                    get_TextareaPanel().setVisible(false); // Aus- und wieder einblenden, damit die TextArea-Groesse neu berechnet wird.
                    get_TextareaPanel().setVisible(true);
    } }
    
    class AbschnitteAnzeigenCheckBoxAL implements ActionListener {
  	  public void actionPerformed (ActionEvent e) {
  		  // When both a menu item and a check box exist, handleCombinedMenuItems keeps them in
  		  // sync. The last argument tells it which of the two was clicked: false here for the
  		  // check box, true in the menu item listener.
  		  if (existsAbschnitteAnzeigenCheckBox()) {
  			  setAbschnitteAnzeigen(Taekwondo.this.handleCombinedMenuItems
  					 (getAbschnitteAnzeigenCheckBoxMenuItem(),getAbschnitteAnzeigenCheckBox(),false));
  		  } else {
  			  setAbschnitteAnzeigen(getAbschnitteAnzeigenCheckBoxMenuItem().isSelected());
  		  }
  		  // Showing sections changes how the control file is read, so it is loaded again instead
  		  // of only repainting.
  		  reloadSteuerdatei();
  	  }
  	} // AbschnitteAnzeigenCheckBoxAL
    
    class AbschnitteAnzeigenMenuItemAL implements ActionListener {
 	  public void actionPerformed (ActionEvent e) {
 		  if (existsAbschnitteAnzeigenCheckBox()) {
 			  setAbschnitteAnzeigen(Taekwondo.this.handleCombinedMenuItems
 					 (getAbschnitteAnzeigenCheckBoxMenuItem(),getAbschnitteAnzeigenCheckBox(),true));
 		  } else {
 			  setAbschnitteAnzeigen(getAbschnitteAnzeigenCheckBoxMenuItem().isSelected());
 		  }
 		  reloadSteuerdatei();
 	  }
 	} // AbschnitteAnzeigenMenuItemAL
    
    class AbschnittVorAL implements ActionListener {

  		@Override
  		public void actionPerformed(ActionEvent arg0) {
  			if (isSchrittfolgeHatAbschnitte()) {
  				// This jumps to the first movement of the next section. Abschnitt of the current
  				// step serves as an index into AbschnitteBewegung. When the last section has no
  				// following section, nothing happens.
  				if (zeichnen.Schritte.get(zeichnen.SchrittePos).Abschnitt < zeichnen.AbschnitteBewegung.length) {
  					zeichnen.setBewegung(zeichnen.AbschnitteBewegung[zeichnen.Schritte.get(zeichnen.SchrittePos).Abschnitt],false); 
  				}
  			} else {
  				// Without sections, a position beyond any real step is set, so setBewegung moves
  				// to the end of the sequence.
  				zeichnen.SchrittePos = 999;
  				zeichnen.setBewegung();
  			}
  			// A manual jump stops any running animation, so the next repaint shows the new
  			// position.
  			set_Moving(false);
  			zeichnen.repaint();
  		}
    	
    }
    
    class AbschnittZurueckAL implements ActionListener {

  		@Override
  		public void actionPerformed(ActionEvent arg0) {
  			if (isSchrittfolgeHatAbschnitte()) {
	  			if (zeichnen.Schritte.get(zeichnen.SchrittePos).Abschnitt > 0) {
	  				// AbschnitteTeilschritte[n-1] is the position where section n begins. If the
	  				// current step is already there, going back once would not move, so the jump
	  				// goes to the start of the section before.
	  				if (zeichnen.SchrittePos == zeichnen.AbschnitteTeilschritte[zeichnen.Schritte.get(zeichnen.SchrittePos).Abschnitt-1]) {
	  					// Steht die Position am Anfang des Abschnitts, wird um zwei Abschnitte zurückgestellt
	  					if (zeichnen.Schritte.get(zeichnen.SchrittePos).Abschnitt > 1) { 
	  						zeichnen.setBewegung(zeichnen.AbschnitteBewegung[zeichnen.Schritte.get(zeichnen.SchrittePos).Abschnitt-2]);
	  					} else {
	  						// Zurück an den Anfang
	  						zeichnen.SchrittePos = -1;
	  						zeichnen.setBewegung();
	  					}
	  				} else {
				  		zeichnen.setBewegung(zeichnen.AbschnitteBewegung[zeichnen.Schritte.get(zeichnen.SchrittePos).Abschnitt-1]);
	  				}
	  			}
  			} else {
  				zeichnen.SchrittePos = -1;
  				zeichnen.setBewegung();
  			}
  			set_Moving(false);
			zeichnen.repaint();
  		}
    	
    }
    
    class AlleVorigenTeilschritteAnzeigenAL implements ActionListener {
  	  @Override
  	  public void actionPerformed (ActionEvent e) {
  		  if (existsAlleVorigenTeilschritteAnzeigenCheckBox()) {
  			  setAlleVorigenTeilschritteAnzeigen(Taekwondo.this.handleCombinedMenuItemsWithButtons(e,
  					 getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem(),getAlleVorigenTeilschritteAnzeigenCheckBox()));
  		  } else {
  			  setAlleVorigenTeilschritteAnzeigen(getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem().isSelected());
  		  }
  		  // Only one of the three "show previous sub-steps" modes can be active at a time.
  		  // Switching one on switches the other two off.
  		  if (isAlleVorigenTeilschritteAnzeigen()) {
  			  setAlleVorigenTeilschritteEinerBewegungAnzeigen(false);
  			  setAlleVorigenTeilschritteEinesAbschnittesAnzeigen(false);
  		  }
  		  checkAnzeigeLetzteSchritte();
  	  }
    } // AlleVorigenTeilschritteAnzeigenAL
    
    class AlleVorigenTeilschritteEinerBewegungAnzeigenAL implements ActionListener {
    	@Override
    	public void actionPerformed(ActionEvent e) {
    		if (existsAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox()) {
    			setAlleVorigenTeilschritteEinerBewegungAnzeigen(Taekwondo.this.handleCombinedMenuItemsWithButtons(e,
    					 getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem(),getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox()));
    		} else {
    			setAlleVorigenTeilschritteEinerBewegungAnzeigen(getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem().isSelected());
    		}
  		    // This is the same exclusivity rule as in AlleVorigenTeilschritteAnzeigenAL, seen from
  		    // this mode.
  		    if (isAlleVorigenTeilschritteEinerBewegungAnzeigen()) {
  			    setAlleVorigenTeilschritteAnzeigen(false);
  			    setAlleVorigenTeilschritteEinesAbschnittesAnzeigen(false);
  		    }
  		    checkAnzeigeLetzteSchritte();
    	}
    } // AlleVorigenTeilschritteEinerBewegungAnzeigenAL
    
    class AlleVorigenTeilschritteEinesAbschnittesAnzeigenAL implements ActionListener {
    	  @Override
    	  public void actionPerformed (ActionEvent e) {
    		  if (existsAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox()) {
    			  setAlleVorigenTeilschritteEinesAbschnittesAnzeigen(Taekwondo.this.handleCombinedMenuItemsWithButtons(e,
    					 getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem(),getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox()));
    		  } else {
    			  setAlleVorigenTeilschritteEinesAbschnittesAnzeigen(getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem().isSelected());
    		  }
    		  // This is the same exclusivity rule, seen from the section-wise mode.
    		  if (isAlleVorigenTeilschritteEinesAbschnittesAnzeigen()) {
    			  setAlleVorigenTeilschritteAnzeigen(false);
    			  setAlleVorigenTeilschritteEinerBewegungAnzeigen(false); 
    		  }
    		  checkAnzeigeLetzteSchritte();
    	  }
    } // AlleVorigenTeilschritteEinesAbschnittesAnzeigenAL
    
  class AngreiferAnzeigenAL implements ActionListener {
  	  @Override
  	  public void actionPerformed (ActionEvent e) {
  		  if (existsAngreiferAnzeigenCheckBox()) {
  			  setAngreifer(Taekwondo.this.handleCombinedMenuItemsWithButtons(e,
  					 getAngreiferAnzeigenCheckBoxMenuItem(),getAngreiferAnzeigenCheckBox()));
  		  } else {
  			  setAngreifer(getAngreiferAnzeigenCheckBoxMenuItem().isSelected());
  		  }
  		  // The attacker option affects what is loaded from the control file, so this also forces
  		  // a reload.
  		  reloadSteuerdatei();
  	  }
  } // AngreiferAnzeigenAL
    
    class AuswahlAL implements ActionListener {
    	public void actionPerformed(ActionEvent e) {
    		// Bisheriger Zustand von Alle, Hyongs, IlboTaeryeon
    		String zustand = new StringBuilder().append(getAuswahlAlleCheckBoxMenuItem().isSelected())
                                                .append(getAuswahlHyongsCheckBoxMenuItem().isSelected())
                                                .append(getAuswahlIlboTaeryeonCheckBoxMenuItem().isSelected()).toString();
    		// A right click on Hyongs or IlboTaeryeon selects that one alone. The other item is
    		// set to the inverse, so exactly one of the two stays on.
    		if (getAuswahlML().isRechteTaste()) { // Springen auf der eingeschränkten Auswahl
      		    if (e.getActionCommand().compareToIgnoreCase("Hyongs") == 0) {
      		    	getAuswahlIlboTaeryeonCheckBoxMenuItem().setSelected(!getAuswahlHyongsCheckBoxMenuItem().isSelected());
      		    }
    		    if (e.getActionCommand().compareToIgnoreCase("IlboTaeryeon") == 0) {
    		    	getAuswahlHyongsCheckBoxMenuItem().setSelected(!getAuswahlIlboTaeryeonCheckBoxMenuItem().isSelected());
      		    }    
    		}
    		if (e.getActionCommand().compareToIgnoreCase("Alle") == 0) {
    			getAuswahlHyongsCheckBoxMenuItem().setSelected(false);
    			getAuswahlIlboTaeryeonCheckBoxMenuItem().setSelected(false);
    		} else {
    		    // Selecting both Hyongs and IlboTaeryeon is folded into "Alle". From then on, Alle
    		    // and the two single items are never selected together.
    		    if (getAuswahlHyongsCheckBoxMenuItem().isSelected() && getAuswahlIlboTaeryeonCheckBoxMenuItem().isSelected()) {
    		    	getAuswahlAlleCheckBoxMenuItem().setSelected(true);
    		    	getAuswahlHyongsCheckBoxMenuItem().setSelected(false);
    		    	getAuswahlIlboTaeryeonCheckBoxMenuItem().setSelected(false);
    		    } else {
    		    	getAuswahlAlleCheckBoxMenuItem().setSelected(false);
    		    }
    	    }
    		// The selection is never left empty. If nothing is chosen, it falls back to Hyongs.
    		if (!getAuswahlAlleCheckBoxMenuItem().isSelected() && !getAuswahlHyongsCheckBoxMenuItem().isSelected() && 
    		    !getAuswahlIlboTaeryeonCheckBoxMenuItem().isSelected()) {
    			getAuswahlHyongsCheckBoxMenuItem().setSelected(true);
    		}
    		setAuswahlAlle(getAuswahlAlleCheckBoxMenuItem().isSelected());
    		setAuswahlHyongs(getAuswahlHyongsCheckBoxMenuItem().isSelected());
    		setAuswahlIlboTaeryeon(getAuswahlIlboTaeryeonCheckBoxMenuItem().isSelected());
    		// The snapshot taken at the start, for example "falsetruefalse", is compared with the
    		// new state. checkAuswahl runs only when something really changed, so clicking the
    		// same entry again does nothing.
    		if (zustand.compareTo(new StringBuilder().append(isAuswahlAlle()).append(isAuswahlHyongs())
    				                                 .append(isAuswahlIlboTaeryeon()).toString()) != 0) {
    			checkAuswahl();
    		}
  	  }
    }
    
    class AuswahlButtonAL implements ActionListener {
    	public void actionPerformed(ActionEvent e) {
    		getMenueAuswahl().show(getAuswahlButton(), 0, 0);
    	}
    }
	
	/*
	 * Merkt sich, ob die aktuell gedrueckte Maustaste jenseits der mittleren Taste liegt
	 * (rechte Maustaste), solange sie gedrueckt bleibt.
	 */
	class AuswahlML implements MouseListener {
		
		/**
		 * True only between a press of a button numbered above BUTTON2 (normally the right button)
		 * and the next release, so a menu action can tell a right click from a left one.
		 */
		private boolean rechteTaste = false;
    
    /** 
     * rechte Taste der Maus?
     */
    boolean isRechteTaste()
    {
      // This reads true only between mousePressed with a button above 2 and the next
      // mouseReleased, so it has to be asked from inside a press-driven action.
      return rechteTaste;
    }

		@Override
		public void mouseClicked(MouseEvent arg0) {
		}

		@Override
		public void mouseEntered(MouseEvent arg0) {
		}

		@Override
		public void mouseExited(MouseEvent arg0) {
		}

		@Override
		public void mousePressed(MouseEvent arg0) { 
			// Java numbers the buttons BUTTON1=1 (left), BUTTON2=2 (middle) and BUTTON3=3 (right),
			// so "> 2" marks the right button. The flag is read only by AuswahlAL while the press
			// is still held.
			if (arg0.getButton() > 2) { // 1=linke Taste, 2=mittlere Taste, 3=rechte Taste
				rechteTaste = true;
			} else {
				rechteTaste = false;
			}
		}
    
    public void mouseReleased(MouseEvent arg0)
    {
      // Releasing any button clears the flag, so isRechteTaste() is true only while the button
      // that set it is still held.
      rechteTaste = false;
    }
}
	
	//
	// Zeichnen/Bemerkung nicht anzeigen
	//
	
	class BemerkungNichtAnzeigenAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// When the toolbar checkbox copy exists, menu item and checkbox must be kept in step
			// through handleCombinedMenuItemsWithButtons. Otherwise the menu item alone holds the
			// state and the drawing is repainted here.
			if (existsBemerkungNichtAnzeigenCheckBox()) {
				setBemerkungNichtAnzeigen(handleCombinedMenuItemsWithButtons(e, getBemerkungNichtAnzeigenCheckBoxMenuItem(), getBemerkungNichtAnzeigenCheckBox()));
			} else {
				setBemerkungNichtAnzeigen(getBemerkungNichtAnzeigenCheckBoxMenuItem().isSelected());
				// Needs zeichnen to be set already, or this throws a NullPointerException.
				zeichnen.repaint();
			}
		}
	}

    /**
     * Static state shared before any instance exists: the frame hosting the applet when run as an
     * application, and the application/applet flag.
     */
    static class ValueHolder
    {
    /**
     * This is shared by all instances and stays null until a frame is assigned. The slideshow
     * listeners dereference it without a check.
     */
    static JFrame jFrame = null;

    /**
     * These are static, so every instance shares one value. Window size handling reads jFrame, and
     * jFrame stays null until something assigns it.
     */
    static boolean Applet = true;
		static
		{
			jFrame = null;
		}
}

  /**
   * Dateiauswahl
   */
  private ActionListener DateiAL = null;

  /**
   * Info zu den eingebauten Schritten
   */
  private ActionListener EingebauteSchritteButtonAL = null;
  
  /**
   * This also shadows its type name. DrehenRichtungPending marks a rotation change that has not
   * yet been applied.
   */
  private DrehenRichtungAnzahlAL DrehenRichtungAnzahlAL = null;

  /**
   * Beschreibung einblenden
   */
  private ActionListener BeschreibungAL = null;

  /**
   *  Beschreibung einblenden.<br>
   *
   *  vorangestellt werden Ersteller, Pruefer und letzte Aenderung,
   *  soweit vorhanden; dazu wird die Beschreibung als Tabelle gezeigt.
   */
  class BeschreibungAL implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      // An empty one-line description replaces null, so the concatenation and the info dialog
      // further down always get an array.
      if (zeichnen.Beschreibung==null) {
        zeichnen.Beschreibung=new String[1];
        zeichnen.Beschreibung[0]="";
        }
      FString    fString   = FString.instance();
      FJTable    fJTable   = new FJTable();
      TaekwondoSchritt    taekwondoSchritt    = new TaekwondoSchritt();
      ArrayList<String> zeile = new ArrayList();
      if (zeichnen.Ersteller!=null && zeichnen.Ersteller.length()>0) {
        zeile.add("Beschreibung erstellt durch: "+zeichnen.Ersteller);
        }
      if (zeichnen.QSDurch!=null && zeichnen.QSDurch.length()>0) {
        zeile.add("Beschreibung ueberprueft und abgenommen durch: "+zeichnen.QSDurch);
        }
      if (zeichnen.LetzterUpdate!=null && zeichnen.LetzterUpdate.length()>0) {
        zeile.add("letzte Aenderung am: "+zeichnen.LetzterUpdate);
        }
      // A blank line separates the author, review and date header from the description text, but
      // only when a header exists.
      if (zeile.size()>0) {
        zeile.add("");
        }
      // Inhalt
      JTable	jTable = new JTable(
                               getBeschreibungAsTable(),
                               taekwondoSchritt.getTitelBeschreibung(true)
                               );
      fJTable.setPreferredSizes(jTable);
      fJTable.setColumnRenderer(jTable,zeichnen.getFont());
      jTable.setEnabled(false);
      jTable.doLayout();

      // Header lines are placed in front of the description only when there are any. Otherwise the
      // description array is passed unchanged.
      FGUI.instance().displayInfoText(
                          zeile.size()>0?
                            fString.verbindenStringArray(fString.arrayListToStringArray(zeile),
                                                         zeichnen.Beschreibung):
                            zeichnen.Beschreibung,
                          getNameSchrittfolge(),
                          getContentPane(),
                          getUeberIcon(),
                          zeichnen.Uebersichtsbild,
                          jTable
                          );
    }
  }

  /**
   *  Beschreibung fuer inaktive Angreifer werden eingeblendet.<br>
   */
  class BeschreibungInaktiverAngreiferZeigenAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      if (existsBeschreibungInaktiverAngreiferZeigenCheckBox()) {
        // When the toolbar checkbox exists, handleCombinedMenuItemsWithButtons keeps the menu item
        // and the checkbox in step and returns the new state. Only the menu-only branch repaints
        // here.
        setBeschreibungInaktiverAngreiferZeigen(handleCombinedMenuItemsWithButtons(e,getBeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem(),getBeschreibungInaktiverAngreiferZeigenCheckBox()));
      }
      else {
        setBeschreibungInaktiverAngreiferZeigen(getBeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem().isSelected());
        zeichnen.repaint();
      }
    }
  }

  /**
   *  Bewegungen nicht anzeigen<br>
   */
  class BewegungNichtAnzeigenAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      if (existsBewegungNichtAnzeigenCheckBox()) {
        setBewegungNichtAnzeigen(handleCombinedMenuItemsWithButtons(e,getBewegungNichtAnzeigenCheckBoxMenuItem(),getBewegungNichtAnzeigenCheckBox()));
      }
      else {
        setBewegungNichtAnzeigen(getBewegungNichtAnzeigenCheckBoxMenuItem().isSelected());
        zeichnen.repaint();
      }
    }
  }
	
	class BewegungNrMerkenAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Reads the menu item itself. There is no toolbar copy to synchronize for this
			// setting.
			setBewegungNrMerken(getBewegungNrMerkenCheckBox().isSelected());
		}
	}

  /**
   * fuer externe Bildschirmshow: Fenstergroesse sichern und Bildgroesse fuer die Bildschirmshow einstellen<br>
   */
  class BilderFuerBildschirmshowAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // The window size is saved before the slideshow width and split position change it.
      saveFenstergroesse();
      // Only the width changes; the window keeps its current height.
      ValueHolder.jFrame.setSize(
        getBreiteBilderFuerBildschirmshow(),
        ValueHolder.jFrame.getHeight());
      getSplitpane().setDividerLocation(getHoeheBilderFuerBildschirmshow());
      zeichnen.repaint();
      }
  }

    /**
		 * stelle Anzahl Bilder pro Sek. ein
		 *
		 */
    class BilderProSekundeSliderCL implements ChangeListener {
        public void stateChanged(ChangeEvent e) {
            setBilderProSekunde(getBilderProSekundeSlider().getValue());
            // The label shows the value read back through the getter, not the raw slider value.
            getBilderProSekundeLabel().setText(" ["+getBilderProSekunde()+"]");
            zeichnen.repaint();
		}
	}

  /**
   *  der Bildtyp
   */
  class BildTypComboBoxAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // The old type is saved first so that its text can be replaced in the save-image menu label.
      String BildTypAlt = getBildTyp();
      setBildTyp((String) getBildTypComboBox().getSelectedItem());
      getBildTypComboBox().addStringItem(getBildTyp()+"", false);
      // The menu text changes only if it contains the old type string literally.
      getSpeichernBildMenuItem().setText(getSpeichernBildMenuItem().getText().replace(BildTypAlt,getBildTyp()));
      }
  }

  /**
   * legen Breite fuer externe Bildschirmshow fest<br>
	 *
	 */
  class BreiteBilderFuerBildschirmshowSliderCL implements ChangeListener {
    public void stateChanged(ChangeEvent e) {
      setBreiteBilderFuerBildschirmshow(getBreiteBilderFuerBildschirmshowSlider().getValue());
      getBreiteBilderFuerBildschirmshowLabel().setText(" ["+getBreiteBilderFuerBildschirmshow()+"]");
      ValueHolder.jFrame.setSize(
        getBreiteBilderFuerBildschirmshow(),
        ValueHolder.jFrame.getHeight());
      updateBilderFuerBildschirmshowButtonText();
      zeichnen.repaint();
      }
  }

    /**
     * kopiere die Beschreibung zur Schrittfolge in die Zwischenablage (Copy&Paste)<br>
     *
     * jeder Eintrag der Beschreibung eine Zeile
	 *
	 */
    class CopyBeschreibungAL implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // Each description entry becomes one line, joined with the platform line separator.
            Futi.instance().copyToClipboard(FString.instance().zusammenfuegenStringArray(getBeschreibung(),System.getProperty("line.separator")));
        }
    }

    /**
     * kopiere das aktuelle Bild in die Zwischenablage (Copy&Paste)
	 *
	 */
    class CopyBildAL implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // These flags select a single current image with no HTML, no playlist and no slideshow
            // output before saveGraphics2D runs. The true argument appears to send the image to
            // the clipboard.
            setErzeugeBildAktuell(true);
            setErzeugeBildHTMLmitDetails(false);
            setErzeugeBildPlayliste(false);
            setErzeugeBilderFuerBildschirmshow(false);
            zeichnen.saveGraphics2D(true);
        }
    }

    /**
     * kopiere die Steuerdatei in die Zwischenablage (Copy&Paste)<br>
     *
     * jede Zeilen einmal
	 *
	 */
    class CopySteuerdateiAL implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            FString    fString   = FString.instance();
            TaekwondoSchritt       taekwondoSchritt    = new TaekwondoSchritt();
            ArrayList<String> ausgabe = new ArrayList();
            // Titel
            ausgabe.add(fString.zusammenfuegenStringArray(taekwondoSchritt.getTitelAlle(),getTrennzeichen()));
            // Inhalt
            String[][] zeilen = fString.convertStringArrayToTabelle(getSteuerdatei(), 0, getTrennzeichen());
            // One taekwondoSchritt object is reused for every row, and setValue overwrites it
            // before each row is formatted.
            for (String[] element : zeilen)
            {
                taekwondoSchritt.setValue(element);
                ausgabe.add(fString.zusammenfuegenStringArray(taekwondoSchritt.toStringArray(false),getTrennzeichen()));
            }
            ausgabe.add("Name"+getTrennzeichen()+getNameSchrittfolge());
            // Unlike the info dialog, this assumes UebersichtsbildTyp, Ersteller and QSDurch are
            // not null. Only LetzterUpdate is checked for null here.
            if (zeichnen.UebersichtsbildTyp.length()>0) {
            ausgabe.add(zeichnen.UebersichtsbildTyp+getTrennzeichen()+zeichnen.UebersichtsbildName );
            }
            if (zeichnen.Ersteller.length()>0) {
                ausgabe.add("Ersteller"+getTrennzeichen()+zeichnen.Ersteller);
            }
            if (zeichnen.QSDurch.length()>0) {
            ausgabe.add("QSDurch"+getTrennzeichen()+zeichnen.QSDurch);
            }
            if (zeichnen.LetzterUpdate!=null && zeichnen.LetzterUpdate.length()>0) {
              ausgabe.add("letzte Aenderung am: "+zeichnen.LetzterUpdate);
            }
            // Each description line is written as a "Rem" row after the header rows, so the output
            // follows the control-file layout.
            for (String element : zeichnen.Beschreibung)
            {
                ausgabe.add("Rem"+getTrennzeichen()+element);
            }
            Futi.instance().copyToClipboard(fString.zusammenfuegenStringArray(fString.arrayListToStringArray(ausgabe),System.getProperty("line.separator")));
        }
    }

  /**
   *  Einlese-Datei ueber Dateiauswahl-Dialog auswaehlen.<br>
   *  bei Rueckgabe pruefen und in die Liste uebernehmen<br>
   */
  class DateiAL implements ActionListener {

    private final JFileChooser Auswahl = new JFileChooser() ;

    DateiAL() {
        Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
        Auswahl.setApproveButtonText("Auswahl externe Schrittfolge");
    }

    public void actionPerformed(ActionEvent e) {
      FDatei fDatei = FDatei.instance();
      // The chooser opens at the file currently selected in the list. A file path given as the
      // directory lets JFileChooser fall back to a usable directory.
      if (getDateiComboBox().getSelectedIndex()>=0) {
        Auswahl.setCurrentDirectory (new File((String) getDateiComboBox().getSelectedItem()));
      }
      if (Auswahl.showOpenDialog (getContentPane())==JFileChooser.APPROVE_OPTION) {
        // checkDatei validates the chosen file before it goes into the list. The final true
        // argument appears to select the entry, so the check further down picks it up.
        getDateiComboBox().addStringItem(fDatei.checkDatei(Auswahl.getSelectedFile().toString(),'D','R',"externe Schrittfolge",false,null),true);
      }
      if (getDateiComboBox().getSelectedIndex()>=0) {
        setDatei((String) getDateiComboBox().getSelectedItem());
      }
    }
  }

    /**
	 * Dateiauswahl Einlese-Datei ueber die Liste<br>
	 * checke Anwender-Eingabe<br>
	 * pruefe ob damit was angefangen werden kann<br>
	 * sonst schmeisse raus<br>
	 *
	 */
  class DateiComboBoxAL implements ActionListener {
    private String LetzterEintrag = "";

    public void actionPerformed(ActionEvent e) {

      FDatei fDatei = FDatei.instance();
      String Eintrag  = (String) getDateiComboBox().getSelectedItem();
      int    selIndex = getDateiComboBox().getSelectedIndex();
      if (Eintrag!=null)  {
        // The same entry is checked only once. Repeated action events for an unchanged selection
        // skip the file check and the content check.
        if (Eintrag.compareTo(LetzterEintrag)!=0) {
          String Ergebnis = "";
          Ergebnis = fDatei.checkDatei(Eintrag,'D','R',"externe Schrittfolge");
          if (Ergebnis.length()>0) {
            // An entry stays in the list only if the file passes checkDatei and getDaten finds at
            // least one step in it.
            if (getDaten(new FFile(Ergebnis).inhaltToStringArray()).length>0) {
                getDateiComboBox().addStringItem(Ergebnis,true);
              } else {
                // The selection is cleared before the entry is removed, so removeItemAt does not
                // act on the selected item. Index 0 is then selected if the list still holds one.
                getDateiComboBox().setSelectedIndex(-1);
                getDateiComboBox().removeItemAt(selIndex);
                if (getDateiComboBox().getItemCount()>0) {
                  getDateiComboBox().setSelectedIndex(0);
                }
                FProt.instance().prot("Datei fuer externe Schrittfolge >"+Eintrag+"< einhaelt keine gueltigen Schritte, ignoriert");
              }
            }
          }
          // The entry is remembered even when it was rejected, so selecting the same text again is
          // not checked a second time.
          LetzterEintrag = Eintrag;
        }
      // setDatei runs for whatever is selected after the check, including the fallback at index 0.
      if (getDateiComboBox().getSelectedIndex()>=0) {
        setDatei((String) getDateiComboBox().getSelectedItem());
      }
    }
  }

    /**
	 * setzt Dateiauswahl Einlese-Datei zurueck<br>
	 *
	 */
  class DateiComboBoxResetHistorieAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      getDateiComboBox().resetHistory();
      }
  }

    class DauerLinksZeigenAL implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // When the toggle button exists, the shared helper keeps the menu item and the button
            // in step and returns the new state. Otherwise only the menu item counts, and the
            // drawing is repainted here.
            if (existsDauerLinksZeigenCheckBox()) // Menuepunkt und Button / Checkbox synchronisieren
            {
                setDauerLinksZeigen(handleCombinedMenuItemsWithButtons(e, getDauerLinksZeigenCheckBoxMenuItem(), getDauerLinksZeigenCheckBox()));
            }
            else // Button / Checkbox existiert nicht
            {
                setDauerLinksZeigen(getDauerLinksZeigenCheckBoxMenuItem().isSelected());
                zeichnen.repaint();
            }
        }
    }
    class DauerNichtAnzeigenAL implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // Same coupling as for "Dauer links zeigen": the combined helper is used when the
            // button exists, and otherwise the menu item alone decides and a repaint follows.
            if (existsDauerNichtAnzeigenCheckBox()) // Menuepunkt und Button / Checkbox synchronisieren
            {
                setDauerNichtAnzeigen(handleCombinedMenuItemsWithButtons(e, getDauerNichtAnzeigenCheckBoxMenuItem(), getDauerNichtAnzeigenCheckBox()));
            }
            else // Button / Checkbox existiert nicht
            {
                setDauerNichtAnzeigen(getDauerNichtAnzeigenCheckBoxMenuItem().isSelected());
                zeichnen.repaint();
            }
        }
    }
    class DauerNichtVerwendenAL implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // Same coupling, but without a repaint when only the menu item exists. This setting
            // affects durations read from the parameter file, not the current drawing.
            if (existsDauerNichtVerwendenCheckBox()) // Menuepunkt und Button / Checkbox synchronisieren
            {
                setDauerNichtVerwenden(handleCombinedMenuItemsWithButtons(e, getDauerNichtVerwendenCheckBoxMenuItem(), getDauerNichtVerwendenCheckBox()));
            }
            else // Button / Checkbox existiert nicht
            {
                setDauerNichtVerwenden(getDauerNichtVerwendenCheckBoxMenuItem().isSelected());
            }
        }
    }

  /**
   * Auswahl der Anzahl Drehrichtungen, setzt auch
   * die Schrittweite fuer die Drehwinkel
	 *
	 */
  class DrehenRichtungAnzahlAL implements ActionListener {

    /**
     * Index 0 holds "360", a free angle without snapping. The other entries are direction counts.
     * setDefaultWert relies on this order: index 4 is "12".
     */
    final String[] Werte = { "360", "2", "4", "8", "12", "24", "36", "72" };
    /**
     *  Index des Standard-Wertes Anzahl Drehrichtungen<br>
     *
     */
    private final int IndexDefaultWert = 4;

    public void actionPerformed(ActionEvent e) {
      if (getDrehenRichtungAnzahlComboBox().getSelectedItem()!=null) {
        setWert((String) getDrehenRichtungAnzahlComboBox().getSelectedItem());
        }
    }

    /**
     *  Schrittweite prüfen/setzen<br>
     *
     */
    void checkGrid(String selItem) {
      // selItem must be a decimal integer, or parseInt throws NumberFormatException. A value of 0
      // would divide by zero below.
      int Anzahl = Integer.parseInt(selItem);
      // With 360 directions the slider moves freely. Its minor ticks are set to 15 degrees only as
      // a visual grid.
      if (Anzahl==360) {
        getDrehenRichtungSlider().setSnapToTicks(false);
        getDrehenRichtungSlider().setMinorTickSpacing(+15);
      } else {
        getDrehenRichtungSlider().setSnapToTicks(true);
        // Each tick is one allowed direction. For example, 12 directions give 360/12 = 30 degrees
        // and 8 give 45. A count that does not divide 360 loses the remainder, so 7 gives 51 and
        // the ticks do not close the circle.
        getDrehenRichtungSlider().setMinorTickSpacing(360/Anzahl);
      }
    }

    /**
     *  setzt den Standard-Wert<br>
     *
     */
    void setDefaultWert() {
      setWert(Werte[IndexDefaultWert]);
    }

    private void setWert(String selItem) {
      // The combo box is rebuilt so the chosen value comes first, followed by the fixed list.
      // setWert therefore works for values that are not in Werte.
      getDrehenRichtungAnzahlComboBox().removeAllItems();
      getDrehenRichtungAnzahlComboBox().addItem(selItem);
      getDrehenRichtungAnzahlComboBox().addStringItem(Werte,false,false);
      checkGrid(selItem);
      }

  }

    class DrehenRichtungSliderCL implements ChangeListener
    {
        public void stateChanged(ChangeEvent e)
        {
            // The label, the direction, the pending flag, the rebuild and the repaint run in this
            // order. prepareSteuerdatei sees the new direction while the pending flag is true, and
            // the flag is false again before the repaint.
            getDrehenRichtungLabel().setText(" [" + getDrehenRichtungSlider().getValue() + "]");
            setDrehenRichtung(getDrehenRichtungSlider().getValue());
            setDrehenRichtungPending(true);
            prepareSteuerdatei();
            setDrehenRichtungPending(false);
            zeichnen.repaint();
        }
    }

  /**
   * Info-Dialog im Expertenmodus<br>
   *
   */
  class EingebauteSchritteButtonAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // The dialog opens only in expert mode. Otherwise the button does nothing.
      if (isExpertenmodus()) {
        JOptionPane.showMessageDialog(getContentPane(),getEingebauteSchritteText(),"Info zu: Eingebaute Schritte", JOptionPane.INFORMATION_MESSAGE);
      }
    }
  }

    /**
	 * eingebaute Schrittfolge auswaehlen<br>
	 *
	 */
	class EingebauteSchritteComboBoxAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			String selItem = (String) getEingebauteSchritteComboBox().getSelectedItem();

			if (selItem!=null) {
				// The toolbar combo box gets the same entry and then the same index, so both lists
				// show the same selection before the sequence is set.
				getEingebauteSchritteComboBox().addStringItem(selItem,true, true);
				if (existsEingebauteSchritteToolBarComboBox()) {
					getEingebauteSchritteToolBarComboBox().addStringItem(selItem,true, true);
					getEingebauteSchritteToolBarComboBox().setSelectedIndex(getEingebauteSchritteComboBox().getSelectedIndex());
					}
				setEingebauteSchritte(selItem);
				}
		}
	}

    /**
		 * Liste zuletzt verwendeter Einbaute-Schrittfolgen
		 *
		 */
	class EingebauteSchritteLastUsedMerkenCheckBoxAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      if (existsEingebauteSchritteLastUsedMerkenCheckBox()) {
        // The last argument tells handleCombinedMenuItems which control fired: false for the
        // checkbox and true for the menu item.
        setEingebauteSchritteLastUsedMerken(handleCombinedMenuItems(getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem(),getEingebauteSchritteLastUsedMerkenCheckBox(),false));
      }
      else {
        setEingebauteSchritteLastUsedMerken(getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem().isSelected());
      }
      // Keeping a history and keeping the list order are switched together. The order is
      // maintained only when last-used entries are remembered.
      getEingebauteSchritteComboBox().setMitHistorie(isEingebauteSchritteLastUsedMerken());
      getEingebauteSchritteComboBox().setReihenfolgeNichtPflegen(!isEingebauteSchritteLastUsedMerken());
      // This assumes the toolbar combo box always exists, unlike the guarded access in
      // EingebauteSchritteComboBoxAL.
      getEingebauteSchritteToolBarComboBox().setMitHistorie(isEingebauteSchritteLastUsedMerken());
      getEingebauteSchritteToolBarComboBox().setReihenfolgeNichtPflegen(!isEingebauteSchritteLastUsedMerken());
    }
  }

    /**
		 * Liste zuletzt verwendeter Einbaute-Schrittfolgen
		 *
		 */
	class EingebauteSchritteLastUsedMerkenMenuItemAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      if (existsEingebauteSchritteLastUsedMerkenCheckBox()) {
        setEingebauteSchritteLastUsedMerken(handleCombinedMenuItems(getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem(),getEingebauteSchritteLastUsedMerkenCheckBox(),true));
      }
      else {
        setEingebauteSchritteLastUsedMerken(getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem().isSelected());
      }
      getEingebauteSchritteComboBox().setMitHistorie(isEingebauteSchritteLastUsedMerken());
      getEingebauteSchritteComboBox().setReihenfolgeNichtPflegen(!isEingebauteSchritteLastUsedMerken());
      getEingebauteSchritteToolBarComboBox().setMitHistorie(isEingebauteSchritteLastUsedMerken());
      getEingebauteSchritteToolBarComboBox().setReihenfolgeNichtPflegen(!isEingebauteSchritteLastUsedMerken());
    }
  }
  
  /** Fußabdruck */  
  private ActionListener FussabdruckAL = null;

  /** Fußballen */
  private ActionListener FussballenAL = null;
  
  /** Fuß in der Luft */
  private ActionListener FussInDerLuftAL = null;


  /** Faust */
  private ActionListener FaustAL = null;

    /**
     * The listener is created once and shared by the menu item and the panel button.
     */
    private ActionListener HandAL = null;
 
  
  /** Faustabwehr */
  private ActionListener FaustabwehrAL = null;

	// *******************************************************************
	// *******************************************************************

	class EingebauteSchritteToolBarComboBoxAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// A null selection is ignored, so neither combo box changes.
			String selItem = (String) getEingebauteSchritteToolBarComboBox().getSelectedItem(); // Eingabe
			if (selItem != null) {
				setEingebauteSchritte(selItem);
				// The chosen entry goes into the toolbar box's history first, so its index is
				// valid before the other box copies it.
				getEingebauteSchritteToolBarComboBox().addStringItem(selItem, true, true);
				// The second combo box may not exist. If it does, it is kept in step with the
				// toolbar box, both in content and selected index.
				if (existsEingebauteSchritteComboBox()) {
					getEingebauteSchritteComboBox().addStringItem(selItem, true, true);
					getEingebauteSchritteComboBox()
							.setSelectedIndex(getEingebauteSchritteToolBarComboBox().getSelectedIndex());
				}
			}
		}
	}

	// *******************************************************************
	// *******************************************************************

	class EndlosAbspielenCheckBoxAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// When the check box exists, the menu item and check box are reconciled. false marks
			// the check box as the event source.
			if (existsEndlosAbspielenCheckBox()) {
				setEndlosAbspielen(
						handleCombinedMenuItems(getEndlosAbspielenCheckBoxMenuItem(), getEndlosAbspielenCheckBox(), false));
			} else {
				setEndlosAbspielen(getEndlosAbspielenCheckBoxMenuItem().isSelected());
			}
		}
	}

	// *******************************************************************
	// *******************************************************************

	class EndlosAbspielenMenuItemAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// true marks the menu item as the source when reconciling with the check box.
			if (existsEndlosAbspielenCheckBox()) {
				setEndlosAbspielen(
						handleCombinedMenuItems(getEndlosAbspielenCheckBoxMenuItem(), getEndlosAbspielenCheckBox(), true));
			} else {
				setEndlosAbspielen(getEndlosAbspielenCheckBoxMenuItem().isSelected());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class ErzeugenBilderFuerBildschirmshowAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// Clears the other image-export modes so that saveGraphics2D produces only the
			// slideshow images.
			setErzeugeBildAktuell(false);
			setErzeugeBildHTMLmitDetails(false);
			setErzeugeBildPlayliste(false);
			setErzeugeBilderFuerBildschirmshow(true);

			// Must come after the flags above, which select what is saved.
			zeichnen.saveGraphics2D();
		}
	}

	// *****************************************************************
	// *****************************************************************

	class ErzeugenHTMLBeschreibungAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The first argument selects details, the second selects playlist output.
			erzeugenHTML(false, false);
		}
	}

	// *****************************************************************
	// *****************************************************************

	class ErzeugenHTMLBeschreibungMitDetailsAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			erzeugenHTML(true, false);
		}
	}

	// *****************************************************************
	// *****************************************************************

	class ErzeugenHTMLBeschreibungFuerPlaylisteAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			erzeugenHTML(false, true);
		}
	}

	// *****************************************************************
	// *****************************************************************

	class ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			erzeugenHTML(true, true);
		}
	}

	// *****************************************************************
	// *****************************************************************

	class ErzeugeBildOptionalDrehenAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			setErzeugeBildOptionalDrehen(getErzeugeBildOptionalDrehenCheckBox().isSelected());
		}
	}

  class ExpertenmodusAL implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Copy the check box state first; changeExpertenmodus and the tab rebuild below both read
      // the new mode.
      setExpertenmodus(getExpertenmodusCheckBoxMenuItem().isSelected());
      changeExpertenmodus(true);
      // offenes Eigenschaftenfenster mit neuen Reitern aufbauen
      if (isEigenschaftenAktiv()) {
        // Save the selected tab before removing the tabbed pane, since the new pane built for the
        // changed expert mode starts without that selection.
        setEigenschaftenSelectedTab(getEigenschaftenTabbedPane().getSelectedIndex());
        // Remove the old tabbed pane and build a new one in the open window, so the tabs for the
        // new expert setting show without reopening the window.
        getEigenschaftenPanel().remove(getEigenschaftenTabbedPane());
        addEigenschaftenTabbedPane();
      }
    }
  }

	// *****************************************************************
	// *****************************************************************

	class FussabdruckComboBoxAL implements ActionListener {
		/**
		 * Remembers the last text handled so that re-firing the same selection does not run the
		 * file check again. It starts empty, so a first empty entry is not treated as a change.
		 */
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			String Eintrag = (String) getFussabdruckComboBox().getSelectedItem(); // Eingabe
			if (Eintrag != null) {
				// Only a changed entry is checked. An unchanged entry still falls through to
				// setFussabdruck below.
				if (Eintrag.compareTo(LetzterEintrag) != 0) { // Gab es eine Aenderung ?
					// An emptied entry is added as an empty item instead of being checked as a
					// path.
					if (Eintrag.length() == 0) { // wurde der Eintrag geloescht
						getFussabdruckComboBox().addStringItem("", true); // dann auch loeschen
					} else { // Eintrag ueberpruefen
						String Ergebnis = "";
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "Footprint");
						// checkDatei returns an empty string when the path is rejected. Nothing is
						// added then, and the previous selection stays.
						if (Ergebnis.length() > 0) { // Pathname OK
							getFussabdruckComboBox().addStringItem(Ergebnis, true);
						}
					}
				}
				// Updated even when the check failed, so the same rejected text is not rechecked
				// on the next event.
				LetzterEintrag = Eintrag;
			}
			// Set only when something is selected. With index -1 the current value stays
			// unchanged.
			if (getFussabdruckComboBox().getSelectedIndex() >= 0) {
				setFussabdruck((String) getFussabdruckComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussabdruckComboBoxResetHistorieAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			getFussabdruckComboBox().resetHistory();
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussabdruckAL implements ActionListener {
		/**
		 * One chooser per listener, so it keeps its settings between openings.
		 */
		private final JFileChooser Auswahl = new JFileChooser();

		FussabdruckAL() { // Construktor
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Fussabdruck");
		}

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			if (getFussabdruckComboBox().getSelectedIndex() >= 0) {
				// Starts the chooser at the currently selected path. Java's JFileChooser falls
				// back to a default directory if that path is not a directory.
				Auswahl.setCurrentDirectory(new File((String) getFussabdruckComboBox().getSelectedItem()));
			}
			// If the dialog is cancelled, nothing is added, but the current selection is still
			// applied below.
			if (Auswahl.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
				// This checkDatei overload takes two extra arguments, false and null. Its result
				// is added even if empty.
				getFussabdruckComboBox().addStringItem(
						fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "Footprint", false, null),
						true);
			}
			if (getFussabdruckComboBox().getSelectedIndex() >= 0) {
				setFussabdruck((String) getFussabdruckComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussballenComboBoxAL implements ActionListener {
		/**
		 * Same change detection as the footprint box: this holds the last text handled for this
		 * box.
		 */
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			String Eintrag = (String) getFussballenComboBox().getSelectedItem(); // Eingabe
			if (Eintrag != null) {
				if (Eintrag.compareTo(LetzterEintrag) != 0) { // Gab es eine Aenderung ?
					if (Eintrag.length() == 0) { // wurde der Eintrag geloescht
						getFussballenComboBox().addStringItem("", true); // dann auch loeschen
					} else { // Eintrag ueberpruefen
						String Ergebnis = "";
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "Fussballen");
						if (Ergebnis.length() > 0) { // Pathname OK
							getFussballenComboBox().addStringItem(Ergebnis, true);
						}
					}
				}
				LetzterEintrag = Eintrag;
			}
			if (getFussballenComboBox().getSelectedIndex() >= 0) {
				setFussballen((String) getFussballenComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussballenComboBoxResetHistorieAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			getFussballenComboBox().resetHistory();
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussballenAL implements ActionListener {
		private final JFileChooser Auswahl = new JFileChooser();

		FussballenAL() { // Construktor
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Fussballen");
		}

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			if (getFussballenComboBox().getSelectedIndex() >= 0) {
				Auswahl.setCurrentDirectory(new File((String) getFussballenComboBox().getSelectedItem()));
			}
			if (Auswahl.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
				getFussballenComboBox().addStringItem(
						fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "Fussballen", false, null),
						true);
			}
			if (getFussballenComboBox().getSelectedIndex() >= 0) {
				setFussballen((String) getFussballenComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussInDerLuftComboBoxAL implements ActionListener {
		/**
		 * Same change detection as the footprint box: this holds the last text handled for this
		 * box.
		 */
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			String Eintrag = (String) getFussInDerLuftComboBox().getSelectedItem(); // Eingabe
			if (Eintrag != null) {
				if (Eintrag.compareTo(LetzterEintrag) != 0) { // Gab es eine Aenderung ?
					if (Eintrag.length() == 0) { // wurde der Eintrag geloescht
						getFussInDerLuftComboBox().addStringItem("", true); // dann auch loeschen
					} else { // Eintrag ueberpruefen
						String Ergebnis = "";
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "FussInDerLuft");
						if (Ergebnis.length() > 0) { // Pathname OK
							getFussInDerLuftComboBox().addStringItem(Ergebnis, true);
						}
					}
				}
				LetzterEintrag = Eintrag;
			}
			if (getFussInDerLuftComboBox().getSelectedIndex() >= 0) {
				setFussInDerLuft((String) getFussInDerLuftComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussInDerLuftComboBoxResetHistorieAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			getFussInDerLuftComboBox().resetHistory();
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussInDerLuftAL implements ActionListener {
		private final JFileChooser Auswahl = new JFileChooser();

		FussInDerLuftAL() { // Construktor
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl FussInDerLuft");
		}

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			if (getFussInDerLuftComboBox().getSelectedIndex() >= 0) {
				Auswahl.setCurrentDirectory(new File((String) getFussInDerLuftComboBox().getSelectedItem()));
			}
			if (Auswahl.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
				getFussInDerLuftComboBox().addStringItem(
						fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "FussInDerLuft", false, null),
						true);
			}
			if (getFussInDerLuftComboBox().getSelectedIndex() >= 0) {
				setFussInDerLuft((String) getFussInDerLuftComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FaustComboBoxAL implements ActionListener {
		/**
		 * Same change detection as the footprint box: this holds the last text handled for this
		 * box.
		 */
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			String Eintrag = (String) getFaustComboBox().getSelectedItem(); // Eingabe
			if (Eintrag != null) {
				if (Eintrag.compareTo(LetzterEintrag) != 0) { // Gab es eine Aenderung ?
					if (Eintrag.length() == 0) { // wurde der Eintrag geloescht
						getFaustComboBox().addStringItem("", true); // dann auch loeschen
					} else { // Eintrag ueberpruefen
						String Ergebnis = "";
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "Faust");
						if (Ergebnis.length() > 0) { // Pathname OK
							getFaustComboBox().addStringItem(Ergebnis, true);
						}
					}
				}
				LetzterEintrag = Eintrag;
			}
			if (getFaustComboBox().getSelectedIndex() >= 0) {
				setFaust((String) getFaustComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FaustComboBoxResetHistorieAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			getFaustComboBox().resetHistory();
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FaustAL implements ActionListener {
		private final JFileChooser Auswahl = new JFileChooser();

		FaustAL() { // Construktor
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Faust");
		}

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			if (getFaustComboBox().getSelectedIndex() >= 0) {
				Auswahl.setCurrentDirectory(new File((String) getFaustComboBox().getSelectedItem()));
			}
			if (Auswahl.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
				getFaustComboBox().addStringItem(
						fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "Faust", false, null), true);
			}
			if (getFaustComboBox().getSelectedIndex() >= 0) {
				setFaust((String) getFaustComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class HandComboBoxAL implements ActionListener {
		/**
		 * Same change detection as the footprint box: this holds the last text handled for this
		 * box.
		 */
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			String Eintrag = (String) getHandComboBox().getSelectedItem(); // Eingabe
			if (Eintrag != null) {
				if (Eintrag.compareTo(LetzterEintrag) != 0) { // Gab es eine Aenderung ?
					if (Eintrag.length() == 0) { // wurde der Eintrag geloescht
						getHandComboBox().addStringItem("", true); // dann auch loeschen
					} else { // Eintrag ueberpruefen
						String Ergebnis = "";
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "Hand");
						if (Ergebnis.length() > 0) { // Pathname OK
							getHandComboBox().addStringItem(Ergebnis, true);
						}
					}
				}
				LetzterEintrag = Eintrag;
			}
			if (getHandComboBox().getSelectedIndex() >= 0) {
				setHand((String) getHandComboBox().getSelectedItem());
			}
		}
	}
        
    /**
    * Setzt die gespeicherte Historie der Hand-Auswahl zurueck.
    */
    class HandComboBoxResetHistorieAL implements ActionListener {
        public void actionPerformed(ActionEvent e)  {
            // Resets only the stored history of the combo box. The current Hand value stays as it
            // is.
            Taekwondo.this.getHandComboBox().resetHistory();
        }
    } //*class HandComboBoxResetHistorieAL*/

	// *****************************************************************
	// *****************************************************************

	class HandAL implements ActionListener {
		private final JFileChooser Auswahl = new JFileChooser();

		HandAL() { // Construktor
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Hand");
		}

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			if (getHandComboBox().getSelectedIndex() >= 0) {
				Auswahl.setCurrentDirectory(new File((String) getHandComboBox().getSelectedItem()));
			}
			if (Auswahl.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
				getHandComboBox()
						.addStringItem(fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "Hand", false, null),
								true);
			}
			if (getHandComboBox().getSelectedIndex() >= 0) {
				setHand((String) getHandComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FaustabwehrComboBoxAL implements ActionListener {
		/**
		 * Same change detection as the footprint box: this holds the last text handled for this
		 * box.
		 */
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			String Eintrag = (String) getFaustabwehrComboBox().getSelectedItem(); // Eingabe
			if (Eintrag != null) {
				if (Eintrag.compareTo(LetzterEintrag) != 0) { // Gab es eine Aenderung ?
					if (Eintrag.length() == 0) { // wurde der Eintrag geloescht
						getFaustabwehrComboBox().addStringItem("", true); // dann auch loeschen
					} else { // Eintrag ueberpruefen
						String Ergebnis = "";
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "Faustabwehr");
						if (Ergebnis.length() > 0) { // Pathname OK
							getFaustabwehrComboBox().addStringItem(Ergebnis, true);
						}
					}
				}
				LetzterEintrag = Eintrag;
			}
			if (getFaustabwehrComboBox().getSelectedIndex() >= 0) {
				setFaustabwehr((String) getFaustabwehrComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FaustabwehrComboBoxResetHistorieAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			getFaustabwehrComboBox().resetHistory();
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FaustabwehrAL implements ActionListener {
		private final JFileChooser Auswahl = new JFileChooser();

		FaustabwehrAL() { // Construktor
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Faustabwehr");
		}

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			if (getFaustabwehrComboBox().getSelectedIndex() >= 0) {
				Auswahl.setCurrentDirectory(new File((String) getFaustabwehrComboBox().getSelectedItem()));
			}
			if (Auswahl.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
				getFaustabwehrComboBox().addStringItem(
						fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "Faustabwehr", false, null),
						true);
			}
			if (getFaustabwehrComboBox().getSelectedIndex() >= 0) {
				setFaustabwehr((String) getFaustabwehrComboBox().getSelectedItem());
			}
		}
	}

	// *****************************************************************
	// *****************************************************************

	class FussAmBodenBeiMovingSliderCL implements ChangeListener {

		public void stateChanged(ChangeEvent e) {
			// The label always shows the slider's current value in brackets, e.g. " [3]".
			getFussAmBodenBeiMovingLabel()
					.setText(" [" + getFussAmBodenBeiMovingSlider().getValue() + "]");
			setFussAmBodenBeiMoving(getFussAmBodenBeiMovingSlider().getValue());
		}

	}

	// *****************************************************************
	// *****************************************************************

	class FilterAllesAusserWeisAufRot extends RGBImageFilter {

		FilterAllesAusserWeisAufRot() {
			// The filter uses only the colour value, never x or y, so it may be applied to palette
			// entries instead of every pixel.
			canFilterIndexColorModel = true;
		}
		
		@Override
		public int filterRGB(int x, int y, int rgb) {
			// Sum of the red, green and blue channels, from 0 (black) to 765 (white).
			int g1 = ((rgb & 0x00ff0000) >> 16) + ((rgb & 0x0000ff00) >> 8) + (rgb & 0x000000ff);
			
			// A sum above 550 counts as white and is returned unchanged. Otherwise alpha is kept,
			// red becomes the sum clamped to 190..255, and green and blue become 0x2f. Black (sum
			// 0) gives red 190, and mid grey (3*128 = 384) gives red 255.
			return g1 > 550
				? rgb
				: ((rgb & 0xff000000) |
					((Math.max(190, Math.min(255, g1)) << 16) & 0x00ff0000) | 0x00002f2f);
		} // filterRGB
}

	// *******************************************************************
	// *******************************************************************

	class GewichtAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// With a check box present, the combined handler receives the event to tell which
			// control fired. Without one, only this branch repaints explicitly.
			if (existsGewichtCheckBox()) {
				setGewicht(handleCombinedMenuItemsWithButtons(e, getGewichtCheckBoxMenuItem(), getGewichtCheckBox()));
			} else {
				setGewicht(getGewichtCheckBoxMenuItem().isSelected());
				zeichnen.repaint();
			}
		}
	}

	// *******************************************************************
	// *******************************************************************

	class HaendeNichtAnzeigenCheckBoxAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// This listener assumes the check box exists and does not test for it.
			setHaendeNichtAnzeigen(handleCombinedMenuItems(getHaendeNichtAnzeigenCheckBoxMenuItem(),
					getHaendeNichtAnzeigenCheckBox(), false));
			// The control file is reloaded after the flag changes, so hiding hands takes effect in
			// the display.
			reloadSteuerdatei();
		}
	}

	// *******************************************************************
	// *******************************************************************

	class HaendeNichtAnzeigenMenuItemAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// With no check box present, the menu item's own state is used directly.
			if (existsHaendeNichtAnzeigenCheckBox()) {
				setHaendeNichtAnzeigen(handleCombinedMenuItems(getHaendeNichtAnzeigenCheckBoxMenuItem(),
						getHaendeNichtAnzeigenCheckBox(), true));
			} else {
				setHaendeNichtAnzeigen(getHaendeNichtAnzeigenCheckBoxMenuItem().isSelected());
			}
			// The reload runs in both branches, after the flag is set.
			reloadSteuerdatei();
		}
	}
  
  private ActionListener PlaylisteAL = null;
  
  /** Kopf */
  private ActionListener KopfAL = null;
  
  private ActionListener LangsamerAL = null;


	// Standard-Aktionen
	class PlaylisteComboBoxAL implements ActionListener
	{
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {

			final FDatei fDatei = FDatei.instance();
			final String Eintrag = (String)getPlaylisteComboBox().getSelectedItem();
			if (Eintrag!=null) {
				// Validation runs only when the text differs from the previous one, so re-firing
				// the same selection does not check the file again.
				if (Eintrag.compareTo(LetzterEintrag)!=0) {
					String Ergebnis = "";
					// The name of the built-in steps is not a file and so bypasses the file check;
					// a case-insensitive match is stored in its canonical spelling.
					if (Eintrag.compareToIgnoreCase(getPlaylisteNameEingebauteSchritte())==0) {
						Ergebnis = getPlaylisteNameEingebauteSchritte();
					} else {
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "Datei");
					}        //  if (
					// An empty result means the check failed, and then nothing is added; the
					// playlist is still loaded below from whatever entry stays selected.
					if (Ergebnis.length()>0) getPlaylisteComboBox().addStringItem(Ergebnis, true);
				} // if (
				// Stored even when the check failed, so the same rejected text is not checked
				// again on the next event.
				LetzterEintrag = Eintrag;
			} // if (
			// This runs on every event, including unchanged entries, so the playlist is loaded
			// again each time.
			if (getPlaylisteComboBox().getSelectedIndex()>=0) {
				setPlayliste((String)getPlaylisteComboBox().getSelectedItem());
				fuellenPlayliste();
				// auch in der Toolbar anzeigen.
				getPlaylisteToolBarComboBox().addStringItem((String)getPlaylisteComboBox().getSelectedItem(), true);
			}        //  if (
		} // actionPerformed (

	} // class
	class PlaylisteAL implements ActionListener
	{
		private final JFileChooser Auswahl = new JFileChooser();

		PlaylisteAL()
		{
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Playliste");
		}

		public void actionPerformed(ActionEvent e) {

			final FDatei fDatei = FDatei.instance();
			if (getPlaylisteComboBox().getSelectedIndex()>=0) {
				// The selected entry is a file path; the chooser is opened at that location so the
				// user starts near the last playlist.
				Auswahl.setCurrentDirectory(new File((String)getPlaylisteComboBox().getSelectedItem()));
			}
			int returnVal = Auswahl.showOpenDialog(getContentPane());
			if (returnVal==JFileChooser.APPROVE_OPTION) {
				// The chosen file is checked with the longer checkDatei variant before it is added
				// and selected in the combo box.
				getPlaylisteComboBox().addStringItem(fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "Datei", false, null), true);
			}
			// This is read back from the combo box rather than from the chooser, so a cancelled
			// dialog reapplies the current selection.
			if (getPlaylisteComboBox().getSelectedIndex()>=0) {
				setPlayliste((String)getPlaylisteComboBox().getSelectedItem());
			}
		} // actionPerformed (

	} // class
	class PlaylisteComboBoxResetHistorieAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			getPlaylisteComboBox().resetHistory();
			// After the history is cleared, the built-in steps entry is added again so the list is
			// never left without a playlist.
			getPlaylisteComboBox().addStringItem(getPlaylisteNameEingebauteSchritte(), true, false);
			getPlaylisteToolBarComboBox().removeAllItems();
		} // actionPerformed (

	} // class
	class KopfComboBoxAL implements ActionListener
	{
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {

			final FDatei fDatei = FDatei.instance();
			final String Eintrag = (String)getKopfComboBox().getSelectedItem();
			if (Eintrag!=null) {
				if (Eintrag.compareTo(LetzterEintrag)!=0) {
					// An empty head entry is allowed and skips the file check, so the head can be
					// cleared.
					if (Eintrag.length()==0) {
						getKopfComboBox().addStringItem("", true);
					} else {
						String Ergebnis = "";
						Ergebnis = fDatei.checkDatei(Eintrag, 'D', 'R', "Kopf");
						if (Ergebnis.length()>0) getKopfComboBox().addStringItem(Ergebnis, true);
					}
				} // if (
				LetzterEintrag = Eintrag;
			} // if (
			// Applied on every event, even when the entry is unchanged or was rejected.
			if (getKopfComboBox().getSelectedIndex()>=0) setKopf((String)getKopfComboBox().getSelectedItem());
		} // actionPerformed (

	} // class
	class KopfAL implements ActionListener
	{
		private final JFileChooser Auswahl = new JFileChooser();

		KopfAL()
		{
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Kopf");
		}

		public void actionPerformed(ActionEvent e) {

			final FDatei fDatei = FDatei.instance();
			if (getKopfComboBox().getSelectedIndex()>=0) {
				Auswahl.setCurrentDirectory(new File((String)getKopfComboBox().getSelectedItem()));
			}

			int returnVal = Auswahl.showOpenDialog(getContentPane());
			if (returnVal==JFileChooser.APPROVE_OPTION) {
				getKopfComboBox().addStringItem(fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'D', 'R', "Kopf", false, null), true);
			}
			if (getKopfComboBox().getSelectedIndex()>=0) {
				setKopf((String)getKopfComboBox().getSelectedItem());
			}
		} // actionPerformed (

	} // class
	/**
	 * Unlike the playlist reset, no default entry is added back.
	 */
	class KopfComboBoxResetHistorieAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			getKopfComboBox().resetHistory();
		} // actionPerformed (

	} // class

	class PlaylisteEndlosAbspielenMenuItemAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			// Menu item and check box mirror each other only when the toolbar check box exists;
			// true marks the menu item as the source.
			if (existsPlaylisteBeiVollbildInToolbarCheckBox()) {
				setPlaylisteEndlosAbspielen(handleCombinedMenuItems(getPlaylisteEndlosAbspielenCheckBoxMenuItem(), getPlaylisteEndlosAbspielenCheckBox(), true));
			} else {
				setPlaylisteEndlosAbspielen(getPlaylisteEndlosAbspielenCheckBoxMenuItem().isSelected());
			} // if (
		} // actionPerformed (

	} // class
	class NichtAlsFilmAbspielenMenuItemAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			// handleCombinedMenuItems keeps the menu item and the check box in step; otherwise
			// only the menu item state counts.
			if (existsNichtAlsFilmAbspielenCheckBox()) {
				setNichtAlsFilmAbspielen(handleCombinedMenuItems(getNichtAlsFilmAbspielenCheckBoxMenuItem(), getNichtAlsFilmAbspielenCheckBox(), true));
			} else {
				setNichtAlsFilmAbspielen(getNichtAlsFilmAbspielenCheckBoxMenuItem().isSelected());
			} // if (
			// Frames per second only matter when playing as a film, so the slider is disabled
			// while stills are shown.
			if (existsBilderProSekundeSlider()) getBilderProSekundeSlider().setEnabled(!isNichtAlsFilmAbspielen());
		} // actionPerformed (

	} // class

	class PlaylisteEndlosAbspielenCheckBoxAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			// false marks the check box as the source of the change, as opposed to the menu item.
			if (existsPlaylisteBeiVollbildInToolbarCheckBox()) {
				setPlaylisteEndlosAbspielen(handleCombinedMenuItems(getPlaylisteEndlosAbspielenCheckBoxMenuItem(), getPlaylisteEndlosAbspielenCheckBox(), false));
			} else {
				setPlaylisteEndlosAbspielen(getPlaylisteEndlosAbspielenCheckBoxMenuItem().isSelected());
			} // if (
		} // actionPerformed (

	} // class

  /**
   * Shared by the menu item and its copy. When the copy exists, handleCombinedMenuItems decides
   * the resulting state from both. Otherwise only the menu item's selection counts.
   */
  class NichtAlsFilmAbspielenCheckBoxAL implements ActionListener {
    @Override
    public void actionPerformed(ActionEvent e) {
      if (existsNichtAlsFilmAbspielenCheckBox())
        setNichtAlsFilmAbspielen(handleCombinedMenuItems(
            getNichtAlsFilmAbspielenCheckBoxMenuItem(),
            getNichtAlsFilmAbspielenCheckBox(), false));
      else
        setNichtAlsFilmAbspielen(getNichtAlsFilmAbspielenCheckBoxMenuItem()
            .isSelected());
      // The frames-per-second slider only matters when playing as a film. It is disabled while
      // "nicht als Film abspielen" is on, and only if it has been created already.
      if (existsBilderProSekundeSlider())
        getBilderProSekundeSlider().setEnabled(!isNichtAlsFilmAbspielen());
    }
}

	class HuefteNichtAnzeigenMenuItemAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			if (existsHuefteNichtAnzeigenCheckBox()) {
				setHuefteNichtAnzeigen(handleCombinedMenuItems(getHuefteNichtAnzeigenCheckBoxMenuItem(), getHuefteNichtAnzeigenCheckBox(), true));
			} else {
				setHuefteNichtAnzeigen(getHuefteNichtAnzeigenCheckBoxMenuItem().isSelected());
			} // if (
			// Hiding the hip changes the figure data, so the control file is reloaded instead of
			// just repainting.
			reloadSteuerdatei();
		} // actionPerformed (

	} // class

    /**
     * When the separate checkbox exists, the combined state of the menu item and the checkbox
     * decides the value, through handleCombinedMenuItems. Otherwise only the menu item is read.
     */
    class HuefteNichtAnzeigenCheckBoxAL implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // existsHuefteNichtAnzeigenCheckBox is checked first so that the lazy getter does not
            // create the checkbox just to read it.
            if (Taekwondo.this.existsHuefteNichtAnzeigenCheckBox()) {
                Taekwondo.this.setHuefteNichtAnzeigen(
                        Taekwondo.this.handleCombinedMenuItems(
                        Taekwondo.this.getHuefteNichtAnzeigenCheckBoxMenuItem(),
                        Taekwondo.this.getHuefteNichtAnzeigenCheckBox(), false));
            } else {
                Taekwondo.this.setHuefteNichtAnzeigen(
                        Taekwondo.this.getHuefteNichtAnzeigenCheckBoxMenuItem().isSelected());
            }
            // The control file is reloaded after each change so that the hip position setting
            // takes effect in the display.
            Taekwondo.this.reloadSteuerdatei();
        } //*actionPerformed*/
    } //*class HuefteNichtAnzeigenCheckBoxAL*/

	class KopfNichtAnzeigenMenuItemAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			if (existsKopfNichtAnzeigenCheckBox()) {
				setKopfNichtAnzeigen(handleCombinedMenuItems(getKopfNichtAnzeigenCheckBoxMenuItem(), getKopfNichtAnzeigenCheckBox(), true));
			} else {
				setKopfNichtAnzeigen(getKopfNichtAnzeigenCheckBoxMenuItem().isSelected());
			} // if (
			reloadSteuerdatei();
		} // actionPerformed (

	} // class
	class KopfNichtAnzeigenCheckBoxAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			// This is the only toggle here with no existence check, since the event comes from
			// that check box itself.
			setKopfNichtAnzeigen(handleCombinedMenuItems(getKopfNichtAnzeigenCheckBoxMenuItem(), getKopfNichtAnzeigenCheckBox(), false));
			reloadSteuerdatei();
		} // actionPerformed (

	} // class

	class InfoBeiPlaylisteWechselNichtAnzeigenAL implements ActionListener
	{
		// Standard-Aktionen
		public void actionPerformed(ActionEvent e) {

			if (existsInfoBeiPlaylisteWechselNichtAnzeigenCheckBox()) {
				// The event is passed on so the helper can tell whether the menu item or the
				// button fired.
				setInfoBeiPlaylisteWechselNichtAnzeigen(handleCombinedMenuItemsWithButtons(e, getInfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem(), getInfoBeiPlaylisteWechselNichtAnzeigenCheckBox()));
			} else {
				setInfoBeiPlaylisteWechselNichtAnzeigen(getInfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem().isSelected());
			} // if (
			// The current playlist is set again and reloaded so the info display change takes
			// effect at once.
			if (existsPlaylisteComboBox()) {
				if (getPlaylisteComboBox().getCurrentItem()!=null) {
					setPlayliste(getPlaylisteComboBox().getCurrentItem());
				}
			}
			fuellenPlayliste();
		} // actionPerformed (

	} // class
	class PlaylisteBeiStartAutomatischAbspielenAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			if (existsPlaylisteBeiStartAutomatischAbspielenCheckBox()) {
				setPlaylisteBeiStartAutomatischAbspielen(handleCombinedMenuItemsWithButtons(e, getPlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem(), getPlaylisteBeiStartAutomatischAbspielenCheckBox()));
			} else {
				setPlaylisteBeiStartAutomatischAbspielen(getPlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem().isSelected());
			} // if (
		} // actionPerformed (

	} // class

	class PlaylisteBeiVollbildInToolbarAL implements ActionListener
	{
		// Standard-Aktionen
		public void actionPerformed(ActionEvent e) {

			if (existsPlaylisteBeiVollbildInToolbarCheckBox()) {
				setPlaylisteBeiVollbildInToolbar(handleCombinedMenuItemsWithButtons(e, getPlaylisteBeiVollbildInToolbarCheckBoxMenuItem(), getPlaylisteBeiVollbildInToolbarCheckBox()));
			} else {
				setPlaylisteBeiVollbildInToolbar(getPlaylisteBeiVollbildInToolbarCheckBoxMenuItem().isSelected());
			} // if (


			// The toolbar combo box visibility is only changed in full-screen mode; it is left
			// alone in the normal view.
			if (isVollbild()) getPlaylisteToolBarComboBox().setVisible(isPlaylisteBeiVollbildInToolbar());
		} // actionPerformed (

	} // class
	class MakkiNichtAnzeigenAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			if (existsMakkiNichtAnzeigenCheckBox()) {
				setMakkiNichtAnzeigen(handleCombinedMenuItemsWithButtons(e, getMakkiNichtAnzeigenCheckBoxMenuItem(), getMakkiNichtAnzeigenCheckBox()));
			} else {
				setMakkiNichtAnzeigen(getMakkiNichtAnzeigenCheckBoxMenuItem().isSelected());
				// Only this branch repaints; in the combined branch a repaint is presumably
				// expected from the setter or the helper, so keep both in mind when changing it.
				zeichnen.repaint();
			} // if (

		} // actionPerformed (

	} // class
	class KonterNichtAnzeigenAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			if (existsKonterNichtAnzeigenCheckBox()) {
				setKonterNichtAnzeigen(handleCombinedMenuItemsWithButtons(e, getKonterNichtAnzeigenCheckBoxMenuItem(), getKonterNichtAnzeigenCheckBox()));
			} else {
				setKonterNichtAnzeigen(getKonterNichtAnzeigenCheckBoxMenuItem().isSelected());
				zeichnen.repaint();
			} // if (

		} // actionPerformed (

	} // class


	class LangsamerAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {

			// Lowering the slider value by one slows playback; the slider itself keeps the value
			// inside its own bounds.
			getSpeedSlider().setValue(getSpeedSlider().getValue() - 1);
		} // actionPerformed (

	} // class LangsamerAL

    class HoeheUebersichtsbilderBeiErzeugenHTMLSliderCL implements ChangeListener {
        public void stateChanged(ChangeEvent e) {
            Taekwondo.this.setHoeheUebersichtsbilderBeiErzeugenHTML(Taekwondo.this.getHoeheUebersichtsbilderBeiErzeugenHTMLSlider().getValue());
            Taekwondo.this.getHoeheUebersichtsbilderBeiErzeugenHTMLLabel().setText(" [" + Taekwondo.this.getHoeheUebersichtsbilderBeiErzeugenHTML() + "]");
        }
    } //*class HoeheUebersichtsbilderBeiErzeugenHTMLSliderCL*/
    
    class HoeheBilderBeiErzeugenHTMLSliderCL implements ChangeListener {
        public void stateChanged(ChangeEvent e) {
            Taekwondo.this.setHoeheBilderBeiErzeugenHTML(Taekwondo.this.getHoeheBilderBeiErzeugenHTMLSlider().getValue());
            Taekwondo.this.getHoeheBilderBeiErzeugenHTMLLabel().setText(" [" + Taekwondo.this.getHoeheBilderBeiErzeugenHTML() + "]");
        }
    } //*class HoeheBilderBeiErzeugenHTMLSliderCL*/
    
    class HoeheBilderFuerBildschirmshowSliderCL implements ChangeListener {
        /**
         * This listener writes the slider value into the field, then reads the field back for the
         * label and the divider. The order matters: the split pane divider, the button text and
         * the repaint all rely on the already updated height.
         */
        public void stateChanged(ChangeEvent e) {
            Taekwondo.this.setHoeheBilderFuerBildschirmshow(Taekwondo.this.getHoeheBilderFuerBildschirmshowSlider().getValue());
            Taekwondo.this.getHoeheBilderFuerBildschirmshowLabel().setText(" [" + Taekwondo.this.getHoeheBilderFuerBildschirmshow() + "]");
            // The divider position in pixels equals the chosen drawing height. For example, with a
            // value of 300 the upper part of the split pane is 300 pixels tall.
            Taekwondo.this.getSplitpane().setDividerLocation(Taekwondo.this.getHoeheBilderFuerBildschirmshow());
            Taekwondo.this.updateBilderFuerBildschirmshowButtonText();
            Taekwondo.this.zeichnen.repaint();
        }
    } //*class HoeheBilderFuerBildschirmshowSliderCL*/

  /**
   * Unlike the picture-count sliders, this one changes the layout. skalieren must run before
   * repaint so the drawing uses the new text area size.
   */
  class MindestTextBereichSliderCL implements ChangeListener {
    @Override
    public void stateChanged(ChangeEvent e) {
      getMindestTextBereichLabel().setText(
          " [" + getMindestTextBereichSlider().getValue() + "]");
      setMindestTextBereich(getMindestTextBereichSlider().getValue());
      skalieren();
      Taekwondo.this.zeichnen.repaint();
    }
  }


	class LetzteSchritteSliderCL implements ChangeListener
	{
		public void stateChanged(ChangeEvent e) {

			int wert = getLetzteSchritteSlider().getValue();
			// Unlike the other labels, this one has no leading space.
			getLetzteSchritteLabel().setText("[" + wert + "]");
			setLetzteSchritte(wert);

			// Menuepunkt nur bei Bedienung des Sliders selbst mitziehen
			if (wert==-1 && getLetzteSchritteSlider().isEnabled() && getLetzteSchritteSlider().hasFocus()&& !getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem().isSelected()) {
				getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem().doClick();
			}
			// Value 0 clears the "all earlier part steps" option; the menu item is clicked off
			// only if it is still selected, so no double toggle happens.
			if (wert==0 && getLetzteSchritteSlider().isEnabled()  && getLetzteSchritteSlider().hasFocus() && getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem().isSelected()) {
				getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem().doClick();
			}
			zeichnen.repaint();
		} // stateChanged (
	} // Klasse

  class MaximaleAnzahlBilderHandBeiStandbildSliderCL implements ChangeListener {
    @Override
    public void stateChanged(ChangeEvent e) {
      getMaximaleAnzahlBilderHandBeiStandbildLabel().setText(
          " [" + getMaximaleAnzahlBilderHandBeiStandbildSlider().getValue()
              + "]");
      setMaximaleAnzahlBilderHandBeiStandbild(getMaximaleAnzahlBilderHandBeiStandbildSlider()
          .getValue());
      Taekwondo.this.zeichnen.repaint();
    }
  }


  /**
   * Keeps the label, the stored setting and the drawing in step whenever the slider moves. The
   * label shows the value as " [n]", for example " [3]".
   */
  class MaximaleAnzahlBilderHandBeiMovingSliderCL implements ChangeListener {
    @Override
    public void stateChanged(ChangeEvent e) {
      getMaximaleAnzahlBilderHandBeiMovingLabel().setText(
          " [" + getMaximaleAnzahlBilderHandBeiMovingSlider().getValue()
              + "]");
      setMaximaleAnzahlBilderHandBeiMoving(getMaximaleAnzahlBilderHandBeiMovingSlider()
          .getValue());
      Taekwondo.this.zeichnen.repaint();
    }
  }
	// - Klasse für das zeichnen von Punkten
	class Punkte
	{
		int PunkteBisBoden;
		int PunkteAbBoden;
		Point2D.Float PunkteFussLinks[];
		Point2D.Float PunkteFussRechts[];
		Point2D.Float PunkteHandLinks[];
		Point2D.Float PunkteHandRechts[];
		Point2D.Float PunkteHuefte[];
		Point2D.Float PunkteSchulter[];
		boolean DrehenFussNichtInDerLuftLinks;
		boolean DrehenFussNichtInDerLuftRechts;
		int Drehen3DXDeltaFussLinks;
		int Drehen3DXDeltaFussRechts;
		int Drehen3DXDeltaHandLinks;
		int Drehen3DXDeltaHandRechts;
		int Drehen3DXDeltaHuefte;
		int Drehen3DXDeltaSchulter;
		int Drehen3DXOrgFussLinks;
		int Drehen3DXOrgFussRechts;
		int Drehen3DXOrgHandLinks;
		int Drehen3DXOrgHandRechts;
		int Drehen3DXOrgHuefte;
		int Drehen3DXOrgSchulter;
		int Drehen3DYDeltaFussLinks;
		int Drehen3DYDeltaFussRechts;
		int Drehen3DYDeltaHandLinks;
		int Drehen3DYDeltaHandRechts;
		int Drehen3DYDeltaHuefte;
		int Drehen3DYDeltaSchulter;
		int Drehen3DYOrgFussLinks;
		int Drehen3DYOrgFussRechts;
		int Drehen3DYOrgHandLinks;
		int Drehen3DYOrgHandRechts;
		int Drehen3DYOrgHuefte;
		int Drehen3DYOrgSchulter;
		int DrehenEbeneDeltaFussLinks;
		int DrehenEbeneDeltaFussRechts;
		int DrehenEbeneDeltaHandLinks;
		int DrehenEbeneDeltaHandRechts;
		int DrehenEbeneDeltaHuefte;
		int DrehenEbeneDeltaKopf;
		int DrehenEbeneDeltaSchulter;
		int DrehenEbeneOrgFussLinks;
		int DrehenEbeneOrgFussRechts;
		int DrehenEbeneOrgHandLinks;
		int DrehenEbeneOrgHandRechts;
		int DrehenEbeneOrgHuefte;
		int DrehenEbeneOrgKopf;
		int DrehenEbeneOrgSchulter;
		/**
		 * All arrays start as null and all rotation values as 0; the feet start flagged as not in
		 * the air.
		 */
		Punkte()
		{
			PunkteBisBoden=0;
			PunkteAbBoden=0;
			PunkteFussLinks=null;
			PunkteFussRechts=null;
			PunkteHandLinks=null;
			PunkteHandRechts=null;
			PunkteHuefte=null;
			PunkteSchulter=null;
			DrehenFussNichtInDerLuftLinks=true;
			DrehenFussNichtInDerLuftRechts=true;
			Drehen3DXDeltaFussLinks=0;
			Drehen3DXDeltaFussRechts=0;
			Drehen3DXDeltaHandLinks=0;
			Drehen3DXDeltaHandRechts=0;
			Drehen3DXDeltaHuefte=0;
			Drehen3DXDeltaSchulter=0;
			Drehen3DXOrgFussLinks=0;
			Drehen3DXOrgFussRechts=0;
			Drehen3DXOrgHandLinks=0;
			Drehen3DXOrgHandRechts=0;
			Drehen3DXOrgHuefte=0;
			Drehen3DXOrgSchulter=0;
			Drehen3DYDeltaFussLinks=0;
			Drehen3DYDeltaFussRechts=0;
			Drehen3DYDeltaHandLinks=0;
			Drehen3DYDeltaHandRechts=0;
			Drehen3DYDeltaHuefte=0;
			Drehen3DYDeltaSchulter=0;
			Drehen3DYOrgFussLinks=0;
			Drehen3DYOrgFussRechts=0;
			Drehen3DYOrgHandLinks=0;
			Drehen3DYOrgHandRechts=0;
			Drehen3DYOrgHuefte=0;
			Drehen3DYOrgSchulter=0;
			DrehenEbeneDeltaFussLinks=0;
			DrehenEbeneDeltaFussRechts=0;
			DrehenEbeneDeltaHandLinks=0;
			DrehenEbeneDeltaHandRechts=0;
			DrehenEbeneDeltaHuefte=0;
			DrehenEbeneDeltaKopf=0;
			DrehenEbeneDeltaSchulter=0;
			DrehenEbeneOrgFussLinks=0;
			DrehenEbeneOrgFussRechts=0;
			DrehenEbeneOrgHandLinks=0;
			DrehenEbeneOrgHandRechts=0;
			DrehenEbeneOrgHuefte=0;
			DrehenEbeneOrgKopf=0;
			DrehenEbeneOrgSchulter=0;
		}
	}
	class RasterAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// When a checkbox exists alongside the menu item, both are kept in sync by the helper;
			// in the else branch only the menu item exists, so its state is used directly.
			if (existsRasterCheckBox())
			{
				// in dieser Variante werden alle Werte der CheckBoxen geschrieben
				setRaster(handleCombinedMenuItemsWithButtons(e,getRasterCheckBoxMenuItem(),getRasterCheckBox()));
			}
			else
			{
				// in dieser Variante werden nur die der Menu-CheckBoxen geschrieben
				setRaster(getRasterCheckBoxMenuItem().isSelected());
				zeichnen.repaint();
			}
		}
	}
	class ReaktionAufNichtAnzeigenAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (existsReaktionAufNichtAnzeigenCheckBox())
			{
				// in dieser Variante werden alle Werte der CheckBoxen geschrieben
				setReaktionAufNichtAnzeigen(handleCombinedMenuItemsWithButtons(e,getReaktionAufNichtAnzeigenCheckBoxMenuItem(),getReaktionAufNichtAnzeigenCheckBox()));
			}
			else
			{
				// in dieser Variante werden nur die der Menu-CheckBoxen geschrieben
				setReaktionAufNichtAnzeigen(getReaktionAufNichtAnzeigenCheckBoxMenuItem().isSelected());
				zeichnen.repaint();
			}
		}
	}
	class PlaylisteToolBarComboBoxAL implements ActionListener
	{
		private String LetzterEintrag="";
		public void actionPerformed(ActionEvent e)
		{
			FDatei fDatei=FDatei.instance();
			String Eintrag=(String)getPlaylisteToolBarComboBox().getSelectedItem();
			if (Eintrag!=null)
			{
				// wenn der aktuelle String-Eintrag dem letzten String-Eintrag Entspricht:
				//  --> kein weiterer Vergleich notwendig
				if (Eintrag.compareTo(LetzterEintrag)!=0)
				{
					// zunaechst vergeblich
					String Ergebnis="";
					// Eintrag gefunden?
					if (Eintrag.compareToIgnoreCase(getPlaylisteNameEingebauteSchritte())==0)
					{
						Ergebnis=getPlaylisteNameEingebauteSchritte();
					}
					else
					{
						// Eintrag ueberpruefen
						Ergebnis=fDatei.checkDatei(Eintrag,'D','R',"Datei");
					}
					// ist ein Ergebnis erzeugt worden?
					// Ja ---> es handelt sich um eine gueltige Datei
					if (Ergebnis.length()>0)
					{
						getPlaylisteToolBarComboBox().addStringItem(Ergebnis,true);
					}
				}
				LetzterEintrag=Eintrag;
			}
			// - nun muessen noch die Werte der Playliste uebertragen werden
			if (getPlaylisteToolBarComboBox().getSelectedIndex()>=0)
			{
				getPlaylisteComboBox().addStringItem((String)getPlaylisteToolBarComboBox().getSelectedItem(),true);
			}
		}
	}
	class PlaylisteZufaelligAbspielenCheckBoxAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (existsPlaylisteZufaelligAbspielenCheckBox())
			{
				// The last argument says which control fired: false for the checkbox, true for the
				// menu item.
				setPlaylisteZufaelligAbspielen(handleCombinedMenuItems(getPlaylisteZufaelligAbspielenCheckBoxMenuItem(),getPlaylisteZufaelligAbspielenCheckBox(),false));
			}
			else
			{
				setPlaylisteZufaelligAbspielen(getPlaylisteZufaelligAbspielenCheckBoxMenuItem().isSelected());
			}
		}
	}
	class PlaylisteZufaelligAbspielenMenuItemAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (existsPlaylisteZufaelligAbspielenCheckBox())
			{
				setPlaylisteZufaelligAbspielen(handleCombinedMenuItems(getPlaylisteZufaelligAbspielenCheckBoxMenuItem(),getPlaylisteZufaelligAbspielenCheckBox(),true));
			}
			else
			{
				setPlaylisteZufaelligAbspielen(getPlaylisteZufaelligAbspielenCheckBoxMenuItem().isSelected());
			}
		}
	}
	class ResetSlidersAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			getDrehenRichtungSlider().setValue(getDrehenRichtungSlider().getMinimum());
			getSpeedSlider().setValue(getSpeedSliderCL().mittel);
		}
	}
	class ResetSlidersEinstellungenAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// Fixed default values for the blur factors and frame rate.
			getVerwischungsfaktor1Slider().setValue(15);
			getVerwischungsfaktor2Slider().setValue(22);
			getVerwischungsfaktor3Slider().setValue(10);
			getVerwischungsfaktor4Slider().setValue(30);
			getBilderProSekundeSlider().setValue(25);
		}
	}

	class RichtungAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The direction flips to the opposite of the current playback direction, and any
			// running movement is stopped before the repaint.
			callRichtungWechseln(!zeichnen.isAbspielenVorwaerts());
			set_Moving(false);
			zeichnen.repaint();
		}
	}

	class RueckwaertsAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// -95 is passed as the movement value, unlike the step slider, which passes values
			// from 0 to 20.
			zeichnen.setBewegung(-95);
			set_Moving(false);
			zeichnen.repaint();
		}
	}
	class SogiNichtAnzeigenAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (existsSogiNichtAnzeigenCheckBox())
			{
				// in dieser Variante werden alle Werte der CheckBoxen geschrieben
				setSogiNichtAnzeigen(handleCombinedMenuItemsWithButtons(e,getSogiNichtAnzeigenCheckBoxMenuItem(),getSogiNichtAnzeigenCheckBox()));
			}
			else
			{
				// in dieser Variante werden nur die der Menu-CheckBoxen geschrieben
				setSogiNichtAnzeigen(getSogiNichtAnzeigenCheckBoxMenuItem().isSelected());
				zeichnen.repaint();
			}
		}
	}
	class SchulterNichtAnzeigenMenuItemAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (existsSchulterNichtAnzeigenCheckBox())
			{
				setSchulterNichtAnzeigen(handleCombinedMenuItems(getSchulterNichtAnzeigenCheckBoxMenuItem(),getSchulterNichtAnzeigenCheckBox(),true));
			}
			else
			{
				setSchulterNichtAnzeigen(getSchulterNichtAnzeigenCheckBoxMenuItem().isSelected());
			}
			// The shoulder setting affects how the control file is read, so it is reloaded instead
			// of just repainted.
			reloadSteuerdatei();
		}
	}



	class SchulterNichtAnzeigenCheckBoxAL implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// The menu item and its copy are kept in step, the result becomes the setting, and the
			// control file is then read again so that the drawing uses it.
			setSchulterNichtAnzeigen(handleCombinedMenuItems(getSchulterNichtAnzeigenCheckBoxMenuItem(), getSchulterNichtAnzeigenCheckBox(), false));
			reloadSteuerdatei();
		}
	}
	class SchulterKopfHuefteHaendeZeigeLetzteBewegungenAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (existsSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox())
			{
				// in dieser Variante werden alle Werte der CheckBoxen geschrieben
				setSchulterKopfHuefteHaendeZeigeLetzteBewegungen(handleCombinedMenuItemsWithButtons(e,getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem(),getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox()));
			}
			else
			{
				// in dieser Variante werden nur die der Menu-CheckBoxen geschrieben
				setSchulterKopfHuefteHaendeZeigeLetzteBewegungen(getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem().isSelected());
				zeichnen.repaint();
			}
		}
	}
	class RunPlaylisteAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			setRunPlayliste(true);
			callRun();
		}
	}
	
	
	class TrennzeichenComboBoxAL implements ActionListener{
		public void actionPerformed( ActionEvent e ){
			// The selection is applied first, and then the display form from
			// getTrennzeichenString() is added to the history, so a tab is stored as "\t" and not
			// as a raw tab.
			setTrennzeichen( (String)getTrennzeichenComboBox().getSelectedItem()  );
			getTrennzeichenComboBox().addStringItem( getTrennzeichenString(), false );
		}
	}
	
	/**
	 * Clears only the stored history; the active separator is kept.
	 */
	class TrennzeichenComboBoxResetHistorieAL implements ActionListener{
		public void actionPerformed( ActionEvent e ){
			getTrennzeichenComboBox().resetHistory();
		}
	}

	class ShinaiabwehrComboBoxResetHistorieAL implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			getShinaiabwehrComboBox().resetHistory();
		}
	}
	class ShinaiabwehrComboBoxAL implements ActionListener
	{
		private String LetzterEintrag="";
		public void actionPerformed(ActionEvent e)
		{
			FDatei fDatei=FDatei.instance();
			String Eintrag=(String)getShinaiabwehrComboBox().getSelectedItem();
			if (Eintrag!=null)
			{
				// wenn der aktuelle String-Eintrag dem letzten String-Eintrag Entspricht:
				//  --> kein weiterer Vergleich notwendig
				if (Eintrag.compareTo(LetzterEintrag)!=0)
				{
					// An empty entry is kept as a valid choice, which allows no Shinaiabwehr file
					// at all.
					if (Eintrag.length()==0)
					{
						getShinaiabwehrComboBox().addStringItem("",true);
					}
					else
					{
						// zunaechst vergeblich
						String Ergebnis="";
						Ergebnis=fDatei.checkDatei(Eintrag,'D','R',"Shinaiabwehr");
						// ist ein Ergebnis erzeugt worden?
						// Ja ---> es handelt sich um eine gueltige Datei
						if (Ergebnis.length()>0)
						{
							getShinaiabwehrComboBox().addStringItem(Ergebnis,true);
						}
					}
				}
				LetzterEintrag=Eintrag;
			}
			// - nun muss noch der Wert der Shinaiabwehr uebertragen werden
			if (getShinaiabwehrComboBox().getSelectedIndex()>=0)
			{
				setShinaiabwehr((String)getShinaiabwehrComboBox().getSelectedItem());
			}
		}
	}
	class ShinaiabwehrAL implements ActionListener
	{
		private final JFileChooser Auswahl=new JFileChooser();
		ShinaiabwehrAL()
		{
			Auswahl.setFileSelectionMode(JFileChooser.FILES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Shinaiabwehr");
		}
		public void actionPerformed(ActionEvent e)
		{
			FDatei fDatei=FDatei.instance();
			if (getShinaiabwehrComboBox().getSelectedIndex()>=0)
			{
				// Starts the chooser at the currently selected entry.
				Auswahl.setCurrentDirectory(new File((String)getShinaiabwehrComboBox().getSelectedItem()));
			}
			if (Auswahl.showOpenDialog(getContentPane())==JFileChooser.APPROVE_OPTION)
			{
				getShinaiabwehrComboBox().addStringItem(fDatei.checkDatei(Auswahl.getSelectedFile().toString(),'D','R',"Shinaiabwehr",false,null),true);
			}
			if (getShinaiabwehrComboBox().getSelectedIndex()>=0)
			{
				setShinaiabwehr((String)getShinaiabwehrComboBox().getSelectedItem());
			}
		}
	}
	class ResetFenstergroesseAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			restoreFenstergroesse();
			zeichnen.repaint();
		}
	}
	class ReloadAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			prepareSteuerdatei();
			zeichnen.repaint();
		}
	}
	class SpeichernBildAL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// Only the current image is saved; the other image export modes are switched off first
			// so saveGraphics2D writes only this one.
			setErzeugeBildAktuell(true);
			setErzeugeBildHTMLmitDetails(false);
			setErzeugeBildPlayliste(false);
			setErzeugeBilderFuerBildschirmshow(false);
			zeichnen.saveGraphics2D();
		}
	}
	// - Listener fuer die Ansicht ...
	private ActionListener RunPlaylisteAL=null;

  
  /** Listener für einen Wechsel von RichtungVorwaerts auf rück- oder umgekehrt */
  private ActionListener RichtungAL = null;
  private ActionListener RueckwaertsAL = null;

  /** Shinaiabwehr */
  private ActionListener ShinaiabwehrAL = null;
  /**
   * SpeedSliderCL and SchrittSliderCL are field and type of the same name. SchrittSliderCL reads
   * the step slider through the getters, not the field, so the slider must exist before events
   * arrive.
   */
  private SpeedSliderCL SpeedSliderCL = null;
	class SpeedSliderCL implements ChangeListener
	{
		/**
		 * The werte, beschriftung and beschriftungDezimal arrays run in parallel, one entry per
		 * slider position 1..22; adding or removing a speed needs all three arrays and max changed
		 * together. werte is the wait multiplier, so a larger entry means a slower step.
		 */
		private final float werte[]={
				15.0f,
				10.0f,
				 7.0f,
				 5.0f,
				 3.0f,
				 2.5f,
				 2.0f,
				 1.66f,
				 1.33f,
				 1.2f,
				 1.0f,
				 0.8f,
				 0.66f,
				 0.57f,
				 0.5f,
				 0.4f,
				 0.33f,
				 0.28f,
				 0.25f,
				 0.2f,
				 0.1f,
				 0.0667f,
				};
		/**
		 * Labels show the playback speed, roughly the reciprocal of werte at the same index: werte
		 * 15.0 is "1/15", werte 0.0667 is "15".
		 */
		private final String beschriftung[]={
				"1/15",
				"1/10",
				"1/7",
				"1/5",
				"1/3",
				"2/5",
				"1/2",
				"3/5",
				"3/4",
				"4/5",
				"1",
				"1 1/4",
				"1 1/2",
				"1 3/4",
				"2",
				"2 1/2",
				"3",
				"3 1/2",
				"4",
				"5",
				"10",
				"15",
				};
		private final String beschriftungDezimal[]={
				"0,067",
				"0,1",
				"0,14",
				"0,2",
				"0,33",
				"0,4",
				"0,5",
				"0,6",
				"0,75",
				"0,8",
				"1",
				"1,25",
				"1,5",
				"1,75",
				"2",
				"2,5",
				"3",
				"3,5",
				"4",
				"5",
				"10",
				"15",
				};
		/**
		 * The slider positions where getTable places the text labels; mittel is also the reset
		 * value in ResetSlidersAL.
		 */
		private final int min=1;
		private final int mittel=11;
		private final int max=22;
		Hashtable<Integer,JLabel> getTable()
		{
			Hashtable<Integer,JLabel> table=new Hashtable<Integer,JLabel>();
			JLabel Labels[]=new JLabel[3];
			table.put(min   ,Labels[0]=new JLabel("langsam"));
			table.put(mittel,Labels[1]=new JLabel("normal" ));
			table.put(max   ,Labels[2]=new JLabel("schnell"));
			return table;
		}
		/**
		 * Wait time in milliseconds per unit of Dauer, clamped to 0..20000 ms; the player multiplies
		 * it by each step's Dauer. Example: position 1 (werte 15.0) gives 15000 ms.
		 */
		long getWarteZeit(int value)
		{
			FMath fMath=FMath.instance();
			// Maps slider positions min..max (1..22) onto werte[0..21]; a value below min is
			// treated as max, so the fastest factor 0.0667 is used. Example: mittel (11) gives
			// werte[10]=1.0, so 1.0*1000 = 1000 ms.
			return fMath.checkRange
			(
				Math.round(werte[(value<min?max:value)-min] * 1000.0f)
				,0
				,20*1000
			);
		}
		void setText()
		{
			// Uses the slider value minus 1 as the index, so the slider range must stay within
			// 1..22 or this throws ArrayIndexOutOfBoundsException.
			getSpeedLabel().setText(" ["+beschriftung[getSpeedSlider().getValue()-1]+"]");
		}
		/**
		 * The speed is stored before the wait time is derived, because getWarteZeit reads it back
		 * through getSpeed().
		 */
		public void stateChanged(ChangeEvent e)
		{
			setText();
			setSpeed(getSpeedSlider().getValue());
			setGeschwindigkeitsfaktor(getWarteZeit(getSpeed()));
			// Same index rule as setText: getSpeed() must be in 1..22.
			setGeschwindigkeitsfaktorString(beschriftungDezimal[getSpeed()-1]);
			zeichnen.repaint();
		}
	}

	private jfi.Taekwondo.Taekwondo.SchrittSliderCL SchrittSliderCL = null;

  private ActionListener SchnellerAL = null;

	class SchnellerAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Raising the speed by one goes through the slider, so its change listener handles the
			// new speed; at the maximum of 22 the JSlider keeps the value at 22.
			getSpeedSlider().setValue(getSpeedSlider().getValue() + 1);
		}
	}
  
  
  /** Slider-Betätigung für Schritt */
  class SchrittSliderCL implements ChangeListener
  {
    /**
     * This is split out from stateChanged so the label can also be refreshed outside a slider
     * event.
     */
    void setText()
    {
      // The label shows "[S" at the slider minimum, "[E" at the maximum, and " [n]" in between.
      // With a range of 0..40 it shows "[S]" at 0, " [17]" at 17 and "[E]" at 40. The leading
      // space only appears on the numeric form.
      getSchrittLabel().setText( 
          (getSchrittSlider().getValue() == 
            getSchrittSlider().getMinimum() ? "[S" :
              (getSchrittSlider().getValue() == 
                getSchrittSlider().getMaximum() ?
                  "[E" : (" [" + getSchrittSlider().getValue())
           )) + "]");
    }
    
    /**
     * Programmatic setValue calls also fire this listener. The focus check keeps them from feeding
     * the value back into zeichnen, but the label is still brought up to date for every change.
     */
    public void stateChanged(ChangeEvent e)
    {      
      // Nur der Slider, der den Fokus hat, veranlasst das Zeichnen
      if (getSchrittSlider().isFocusOwner())
      {
        // Only a user drag on the focused slider reaches this point. The drawing panel is told the
        // new step before the moving flag is reset and the repaint is queued.
        zeichnen.setBewegung(getSchrittSlider().getValue());
        // Damit die Änderungen mit "moving" oder "not moving" sofort erkannt werden.
        set_Moving(false); 
        // The repaint comes after set_Moving(false), so the frame drawn is the standstill view of
        // the chosen step.
        zeichnen.repaint();
      }
      // The label is updated on every change, with or without focus, so it matches the slider
      // after programmatic moves too.
      setText();
    }
}
  
  /**
   * This switches between VollbildIcon and VollbildZurueckIcon for entering and leaving full
   * screen.
   */
  private ActionListener VollbildAL = null;
	
	private ActionListener VerzeichnisAL = null;
	
	private ActionListener VorwaertsAL = null;
	
	private VerwischungsfaktorSliderCL VerwischungsfaktorSliderCL = null;
    private javax.swing.JSlider                           Verwischungsfaktor4Slider                    = null;
	
	class VerwischungsfaktorSliderCL implements ChangeListener {
		/**
		 * Slider values. Only minimal, normal and maximal get a label in getTable.
		 */
		private final int minimal = 10, normal = 15, stark = 22, AngreiferInaktiv = 30, maximal = 50;

		/**
		 * Builds a new label table on each call, with "min" at 10, "mittel" at 15 and "max" at 50.
		 */
		Hashtable<Integer, JLabel> getTable() {
			Hashtable<Integer, JLabel> table = new Hashtable<Integer, JLabel>();

			table.put(new Integer(minimal), new JLabel("min"));
      table.put(new Integer(normal), new JLabel("mittel"));
      table.put(new Integer(maximal), new JLabel("max"));

			return table;
		} // getTable

		@Override
    public void stateChanged (ChangeEvent e) {
			// Each slider must have its name set to one of the four names below. A slider without
			// a name makes compareToIgnoreCase fail on null.
			String name = ((JSlider) e.getSource()).getName();

			if (name.compareToIgnoreCase("Verwischungsfaktor1") == 0) {
				setVerwischungsfaktor1(getVerwischungsfaktor1Slider().getValue());
				getVerwischungsfaktor1Label().setText(" [" + getVerwischungsfaktor1() + "]");

				/* Sicherstellen, dass Slider2 >= Slider1 */
				synch1_2();
			} // if

			if (name.compareToIgnoreCase("Verwischungsfaktor2") == 0) {
				setVerwischungsfaktor2(getVerwischungsfaktor2Slider().getValue());
				getVerwischungsfaktor2Label().setText(" [" + getVerwischungsfaktor2() + "]");
			} // if

			if (name.compareToIgnoreCase("Verwischungsfaktor3") == 0) {
				setVerwischungsfaktor3(getVerwischungsfaktor3Slider().getValue());
				getVerwischungsfaktor3Label().setText(" [" + getVerwischungsfaktor3() + "]");

				// Keeps slider 4 from going below the new value of slider 3.
				synch3_4();
			} // if

			if (name.compareToIgnoreCase("Verwischungsfaktor4") == 0) {
				setVerwischungsfaktor4(getVerwischungsfaktor4Slider().getValue());
				getVerwischungsfaktor4Label().setText(" [" + getVerwischungsfaktor4() + "]");
			} // if

			// Repaints after every change, including changes from sliders that match none of the
			// names.
			zeichnen.repaint();
		} // stateChanged

		private void synch1_2() {
			// Does nothing until both sliders exist. This can happen while the sliders are still
			// being built.
			if (existsVerwischungsfaktor1Slider() && existsVerwischungsfaktor2Slider()) {
				/* Slider2: nicht kleiner als der andere */
				getVerwischungsfaktor2Slider().setMinimum(getVerwischungsfaktor1());
				/* aus Slider1 wird die Beschriftung uebernommen */
				getVerwischungsfaktor2Slider().setLabelTable(getVerwischungsfaktor1Slider().getLabelTable());
			} // if
		} // synch1_2

		private void synch3_4() {
			// Slider 4 is read through its field directly. The exists check guards that field.
			if (existsVerwischungsfaktor3Slider() && existsVerwischungsfaktor4Slider()) {
				/* Slider4: nicht kleiner als der andere */
				Verwischungsfaktor4Slider.setMinimum(getVerwischungsfaktor3Slider().getValue());
				/* aus Slider3 wird die Beschriftung uebernommen */
				Verwischungsfaktor4Slider.setLabelTable(getVerwischungsfaktor3Slider().getLabelTable());
			} // if
		} // synch3_4
	} // VerwischungsfaktorSliderCL

	/**
	 * Wahl des Verzeichnisses
	 */
	class VerzeichnisAL implements ActionListener {
		private final JFileChooser Auswahl = new JFileChooser();

		VerzeichnisAL() {
			super();
			Auswahl.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			Auswahl.setApproveButtonText("Auswahl Ausgabeverzeichnis");
		} // <constructor>

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();

			// Opens the chooser in the directory currently selected in the combo box, if there is
			// one.
			if (getVerzeichnisComboBox().getSelectedIndex() >= 0)
				Auswahl.setCurrentDirectory(new File((String) getVerzeichnisComboBox().getSelectedItem()));

			// The chosen directory is passed through checkDatei before it is added to the history.
			if (Auswahl.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION)
				getVerzeichnisComboBox().addStringItem(
					fDatei.checkDatei(Auswahl.getSelectedFile().toString(), 'V', 'W', "Verzeichnis"), true);

			// The stored directory follows the combo box selection even when the dialog was
			// cancelled.
			if (getVerzeichnisComboBox().getSelectedIndex() >= 0)
				setVerzeichnis((String) getVerzeichnisComboBox().getSelectedItem());
		} // actionPerformed
	} // class VerzeichnisAL

	class VerzeichnisComboBoxAL implements ActionListener {
		/**
		 * Remembers the last entry that was checked, so reselecting the same entry does not run
		 * checkDatei and addStringItem again.
		 */
		private String LetzterEintrag = "";

		public void actionPerformed(ActionEvent e) {
			FDatei fDatei = FDatei.instance();
			String Eintrag;
			Eintrag = (String) getVerzeichnisComboBox().getSelectedItem();
			if (Eintrag != null) {
				if (Eintrag.compareTo(LetzterEintrag) != 0) {
					String Ergebnis = "";
					Ergebnis = fDatei.checkDatei(Eintrag, 'V', 'W', "Verzeichnis");
					// An empty result from checkDatei is not added to the list.
					if (Ergebnis.length() > 0)
						getVerzeichnisComboBox().addStringItem(Ergebnis, true);
				} // wenn nicht letzter Eintrag
				LetzterEintrag = Eintrag;
			} // wenn Objekt mit String gefuellt

			if (getVerzeichnisComboBox().getSelectedIndex() >= 0)
				setVerzeichnis((String) getVerzeichnisComboBox().getSelectedItem());
		} // actionPerformed
	} // class VerzeichnisComboBoxAL

	/**
	 * Clears only the stored history of the combo box; the current directory field is not changed
	 * here.
	 */
	class VerzeichnisComboBoxResetHistorieAL implements ActionListener{
		public void actionPerformed( ActionEvent e ){
			getVerzeichnisComboBox().resetHistory();
		}
	}

	class VollbildAL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Toggles full-screen mode, then rebuilds the display for the new state.
			setVollbild(!isVollbild());
			changeBildanzeige(true);
			zeichnen.repaint();
		} // actionPerformed
	} // class VollbildAL

	class VorigeTeilschritteNurTextAnzeigenAL implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// With a check box present, the menu item and the check box are kept in step through
			// handleCombinedMenuItemsWithButtons. Otherwise only the menu item state counts and
			// the panel is repainted here.
			if (existsVorigeTeilschritteNurTextAnzeigenCheckBox()) {
				setVorigeTeilschritteNurTextAnzeigen(handleCombinedMenuItemsWithButtons(e,
					getVorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem(),
					getVorigeTeilschritteNurTextAnzeigenCheckBox()));
			} else {
				setVorigeTeilschritteNurTextAnzeigen(getVorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem()
					.isSelected());
				zeichnen.repaint();
			}
		} // actionPerformed
} // class VorigeTeilschritteNurTextAnzeigenAL
	
	class VorwaertsAL implements ActionListener{
		public void actionPerformed( ActionEvent e ){
			// A fixed step of -90 is sent to the drawing; the automatic movement is stopped after
			// that so that this manual step is not overwritten.
			zeichnen.setBewegung( -90 );
			set_Moving( false ); //evtl. automatische Bewegung stoppen
			zeichnen.repaint();
		}
	}

	class WartePlaylisteWechselSliderCL implements ChangeListener {
		@Override
    public void stateChanged (ChangeEvent e) {
			setWartePlaylisteWechsel(getWartePlaylisteWechselSlider().getValue());
			getWartePlaylisteWechselLabel().setText(" [" + getWartePlaylisteWechsel() + "]");
			// The playlist is refilled whenever the wait time changes.
			fuellenPlayliste();
		}
	} // WartePlaylisteWechselSliderCL

//******************************************************************************************************************************************************************
/**
 * Drawing panel: loads the foot, head and quader images, builds the quader
 * shapes, advances the playlist position and repaints itself.
 */
@SuppressWarnings("serial")
class ZeichnenPanel extends JPanel{
		private static final long serialVersionUID = 1L;

		private AffineTransform XformStandard = null;  // Speicher fuer komplette neu Ausrichtung der Graphics2D

        BufferedImage FussInDerLuftImage = null;
		BufferedImage FussInDerLuftImageOrg = null;

		BufferedImage FussabdruckImage = null;         // Image mit dem Fussabdruck
		BufferedImage FussabdruckImageOrg = null;
        BufferedImage FussballenImage = null;
		BufferedImage FussballenImageOrg = null;

		BufferedImage KopfImage = null ;
		BufferedImage KopfImageOrg = null;
        private FilteredImageSource FilteredSrc = null;

        private Font FontAktuelleZeile = null;
        Font FontAngreifer = null;
        Font FontGewicht = null;
        private Font FontLetzteZeile = null;
		private Font FontSchritte = null;           // Angewandter Font
        private Font FontUeberschrift = null;

    
    ImageIcon Uebersichtsbild = null;
		Rectangle TextBereich = new Rectangle(); // Rechteck fuer den Beschreibungstext
    
    String[] Beschreibung = null;
        String DauerGesamt = "0:00";
    
    String Ersteller = "";
    
    String LetzterUpdate = "";
    
    String QSDurch = "";
		String UebersichtsbildName = "";
		String UebersichtsbildTyp = "";

		String MovingOrgFussLinks = "", MovingOrgFussRechts = "";
		String MovingOrgHandLinks = "", MovingOrgHandRechts = "";
		String MovingZielFussLinks = "", MovingZielFussRechts = "";
		String MovingZielHandLinks = "", MovingZielHandRechts = "";

		TaekwondoSchritt AktuellerSchritt = new TaekwondoSchritt(); // Aktueller Schritt, damit unten das Bild gezeichnet werden kann

		private boolean AbspielenVorwaerts = true;      // Abspielen-Button rueckwaerts, zurueck oder vor
		private boolean BewegungHatBemerkungen = false; // Rahmen fuer Bemerkungen angezeigt?
		private boolean ErzeugenHTMLZeileRowSpan = false; // RowSpan bei der Erzeugung des HTML Textes benutzt?

        boolean TextBereichSchreiben = false;
		private boolean TextBereichErzeugen = false;    // Text fuer den rechten Bereich erzeugen
    
    /*
     * Speziell für den Bildschirmschoner: wird zu Beginn einer Bewegung mit Bewegungspunkten auf true gesetzt.
     */
    volatile boolean TextBereichBeiMovingErzeugen = false;
		private final ArrayList<Character> TextArt = new ArrayList<Character>();             // Art der Grafik(? Grafik (Fuss links, Bewegung,..))

		private final ArrayList<Integer> TextEinruecken = new ArrayList<Integer>();          // Zeilen einruecken im Textbereich
		private final ArrayList<Integer> TextHoehe = new ArrayList<Integer>();               // Hoehe der Zeilen im Textbereich
		private final ArrayList<Rectangle> ImageSpace = new ArrayList<Rectangle>();          // Raume von Images fuer Anzeigen der Schrittnummer
		private final ArrayList<Rectangle> NrSpace = new ArrayList<Rectangle>();             // Raume von Nr fuer Anzeigen der Schrittnummer
		private final ArrayList<String> NrText = new ArrayList<String>();                    // Text fuer Anzeigen der Schrittnummer und Abschnittsteilnummer
		private final ArrayList<String> Text = new ArrayList<String>();                      // Textbereich von Bemerkungen
        final DecimalFormat DauerFormatiert = new DecimalFormat();
		private final ImageFilter Filter = new FilterAllesAusserWeisAufRot();

		private final int AbstandText = 10;
		// Rand ist an dieser Stelle noch nicht gesetzt (0)
		int xMin = this.Rand;                                           // Start fuer den Anfang des Zeichenbereichs.
		final int yMax = this.Rand;                                     // Start fuer den Anfang des Zeichenbereichs.
		float DauerKumuliert = 0, DauerProPunkt = 0;
		/**
		 * Together with FussabdruckBreite 42 and FussabdruckHoehe 100, this ratio gives 0.42.
		 */
		float FussabdruckBreiteZuHoehe = 0.420F; // = 42/100
		float HuefteBreiteZuFussabdruckHoehe = 1.5F;
		float HuefteBreiteZuHoehe = 2.5F;
		float HuefteRundungZuBreite = 0.4f;
		float SchulterBreiteZuFussabdruckHoehe = 1.74f;
		float SchulterBreiteZuHoehe = 4.0F;
		float SchulterRundungZuBreite = 0.25f;
		float KopfHoeheZuSchulterBreite = 0.432F;
		private final float KopfBreiteZuHoehe = 0.8333F;
		private final float KopfVerschiebenInY = 0.45F; // 45%
		private float VerwischungsfaktorAbstand = 0;   // Abstand des Verwischungsfaktors zwischen den gezeichneten Schritten
		float yScaleFuss = 1;
		int AngreiferNrMax = 0; // Die max. Nummer der Angreifer.
		int Breite = 0;                       // Panel Breite
		Quader FaustLinksQuader = null;
		Quader FaustRechtsQuader = null;
		Quader HandLinksQuader = null;
		Quader HandRechtsQuader = null;
		Quader FaustabwehrLinksQuader = null;
		Quader FaustabwehrRechtsQuader = null;
		float FaktorKopfSchnellerDrehenAlsSchulter = 0;                  // Faktor fuer das schnellere Drehen des Kopfes anders als bei der Schulter
		private int DrehpunktRelativ = 0;            // Drehpunkt eines Fuss/Hand (normalerweise die Breite / 2).

		private final Color FarbeHintergrund = Color.WHITE;
		private final Color FarbeHintergrundDauer = Color.LIGHT_GRAY;
		private final Color FarbeHuefte = Color.BLUE;
		private final Color FarbeHuefteLetzteSchritte = new Color(190, 190, 255);
		private final Color FarbeRaster = Color.LIGHT_GRAY; // Farbe fuer das Raster
		private final Color FarbeSchulter = Color.BLACK;
		private final Color FarbeSchulterLetzteSchritte = Color.LIGHT_GRAY;
		private final Color FarbeTextAktuellerSchritt = Color.BLACK;
		private final Color FarbeTextAngreifer = Color.RED;
		private final Color FarbeTextAngreiferInaktiv = new Color(255, 204, 153);
		private final Color FarbeTextGewicht = Color.BLACK;
		private final Color FarbeTextLetzteSchritte = Color.GRAY;
		private final Color FarbeTextNummer = Color.BLACK;

		int FussabdruckBreite = 42, FussabdruckHoehe =
			100, Hoehe = 0;
		/**
		 * HuefteBreite = round(42 * 1.5) = 63.
		 */
		int HuefteBreite = Math.round(FussabdruckBreite * HuefteBreiteZuFussabdruckHoehe), HuefteHoehe =
			Math.round((float) this.HuefteHoehe / HuefteBreiteZuHoehe), HuefteRundung = 15;
		private int ImageBreiteLinks = 0, ImageBreiteRechts = 0, ImageHoeheLinks = 0, ImageHoeheRechts = 0;
    
    /**
     * Index des aktuell gezeichneten Bewegungspunktes innerhalb einer Bewegung.
     */
		volatile int PunkteIndex = 0;
    // Bewegungspunkte je Angreifernummer
		Punkte[] aPunkte = null;
		int Rand = 5;
    
    /**
     * Position des aktuellen Schrittes in "Schritte".
     */
		volatile int SchrittePos = -1; // aktueller Schritt (-1=noch kein Schritt)
		/**
		 * SchulterBreite = round(42 * 1.74) = round(73.08) = 73.
		 */
		int SchulterBreite = Math.round(FussabdruckBreite * SchulterBreiteZuFussabdruckHoehe), SchulterHoehe =
			Math.round((float) this.SchulterHoehe / SchulterBreiteZuHoehe), SchulterRundung = 10;
		int letzteBewegung = 0;
		int xMax = Rand + 20, xNull =
			Rand + 10;
		int yMin = Rand + 20, yNull =
			Rand + 10;
		volatile ArrayList<TaekwondoSchritt> Schritte = new ArrayList<TaekwondoSchritt>();	// alle Schritte
		volatile ArrayList<TaekwondoSchritt> SchritteAngreifer = new ArrayList<TaekwondoSchritt>(); // Derzeitig aktuelle Schrittfolge für vorhandene Angreifer.
		volatile int[] AbschnitteTeilschritte = null, AbschnitteBewegung = null;
		Quader ShinaiabwehrLinksQuader = null;
		Quader ShinaiabwehrRechtsQuader = null;

		ZeichnenPanel() {
			super();

			TaekwondoSchritt taekwondoSchritt = new TaekwondoSchritt();

			// aPunkte has one more entry than TaekwondoSchritt.Angreifer, and every entry is
			// filled, so no entry is null.
			aPunkte = new Punkte[taekwondoSchritt.Angreifer.length + 1];
			for (int i = 0; i < aPunkte.length; i++)
				aPunkte[i] = new Punkte();

			this.setBackground(this.FarbeHintergrund);
			// Minimum size is the screen width minus 10 pixels and one quarter of the screen
			// height.
			this.setMinimumSize(new Dimension(Toolkit.getDefaultToolkit().getScreenSize().width - 10,
				Toolkit.getDefaultToolkit().getScreenSize().height / 4));
			// Relative to the default font. A 12 pt base gives 14.4 pt here and 15.6 pt bold for
			// the heading.
			this.FontAktuelleZeile = this.getFont().deriveFont(this.getFont().getSize() * 1.2f);
			this.FontLetzteZeile = this.getFont();
			this.FontSchritte = this.getFont();
			this.FontUeberschrift = this.getFont().deriveFont(Font.BOLD, this.getFont().getSize() * 1.3f);

			// Durations are always shown with exactly one decimal place, so 3 becomes "3.0". The
			// decimal separator depends on the locale.
			this.DauerFormatiert.setMaximumFractionDigits(1);
			this.DauerFormatiert.setMinimumFractionDigits(1);
		} // <constructor>

		/**
		 * Checks only the current step, so SchrittePos must point at a valid entry in Schritte
		 * whenever Schritte is not empty.
		 */
		private void checkBewegungHatBemerkungen() {
			this.checkBewegungHatBemerkungen(false);
		} // checkBewegungHatBemerkungen

		/**
		 * Ermitteln, ob Schritte mit Bemerkungen existieren
		 * 
		 * @param alleZeilen - wenn true, dann werden alle Schritte durchsucht, sonst nur der aktuelle
		 *        Schritt
		 */
		private void checkBewegungHatBemerkungen(boolean alleZeilen) {
			int bemerkungLaenge = 0;

			for (int i = 0; i < Schritte.size(); i++) {
				// When alleZeilen is true, the short-circuit skips Schritte.get(SchrittePos), so
				// SchrittePos may then be -1.
				if (alleZeilen || Schritte.get(i).Nr == Schritte.get(SchrittePos).Nr)
					bemerkungLaenge += Schritte.get(i).Bemerkung.length();
			} // for

			// True as soon as any matching step has a non-empty Bemerkung.
			BewegungHatBemerkungen = bemerkungLaenge != 0;
		} // checkBewegungHatBemerkungen

		/**
		 * Rechteck schrittweise verschieben, bis es sich mit keinem schon belegten Raum mehr ueberschneidet
		 * (hoechstens FussabdruckHoehe * 3 Versuche)
		 * 
		 * @param check - zu ueberpruefendes Rechteck
		 * @param nrSpace - Rechteckliste schon belegter Raum
		 * @param hoch - true=in y-Richtung verschieben; false=in x-Richtung verschieben
		 * @return verschobenes Rechteck
		 */
		private Rectangle checkRechteck(Rectangle check, ArrayList<Rectangle> nrSpace, boolean hoch) {
			// Works on a copy, so the rectangle passed in is never moved.
			Rectangle rechteck = new Rectangle(check);
			boolean ueberschneidung = false;
			// Limits the search to about three footprint heights (300 pixels with FussabdruckHoehe
			// 100). Past that limit, the rectangle may still overlap.
			int maxSuche = FussabdruckHoehe * 3, anzahlSuche = 0;

			do {
				// An empty nrSpace leaves ueberschneidung false, and the unmoved copy is returned.
				for (int i = 0; i < nrSpace.size(); i++) {
					// solange verschieben, bis sich Rechteck nicht mehr mit nrSpace ueberschneidet
					ueberschneidung = rechteck.intersects(nrSpace.get(i));

					if (ueberschneidung) {
						if (hoch)
							rechteck.setLocation(rechteck.x, rechteck.y + 1);
						else
							rechteck.setLocation(rechteck.x + 1, rechteck.y);

						// Moves one pixel per pass and then starts the check again against all
						// rectangles, because the new position may now hit an earlier one.
						break;
					}
				} // for
			} while (ueberschneidung && (anzahlSuche++ <= maxSuche));

			return rechteck;
		} // checkRechteck

    /**
     * zeichnet Füße, Hände, Hüfte, Schulter und Kopf sowie Texte des
     * aktuellen Schrittes
     * 
     * @param aktuellePos Position des zu zeichnenden Schrittes
     */
    private void doSchritt(Graphics2D g2d, int aktuellePos) {
      final int FussLinksX;
      final int FussLinksY;
      final int FussRechtsX;
      final int FussRechtsY;

      int PosX;
      int PosY;
      // Attacker number 0 is the main figure; any positive number marks an attacker. The attacker
      // number also indexes aPunkte, so it must stay within 0..AngreiferNrMax or the lookups below
      // fail.
      final boolean isAngreifer = AktuellerSchritt.AngreiferNr > 0;

      // Screen y grows downwards, so x adds the scaled offset to xNull while y subtracts it from
      // yNull. Positions are in footprint heights: with FussabdruckHoehe 40 and FussLinksPosX 1.5,
      // the foot lands 60 pixels right of xNull, then shifted back by the pivot offset.
      FussLinksX = xNull
          + Math
              .round(AktuellerSchritt.FussLinksPosX * FussabdruckHoehe)
          - getDrehpunktRelativ();
      FussLinksY = yNull
          - Math
              .round(AktuellerSchritt.FussLinksPosY * FussabdruckHoehe)
          - getDrehpunktRelativ();
      FussRechtsX = xNull
          + Math
              .round(AktuellerSchritt.FussRechtsPosX * FussabdruckHoehe)
          - getDrehpunktRelativ();
      FussRechtsY = yNull
          - Math
              .round(AktuellerSchritt.FussRechtsPosY * FussabdruckHoehe)
          - getDrehpunktRelativ();

      // Feet are skipped only while an animation is running for this very step and the attacker's
      // left-foot movement points exist; in that case the foot is drawn elsewhere along its curve,
      // and drawing it here too would show it twice. Earlier steps and a standing figure always
      // get the static foot.
      if (SchrittePos != aktuellePos || !is_Moving()
          || aPunkte[AktuellerSchritt.AngreiferNr].PunkteFussLinks == null) {

        zeichnenFuss(g2d, AktuellerSchritt.FussLinksArt, true,
            aktuellePos, FussLinksX, FussLinksY,
            AktuellerSchritt.FussLinksRichtung,
            AktuellerSchritt.FussLinksDrehen3DX,
            AktuellerSchritt.FussLinksDrehen3DY);
      }

      // Same rule as for the left foot, checked separately because each body part may or may not
      // have movement points for this attacker number.
      if (SchrittePos != aktuellePos || !is_Moving()
          || aPunkte[AktuellerSchritt.AngreiferNr].PunkteFussRechts == null) {

        zeichnenFuss(g2d, AktuellerSchritt.FussRechtsArt, false,
            aktuellePos, FussRechtsX, FussRechtsY,
            AktuellerSchritt.FussRechtsRichtung,
            AktuellerSchritt.FussRechtsDrehen3DX,
            AktuellerSchritt.FussRechtsDrehen3DY);
      }

      // Hands, hip, shoulders and head are drawn only for the step currently shown; earlier steps
      // get at most their feet unless the block further down draws their last movements.
      if (SchrittePos == aktuellePos) {

        // The left hand is split into two calls around the right hand so that HandLinksOben
        // decides the layering: when false it is drawn first and ends up underneath the right
        // hand, when true it is drawn last and lies on top.
        if (!isHaendeNichtAnzeigen()) {

          if (!is_Moving()
              || aPunkte[AktuellerSchritt.AngreiferNr].PunkteHandLinks == null) {
            if (AktuellerSchritt.HandLinksOben == false) {

              zeichnenHand(g2d, aktuellePos,
                  AktuellerSchritt.HandLinksArt, true,
                  AktuellerSchritt.FussLinksPosX,
                  AktuellerSchritt.SchulterRelFussLinksPosX,
                  AktuellerSchritt.HandLinksRelSchulterPosX,
                  AktuellerSchritt.FussLinksPosY,
                  AktuellerSchritt.SchulterRelFussLinksPosY,
                  AktuellerSchritt.HandLinksRelSchulterPosY,
                  AktuellerSchritt.HandLinksRichtung,
                  AktuellerSchritt.HandLinksDrehen3DX,
                  AktuellerSchritt.HandLinksDrehen3DY);
            }

          }

          if (!is_Moving()
              || aPunkte[AktuellerSchritt.AngreiferNr].PunkteHandRechts == null) {

            // Rechte Hand zeichnen
            zeichnenHand(g2d, aktuellePos,
                AktuellerSchritt.HandRechtsArt, false,
                AktuellerSchritt.FussLinksPosX,
                AktuellerSchritt.SchulterRelFussLinksPosX,
                AktuellerSchritt.HandRechtsRelSchulterPosX,
                AktuellerSchritt.FussLinksPosY,
                AktuellerSchritt.SchulterRelFussLinksPosY,
                AktuellerSchritt.HandRechtsRelSchulterPosY,
                AktuellerSchritt.HandRechtsRichtung,
                AktuellerSchritt.HandRechtsDrehen3DX,
                AktuellerSchritt.HandRechtsDrehen3DY);
          }

          // Second half of the left-hand layering; exactly one of the two left-hand calls can run
          // because they test opposite values of HandLinksOben.
          if (!is_Moving()
              || aPunkte[AktuellerSchritt.AngreiferNr].PunkteHandLinks == null) {
            if (AktuellerSchritt.HandLinksOben) {

              // Linke Hand zeichnen
              zeichnenHand(g2d, aktuellePos,
                  AktuellerSchritt.HandLinksArt, true,
                  AktuellerSchritt.FussLinksPosX,
                  AktuellerSchritt.SchulterRelFussLinksPosX,
                  AktuellerSchritt.HandLinksRelSchulterPosX,
                  AktuellerSchritt.FussLinksPosY,
                  AktuellerSchritt.SchulterRelFussLinksPosY,
                  AktuellerSchritt.HandLinksRelSchulterPosY,
                  AktuellerSchritt.HandLinksRichtung,
                  AktuellerSchritt.HandLinksDrehen3DX,
                  AktuellerSchritt.HandLinksDrehen3DY);
            }

          }
        }

        if (!isHuefteNichtAnzeigen()) {
          if (!is_Moving()
              || aPunkte[AktuellerSchritt.AngreiferNr].PunkteHuefte == null) {
            // Position der Hüfte bestimmen
            zeichnenHuefte(
                g2d,
                aktuellePos,
                AktuellerSchritt.FussLinksPosX,// x
                                               // Fuss
                                               // links
                                               // (abs.
                                               // Anfang)
                AktuellerSchritt.SchulterRelFussLinksPosX,// x
                                                          // Schulter
                                                          // rel.
                                                          // Fuss
                AktuellerSchritt.HuefteRelSchulterPosX,// x
                                                       // Mitte
                // rel.
                // Schulter
                AktuellerSchritt.FussLinksPosY,// y
                // Fuss
                // links
                // (abs.
                // Anfang)
                AktuellerSchritt.SchulterRelFussLinksPosY,// y
                // Schulter
                // Länge über
                // Fußabdruck
                AktuellerSchritt.HuefteRelSchulterPosY,// y
                // Mitte
                // rel.
                // Schulter
                AktuellerSchritt.HuefteRichtung,
                AktuellerSchritt.HuefteDrehen3DX,
                AktuellerSchritt.HuefteDrehen3DY);
          }
        }

        if (!isSchulterNichtAnzeigen()) {
          if (!is_Moving()
              || aPunkte[AktuellerSchritt.AngreiferNr].PunkteSchulter == null) {
            // Schulter und Kopf zeichnen
            zeichnenSchulterUndKopf(g2d, aktuellePos,
                AktuellerSchritt.FussLinksPosX,
                AktuellerSchritt.SchulterRelFussLinksPosX,
                AktuellerSchritt.FussLinksPosY,
                AktuellerSchritt.SchulterRelFussLinksPosY,
                AktuellerSchritt.SchulterRichtung,
                AktuellerSchritt.KopfRichtung,
                AktuellerSchritt.SchulterDrehen3DX,
                AktuellerSchritt.SchulterDrehen3DY);
          }
        }
      }

      // For earlier steps the upper body is drawn as well when the last movements are to be shown
      // and earlier steps are not limited to text. Unlike the current step, no movement-point
      // check applies here, since no animation runs for an earlier step.
      if (SchrittePos != aktuellePos
          && isSchulterKopfHuefteHaendeZeigeLetzteBewegungen()
          && !isVorigeTeilschritteNurTextAnzeigen()) {

        final int KanteSchritte = aktuellePos;

        // Same layering rule as for the current step: a lowered left hand goes under the right
        // hand, a raised one over it.
        if (!AktuellerSchritt.HandLinksOben) {

          zeichnenHand(g2d, KanteSchritte,
              AktuellerSchritt.HandLinksArt, true,
              AktuellerSchritt.FussLinksPosX,
              AktuellerSchritt.SchulterRelFussLinksPosX,
              AktuellerSchritt.HandLinksRelSchulterPosX,
              AktuellerSchritt.FussLinksPosY,
              AktuellerSchritt.SchulterRelFussLinksPosY,
              AktuellerSchritt.HandLinksRelSchulterPosY,
              AktuellerSchritt.HandLinksRichtung,
              AktuellerSchritt.HandLinksDrehen3DX,
              AktuellerSchritt.HandLinksDrehen3DY);
        }

        // Rechte Hand zeichnen
        zeichnenHand(g2d, KanteSchritte,
            AktuellerSchritt.HandRechtsArt, false,
            AktuellerSchritt.FussLinksPosX,
            AktuellerSchritt.SchulterRelFussLinksPosX,
            AktuellerSchritt.HandRechtsRelSchulterPosX,
            AktuellerSchritt.FussLinksPosY,
            AktuellerSchritt.SchulterRelFussLinksPosY,
            AktuellerSchritt.HandRechtsRelSchulterPosY,
            AktuellerSchritt.HandRechtsRichtung,
            AktuellerSchritt.HandRechtsDrehen3DX,
            AktuellerSchritt.HandRechtsDrehen3DY);

        if (AktuellerSchritt.HandLinksOben) {

          zeichnenHand(g2d, KanteSchritte,
              AktuellerSchritt.HandLinksArt, true,
              AktuellerSchritt.FussLinksPosX,
              AktuellerSchritt.SchulterRelFussLinksPosX,
              AktuellerSchritt.HandLinksRelSchulterPosX,
              AktuellerSchritt.FussLinksPosY,
              AktuellerSchritt.SchulterRelFussLinksPosY,
              AktuellerSchritt.HandLinksRelSchulterPosY,
              AktuellerSchritt.HandLinksRichtung,
              AktuellerSchritt.HandLinksDrehen3DX,
              AktuellerSchritt.HandLinksDrehen3DY);
        }

        if (isHuefteNichtAnzeigen() == false) {
          // Position der Hüfte bestimmen
          zeichnenHuefte(
              g2d,
              KanteSchritte,
              AktuellerSchritt.FussLinksPosX,// x
                                             // Fuss
                                             // links
                                             // (abs.
                                             // Anfang)
              AktuellerSchritt.SchulterRelFussLinksPosX,// x
                                                        // Schulter
                                                        // rel.
                                                        // Fuss
              AktuellerSchritt.HuefteRelSchulterPosX,// x
                                                     // Mitte
              // rel.
              // Schulter
              AktuellerSchritt.FussLinksPosY,// y
              // Fuss
              // links
              // (abs.
              // Anfang)
              AktuellerSchritt.SchulterRelFussLinksPosY,// y
              // Schulter
              // Länge über
              // Fußabdruck
              AktuellerSchritt.HuefteRelSchulterPosY,// y
              // Mitte
              // rel.
              // Schulter
              AktuellerSchritt.HuefteRichtung, AktuellerSchritt.HuefteDrehen3DX,
              AktuellerSchritt.HuefteDrehen3DY);
        }

        if (isSchulterNichtAnzeigen() == false) {
          // Schulter und Kopf zeichnen
          zeichnenSchulterUndKopf(g2d, KanteSchritte,
              AktuellerSchritt.FussLinksPosX,
              AktuellerSchritt.SchulterRelFussLinksPosX,
              AktuellerSchritt.FussLinksPosY,
              AktuellerSchritt.SchulterRelFussLinksPosY,
              AktuellerSchritt.SchulterRichtung,
              AktuellerSchritt.KopfRichtung, AktuellerSchritt.SchulterDrehen3DX,
              AktuellerSchritt.SchulterDrehen3DY);
        }
      }

      // Text and curves belong only to the current step and only when it is at rest; during
      // movement they would not match the moving figure.
      if (SchrittePos == aktuellePos) {
        if (!is_Moving()) {
          // Text
          if (isGewicht()
              && (!isAngreifer || isAngreifer
                  && !AktuellerSchritt.AngreiferInaktiv)) {

            PosX = FussLinksX;
            PosY = FussLinksY;

            schreibenGewicht(g2d, true, PosX, PosY,
                AktuellerSchritt.FussLinksRichtung);

            PosX = FussRechtsX;
            PosY = FussRechtsY;

            schreibenGewicht(g2d, false, PosX, PosY,
                AktuellerSchritt.FussRechtsRichtung);
          }

          // An inactive attacker is labelled instead, but only when more than one attacker exists;
          // with a single attacker the label would tell nothing.
          if (isAngreifer && AktuellerSchritt.AngreiferInaktiv) {

            if (AngreiferNrMax > 1) {

              PosX = FussLinksX;
              PosY = FussLinksY;

              schreibenAngreifer(g2d, true, PosX, PosY,
                  AktuellerSchritt.FussLinksRichtung);

              PosX = FussRechtsX;
              PosY = FussRechtsY;

              schreibenAngreifer(g2d, false, PosX, PosY,
                  AktuellerSchritt.FussRechtsRichtung);
            }
          }

          // Movement curves are drawn only for the main figure. The repeated is_Moving test is
          // already true here because of the enclosing check.
          if (isZeigeKurve() && !is_Moving() && !isAngreifer) {
            zeichnenBewegungskurven(g2d);
          }
        }
      }

      // Numbers are placed only for earlier steps, not for the step now being drawn.
      if (isZeigeNummer() && aktuellePos != SchrittePos) {
        kalkulierenZeigeNr(true, FussLinksX, FussLinksY);
        kalkulierenZeigeNr(false, FussRechtsX, FussRechtsY);

      }

      // The text area is prepared only when TextBereichErzeugen is set; it starts false.
      if (TextBereichErzeugen) {
        vorbereitenText(g2d, aktuellePos, isAngreifer, null);
      }
    }
    
    
    /**
     * Zum erzeugen von HTML-Seiten mit extra Bildern für jede einzeln Bewegungen und als Übersicht für eine
     * Schrittfolge mit Bewegungsbild + 1 Bild je Bewegungszeile.
     * @param Bilder Liste, in die die Namen der erzeugten Dateien eingetragen werden.
     */
    private void erzeugeBilderEinerSchrittfolge(ArrayList<String>Bilder) {
  
      FBild fBild = FBild.instance();
      FDatei fDatei = FDatei.instance();
      
      String pfad = fDatei.checkDatei(Taekwondo.this.getVerzeichnis()+
                                      Taekwondo.this.getNameSchrittfolge().replace(' ','_'),
                                      'V','W',
                                      "Ausgabeverzeichnis");
      String bildName = "";
      Bilder.add("Folgende Bilder wurden fuer >"+Taekwondo.this.getNameSchrittfolge()+"< in >"+pfad+"< erstellt:");
      ArrayList<String> html = new ArrayList<String>();
      Taekwondo.this.skalieren(); // Maße feststellen
      // The image is xMax+1 pixels wide and yMin pixels high. Both values come from the
      // skalieren() call just before.
      BufferedImage bufferedImage = new BufferedImage(this.xMax+1,this.yMin,BufferedImage.TYPE_INT_ARGB);
      Graphics2D d2gSave = bufferedImage.createGraphics();
      String saveTitel = Taekwondo.this.getTitel(true);
      String saveTitelFenster = ValueHolder.jFrame != null ? ValueHolder.jFrame.getTitle() : saveTitel;
      html.add("<html>");
      html.add("<head>");
      html.add("<meta http-equiv=\"Content-Type\"");
      html.add("content=\"text/html; charset=iso-8859-1\">");
      html.add("<meta name=\"GENERATOR\" content=\"jfi.HyongPlayer.jar (c) A.Beispiel\">");
      html.add("<title></title>");
      html.add("</head>");
      html.add("<body>");
      html.add("<h1 align=\"center\">"+Taekwondo.this.getNameSchrittfolge()+"</h1>");
      bildName = "Titel";
      // The title image is written from the overview picture, so Uebersichtsbild must be loaded
      // before this method runs.
      fBild.schreibenImage2File(this.Uebersichtsbild.getImage(),pfad+bildName,Taekwondo.this.getBildTyp());
      Bilder.add(bildName+"."+Taekwondo.this.getBildTyp());
      Taekwondo.this.setTitel(saveTitel+" Datei "+bildName+"."+Taekwondo.this.getBildTyp()+" in "+pfad+" erstellt");
      html.add("<p align=\"center\"><img src=\""+bildName+"."+Taekwondo.this.getBildTyp()+"\" </p>");
      html.add("<p>");
      for (String zeile : this.Beschreibung) {
        if (zeile.trim().length() == 0) {
          // An empty description line closes the paragraph in the HTML.
          html.add("</p></p>"); // Leerzeile, neuer Absatz.
        }
        html.add(zeile);
      }
      html.add("</p>");
      if (this.Ersteller.length() > 0) {
        html.add("<p>erstellt von:&nbsp;"+this.Ersteller+"</p>");
      }
      if (this.QSDurch.length() > 0) {
        html.add("<p>ueberprueft und qualitaetsgesichert von:&nbsp;"+this.QSDurch+"</p>");
      }
      if (this.LetzterUpdate.length() > 0) {
        html.add("<p>letzte Aenderung am:&nbsp;"+this.LetzterUpdate+"</p>");
      }
           
      html.add("<h2>Beschreibung der einzelnen Bewegungen</h2>");
      // The number of movements is the Nr of the last step. This relies on Schritte being
      // non-empty and ordered by Nr; an empty list throws here.
      int anzahlBewegungen = this.Schritte.get(this.Schritte.size()-1).Nr;
      int anzahlSchritteBewegung = 0;
      int anzahlSchritteBewegungAngreifer = 0;
      if (Taekwondo.this.isErzeugeBildHTMLmitDetails()) {
        if (!(Taekwondo.this.isSchulterNichtAnzeigen() && Taekwondo.this.isHuefteNichtAnzeigen() && !Taekwondo.this.isGewicht())) {
          html.add("<p>");
          if (!Taekwondo.this.isSchulterNichtAnzeigen()) {
            html.add("Die Stellung der Schulter wird durch ein abgerundetes, schwarzes Rechteck mit innen liegendem Oval dargestellt.&nbsp;");
          }
          if (!Taekwondo.this.isHuefteNichtAnzeigen()) {
            html.add("Die Stellung der Huefte wird durch ein abgerundetes, blaues Rechteck veranschaulicht.&nbsp;");
          }
          if (Taekwondo.this.isGewicht()) {
            html.add("Die Gewichtsverteilung wird in Prozent je Fuss wiedergegeben.");
          }
          html.add("</p>");
        }
        // These display settings stay changed after the export. The title is restored at the end,
        // but they are not.
        Taekwondo.this.setAlleVorigenTeilschritteEinerBewegungAnzeigen(true);
        Taekwondo.this.getDrehenRichtungSlider().setValue(0);
        if (Taekwondo.this.isErzeugeBildOptionalDrehen()) {
          // Integer arithmetic. With xMax=400 the limit is 400*5/4=500, so only an image taller
          // than 500 pixels is rotated.
          if (this.yMin > this.xMax*5/4) { // Deutlich höher als breit: um 90 Grad drehen.
            Taekwondo.this.getDrehenRichtungSlider().setValue(90);
          }
        }
        // The rotation can change width and height, so the sizes are measured again and the image
        // is rebuilt at the new size.
        Taekwondo.this.skalieren(); // Maße neu feststellen.
        bufferedImage = new BufferedImage(this.xMax+1,this.yMin,BufferedImage.TYPE_INT_ARGB);
        d2gSave = bufferedImage.createGraphics();
        for (int i=0; i<=anzahlBewegungen; i++) {
          setBewegung(i,true);
          AktuellerSchritt = Schritte.get(this.SchrittePos);
          // setBewegung may stop on a step with a different Nr when no step carries number i. That
          // number is then skipped, and no image or table is produced for it.
          if (AktuellerSchritt.Nr == i) {
            anzahlSchritteBewegung = getAnzahlTeilschritte(false);
            anzahlSchritteBewegungAngreifer = 0;
            if (Taekwondo.this.hasAktiveAngreifer()) {
              // SchrittePos points at the last part-step of the movement, so j runs backwards over
              // all of them. With 3 part-steps, j takes -2, -1 and 0.
              for (int j=-anzahlSchritteBewegung+1; j<=0; j++) {
                for (int angreiferNr : Schritte.get(this.SchrittePos+j).Angreifer) {
                  // Counts the attacker rows that will be written below, using the same filter as
                  // the table loop. The total decides whether the Teil column is left out: it is
                  // dropped when the movement has fewer than 2 rows in all.
                  anzahlSchritteBewegungAngreifer = anzahlSchritteBewegungAngreifer + ((angreiferNr >= 0 && (!SchritteAngreifer.get(angreiferNr).AngreiferInaktiv || SchritteAngreifer.get(angreiferNr).Nr == i))?1:0);
                }
              }
            }
            // Two-digit numbering keeps the files in order when sorted by name: 7 gives
            // Bewegung_07, 12 gives Bewegung_12. From 100 on there is no padding.
            bildName = "Bewegung_"+(AktuellerSchritt.Nr < 10 ? "0" : "")+AktuellerSchritt.Nr;
            // The same image is reused for every movement, so the background is filled again each
            // time to erase the previous drawing.
            d2gSave.setColor(FarbeHintergrund);
            d2gSave.fillRect(0,0,bufferedImage.getWidth(),bufferedImage.getHeight());
            paintGraphics2D(d2gSave);
            fBild.schreibenBufferedImage2File(bufferedImage,pfad+bildName,Taekwondo.this.getBildTyp());
            Bilder.add(bildName+"."+Taekwondo.this.getBildTyp());
            Taekwondo.this.setTitel(saveTitel+" Datei "+bildName+"."+Taekwondo.this.getBildTyp()+" in "+pfad+" erstellt");
            // Movement 0 is headed Start and the last one Ende. All others are headed by their
            // number.
            html.add("<h2 align=\"center\">"+(i==0 ? "Start" : i==anzahlBewegungen ? "Ende" : i+".Bewegung")+"</h2>");
            html.add("<p align=\"center\"><img src=\""+bildName+"."+Taekwondo.this.getBildTyp()+"\" </p>");
            checkBewegungHatBemerkungen();
            erzeugeHtmlTabellenTitel(html,true, anzahlSchritteBewegung+anzahlSchritteBewegungAngreifer < 2);
            for (int j=-anzahlSchritteBewegung+1; j<=0; j++) {
              if (Taekwondo.this.hasAktiveAngreifer()) {
                for (int angreiferNr : Schritte.get(this.SchrittePos+j).Angreifer) {
                  // An attacker is shown if it is still active, or if it is marked inactive but
                  // belongs to this very movement. A negative number means no attacker.
                  if (angreiferNr >= 0 && (!SchritteAngreifer.get(angreiferNr).AngreiferInaktiv || SchritteAngreifer.get(angreiferNr).Nr == i)) { // Nur aktive Angreifer oder solche dieser Bewegung.
                    erzeugeHtmlTabellenZeile(html,SchritteAngreifer.get(angreiferNr),true ,anzahlSchritteBewegung+anzahlSchritteBewegungAngreifer < 2);
                  }
                }
              }
              erzeugeHtmlTabellenZeile(html,Schritte.get(this.SchrittePos+j),true, anzahlSchritteBewegung+anzahlSchritteBewegungAngreifer < 2);
            }
            html.add("</table>");
          }
        }
      }
      else {
        // *** Nur eine Übersicht.
        Taekwondo.this.setGewicht(false);
        Taekwondo.this.setSchulterNichtAnzeigen(true);
        Taekwondo.this.setHuefteNichtAnzeigen(true);
        Taekwondo.this.setAlleVorigenTeilschritteEinerBewegungAnzeigen(false);
        // With -1, no earlier steps are limited in the overview drawing.
        Taekwondo.this.setLetzteSchritte(-1);
        // 999 lies above any movement number, so the last movement is chosen and the whole
        // sequence is drawn in one image.
        setBewegung(999,true); // Findet die letzte Bewegung.
        Taekwondo.this.getDrehenRichtungSlider().setValue(0); // Ohne Drehung.
        bildName = "Bewegung_Uebersicht";
        d2gSave.setColor(FarbeHintergrund);
        d2gSave.fillRect(0,0,bufferedImage.getWidth(),bufferedImage.getHeight());
        paintGraphics2D(d2gSave);
        fBild.schreibenBufferedImage2File(bufferedImage,pfad+bildName,Taekwondo.this.getBildTyp());
        Bilder.add(bildName+"."+Taekwondo.this.getBildTyp());
        Taekwondo.this.setTitel(saveTitel+" Datei "+bildName+"."+Taekwondo.this.getBildTyp()+" in "+pfad+" erstellt");
        html.add("<p align=\"center\"><img src=\""+bildName+"."+Taekwondo.this.getBildTyp()+"\" </p>");
        checkBewegungHatBemerkungen(true);
        erzeugeHtmlTabellenTitel(html);
        int anzahlSchritteBewegungMitAngreifer = 1;
        for (int i=0; i<=anzahlBewegungen; i++) {
          setBewegung(i,true);
          AktuellerSchritt = Schritte.get(this.SchrittePos);
          if (AktuellerSchritt.Nr == i) {
            anzahlSchritteBewegung = getAnzahlTeilschritte(false);
            // The row count includes attackers, so the rowspan cell spans the attacker rows as
            // well.
            anzahlSchritteBewegungMitAngreifer = getAnzahlTeilschritte(true);
            // This flag is consumed by the first table row of the movement. Only that row writes
            // the movement number, with rowspan covering all rows counted with attackers.
            setErzeugenHTMLZeileRowSpan(true); // Nr der Bewegung nur in der ersten Zeile der Bewegung, mit rowspan.
            for (int j=-anzahlSchritteBewegung+1; j<=0; j++) {
              if (Taekwondo.this.hasAktiveAngreifer()) {
                for (int angreiferNr : Schritte.get(this.SchrittePos+j).Angreifer) {
                  if (angreiferNr >= 0 && (!SchritteAngreifer.get(angreiferNr).AngreiferInaktiv || SchritteAngreifer.get(angreiferNr).Nr == i)) { // Nur aktive Angreifer oder solche dieser Bewegung.
                    erzeugeHtmlTabellenZeile(html,SchritteAngreifer.get(angreiferNr),false,false,anzahlSchritteBewegungMitAngreifer);
                  }
                }
              }
              erzeugeHtmlTabellenZeile(html,Schritte.get(this.SchrittePos+j),false,false,anzahlSchritteBewegungMitAngreifer);
            }
          }
        }
        html.add("</table>");
      }
      html.add("</body>");
      html.add("</html>");
      // The overview gets its own file name, so the detailed page and the overview can sit in the
      // same directory.
      bildName = Taekwondo.this.getNameSchrittfolge()+(Taekwondo.this.isErzeugeBildHTMLmitDetails() ? "" : " Uebersicht")+".htm";
      new FFile(pfad+bildName).StringArrayToInhalt(FString.instance().arrayListToStringArray(html));
      Bilder.add("Html-Datei >"+bildName+"< in >"+pfad+"< erstellt:");
      // During the export the title shows the last file written. Here it returns to the window's
      // title from the start.
      Taekwondo.this.setTitel(saveTitelFenster);
    }
    
    
    /**
     * Zum erzeugen der einzelnen Bilder für den Bildschirmschoner.<br>
     * Erzeugt je Teilschritt ein Bild, bei Bewegung je Bewegungspunkt ein Zwischenbild.
     * @param Bilder Liste, in die die Namen der erzeugten Dateien eingetragen werden.
     */
    private void erzeugeBilderEinerSchrittfolgeFuerBildschirmschow(ArrayList<String>Bilder) {
  
      FBild fBild = FBild.instance();
      FDatei fDatei = FDatei.instance();
      
      // The image type is appended to the directory name, so exports in different formats do not
      // overwrite each other.
      String pfad = fDatei.checkDatei(Taekwondo.this.getVerzeichnis()+
                                      Taekwondo.this.getNameSchrittfolge().replace(' ','_')+"_"+Taekwondo.this.getBildTyp(),
                                      'V','W',
                                      "Ausgabeverzeichnis");
      String bildName = "";
      Bilder.add("Folgende Bilder wurden fuer >"+Taekwondo.this.getNameSchrittfolge()+"< in >"+pfad+"< erstellt:");
      // The images take the current panel size, not the scaled size used for the HTML export.
      BufferedImage bufferedImage = new BufferedImage(this.getWidth(),this.getHeight(),BufferedImage.TYPE_INT_ARGB);
      Graphics2D d2gSave = bufferedImage.createGraphics();
      String saveTitel = Taekwondo.this.getTitel(true);
      // Title, moving flag and movement point are put back at the end, so the live drawing goes on
      // where it was.
      String saveTitelFenster = ValueHolder.jFrame != null ? ValueHolder.jFrame.getTitle() : saveTitel;
      boolean saveMoving = Taekwondo.this.is_Moving();
      int savePunkteIndex = this.PunkteIndex;
      Taekwondo.this.getDrehenRichtungSlider().setValue(0); // Ohne Drehung.
      Taekwondo.this.getDrehenRichtungSlider().setValue(0); // Ohne Drehung.
      d2gSave = bufferedImage.createGraphics();
      for (int i=0; i<this.Schritte.size();i++) {
        this.AktuellerSchritt = Schritte.get(i);
        this.SchrittePos = i;
        // The first step has no previous position to move from, so it gets a single image, like
        // every step when film playback is switched off.
        if (i <= 0 || Taekwondo.this.isNichtAlsFilmAbspielen()) { // Erster Schritt oder nicht als Film: nur ein Bild.
          bildName = "Teilschritt_"+(AktuellerSchritt.Nr < 10 ? "0" : "")+AktuellerSchritt.Nr+
                     (AktuellerSchritt.Teil.length() > 0 ? "_"+AktuellerSchritt.Teil : "");
          d2gSave.setColor(FarbeHintergrund);
          d2gSave.fillRect(0,0,bufferedImage.getWidth(),bufferedImage.getHeight());
          paintGraphics2D(d2gSave);
          fBild.schreibenBufferedImage2File(bufferedImage,pfad+bildName,Taekwondo.this.getBildTyp());
          Bilder.add(bildName+"."+Taekwondo.this.getBildTyp());
          Taekwondo.this.setTitel(saveTitel+" Datei "+bildName+"."+Taekwondo.this.getBildTyp()+" in "+pfad+" erstellt");
          continue;
        }
        // ... Der normale Fall, also mit Bewegung.
        long warteZeitms = Math.round(Taekwondo.this.getGeschwindigkeitsfaktor()*(Taekwondo.this.isDauerNichtVerwenden() ? 1.0f : Taekwondo.this.zeichnen.Schritte.get(Taekwondo.this.zeichnen.SchrittePos).Dauer)); // Gesamtzeit der Bewegung in ms.
        // Example: at 25 images per second and 400 ms, round(25*400/1000) gives 10 images. At 100
        // ms the result would be 3, so the minimum of 5 applies.
        int schritte = Math.max(5,Math.round((Taekwondo.this.getBilderProSekunde()*warteZeitms)/1000)); // Mindestens 5 Zwischenbilder.
        Taekwondo.this.createBewegungspunkte(schritte);
        // If the first movement point has no path for any body part, nothing moves. The images are
        // then drawn without the moving state.
        if (Taekwondo.this.zeichnen.aPunkte[0].PunkteFussLinks == null && Taekwondo.this.zeichnen.aPunkte[0].PunkteFussRechts == null && Taekwondo.this.zeichnen.aPunkte[0].PunkteHandLinks == null && Taekwondo.this.zeichnen.aPunkte[0].PunkteHandRechts == null && Taekwondo.this.zeichnen.aPunkte[0].PunkteSchulter == null && Taekwondo.this.zeichnen.aPunkte[0].PunkteHuefte == null) {
          Taekwondo.this.set_Moving(false);
        }
        else {
          Taekwondo.this.set_Moving(true);
          Taekwondo.this.zeichnen.TextBereichBeiMovingErzeugen = true;
        }
        // Must be reset for each step, because paintGraphics2D draws the point selected by this
        // index.
        Taekwondo.this.zeichnen.PunkteIndex = 0;
        while (Taekwondo.this.zeichnen.PunkteIndex < schritte) { // Ein Bild je Bewegungspunkt.
          bildName = "Teilschritt_"+(AktuellerSchritt.Nr < 10 ? "0" : "")+AktuellerSchritt.Nr+
                     (AktuellerSchritt.Teil.length() > 0 ? "_"+AktuellerSchritt.Teil : "")+
                     "_"+(Taekwondo.this.zeichnen.PunkteIndex < 9 ? "0" : "")+(Taekwondo.this.zeichnen.PunkteIndex+1);
          d2gSave.setColor(this.FarbeHintergrund);
          d2gSave.fillRect(0,0,bufferedImage.getWidth(),bufferedImage.getHeight());
          paintGraphics2D(d2gSave);
          fBild.schreibenBufferedImage2File(bufferedImage,pfad+bildName,Taekwondo.this.getBildTyp());
          Bilder.add(bildName+"."+Taekwondo.this.getBildTyp());
          Taekwondo.this.setTitel(saveTitel+" Datei "+bildName+"."+Taekwondo.this.getBildTyp()+" in "+pfad+" erstellt");
          // The loop ends after exactly "schritte" images, one for each movement point created
          // above.
          Taekwondo.this.zeichnen.PunkteIndex++; // Nächster Bewegungspunkt.
        }
      }
      Taekwondo.this.set_Moving(saveMoving);
      this.PunkteIndex = savePunkteIndex;
      Taekwondo.this.setTitel(saveTitelFenster); // Titel zurücksetzen.
    }
    
    
    /**
     * Tabellentitel für vertikale Tabelle im Schrittfolgenbild.
     * @param html Dateinhalt für die WebSeite bis hierher zu beschickender und erweiternder String.
     */
    private void erzeugeHtmlTabellenTitel(ArrayList<String>html) {
      erzeugeHtmlTabellenTitel(html,false,false);
    }
    /**
     * Tabellentitel für vertikale Tabelle im jeweiligen Bewegungsbild.
     * @param html Dateinhalt für die WebSeite bis hierher zu beschickender und erweiternder String.
     * @param ohneNr Nummer in Titelzeile weglassen?
     * @param ohneTeil Teil in Titelzeile weglassen?
     */
    private void erzeugeHtmlTabellenTitel(ArrayList<String>html,boolean ohneNr,boolean ohneTeil) {
      html.add("<table border=\"1\"><tr>");
      if (!ohneNr) {
        html.add("<td>Bewegung</td>");
      }
      if (!ohneTeil) {
        html.add("<td>Teil</td>");
      }
      html.add("<td>Beschreibung</td><td>Reaktion auf</td><td>Makki</td><td>Sogi</td><td>Koerperdrehung oder -bewegung</td><td>Gewicht links:rechts</td><td>Dauer (Sek.)</td>");
      // The heading and the rows must agree on this flag, so checkBewegungHatBemerkungen has to
      // run before the table heading is written.
      if (isBewegungHatBemerkungen()) {
        html.add("<td>Bemerkung</td>");
      }
      html.add("</tr>");
    }
    /**
     * Zeile für vertikale Tabelle einer Bewegung.
     * @param html Dateinhalt für die WebSeite bis hierher zu beschickender und erweiternder String.
     * @param schritt Schritt, dessen Zeile erzeugt wird.
     * @param ohneNr Nummer weglassen?
     * @param ohneTeil Teil weglassen?
     */
    private void erzeugeHtmlTabellenZeile(ArrayList<String>html,TaekwondoSchritt schritt,boolean ohneNr,boolean ohneTeil) {
      erzeugeHtmlTabellenZeile(html,schritt,ohneNr,ohneTeil,1);
    }
    /**
     * Sonderfall für rowSpan-Verwendung, d.h. nur die erste Zeile einer Bewegung hat dann
     * <td rowspan="3">xxx</td>.
     * @param html Siehe Basismethode.
     * @param schritt Siehe Basismethode.
     * @param ohneNr Siehe Basismethode.
     * @param ohneTeil Siehe Basismethode.
     * @param rowSpan Wenn >1 dann wird auch dazu gehörig: <td rowspan="3">xxx</td>.
     */
    private void erzeugeHtmlTabellenZeile(ArrayList<String>html,TaekwondoSchritt schritt,boolean ohneNr,boolean ohneTeil,int rowSpan) {
      // The third argument is true when there is at most one attacker number, so attacker
      // numbering can be left out of the description.
      String[] schrittTeile = schritt.getBeschreibung(false,false,(this.AngreiferNrMax <= 1 ? true : false));
      html.add("<tr>");
      if (!ohneNr && isErzeugenHTMLZeileRowSpan()) {
        // The rowspan attribute is written only when rowSpan is greater than 1. A movement with a
        // single row gets a plain cell.
        html.add("<td"+(rowSpan > 1 && isErzeugenHTMLZeileRowSpan() ? " rowspan=\""+rowSpan+"\"" : "")+">"+schrittTeile[0]+"</td>");
        if (isErzeugenHTMLZeileRowSpan()) {
          // Clearing the flag makes the following rows of this movement skip the number cell,
          // which is covered by the rowspan.
          setErzeugenHTMLZeileRowSpan(false); // Folgezeilen der Bewegung ohne Nr.
        }
      }
      if (!ohneTeil) {
        // Empty cells get a non-breaking space, so the table still shows the cell.
        html.add("<td>"+(schrittTeile[1].length() > 0 ? schrittTeile[1] : "&nbsp;")+"</td>");
      }
      html.add("<td>"+(schritt.Beschreibung.length() > 0 ? schritt.Beschreibung : "&nbsp;")+(schritt.Konter ? " (Konter)" : "")+"</td>");
      html.add("<td>"+(schritt.ReaktionAuf.length() > 0  ? schritt.ReaktionAuf  : "&nbsp;")+"</td>");
      html.add("<td>"+(schritt.Makki.length() > 0        ? schritt.Makki        : "&nbsp;")+"</td>");
      html.add("<td>"+(schritt.Sogi.length() > 0         ? schritt.Sogi         : "&nbsp;")+"</td>");
      html.add("<td>"+(schritt.Bewegung.length() > 0     ? schritt.Bewegung     : "&nbsp;")+"</td>");
      html.add("<td align=\"center\">"+schritt.GewichtLinks+":"+schritt.GewichtRechts+"</td>");
      // Rows with a positive attacker number leave the duration empty. The decimal point becomes a
      // comma, so 1.5 is written as 1,5.
      html.add("<td align=\"center\">"+(schritt.AngreiferNr > 0 ? "" : (""+schritt.Dauer).replace('.', ','))+"&nbsp;"+"</td>");
      if (isBewegungHatBemerkungen()) {
        html.add("<td>"+(schritt.Bemerkung.length() > 0 ? schritt.Bemerkung : "&nbsp;")+"</td>");
      }
      html.add("</tr>");
    }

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
								                PunkteIndex > element.PunkteAbBoden ? MovingZielFussLinks : "FussInDerLuft", true /* links */ , SchrittePos, Math.round(element.PunkteFussLinks[PunkteIndex].x - getDrehpunktRelativ()), Math.round(element.PunkteFussLinks[PunkteIndex].y - getDrehpunktRelativ()), element.DrehenEbeneOrgFussLinks + element.DrehenEbeneDeltaFussLinks * PunkteIndex / element.PunkteFussLinks.length, element.Drehen3DXOrgFussLinks + element.Drehen3DXDeltaFussLinks * PunkteIndex / element.PunkteFussLinks.length, element.Drehen3DYOrgFussLinks + element.Drehen3DYDeltaFussLinks * PunkteIndex / element.PunkteFussLinks.length);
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
								                PunkteIndex > element.PunkteAbBoden ? MovingZielFussRechts : "FussInDerLuft", false /* links */ , SchrittePos, Math.round(element.PunkteFussRechts[PunkteIndex].x - getDrehpunktRelativ()), Math.round(element.PunkteFussRechts[PunkteIndex].y - getDrehpunktRelativ()), element.DrehenEbeneOrgFussRechts + element.DrehenEbeneDeltaFussRechts * PunkteIndex / element.PunkteFussRechts.length, element.Drehen3DXOrgFussRechts + element.Drehen3DXDeltaFussRechts * PunkteIndex / element.PunkteFussRechts.length, element.Drehen3DYOrgFussRechts + element.Drehen3DYDeltaFussRechts * PunkteIndex / element.PunkteFussRechts.length);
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
							zeichnenHand(g2d, SchrittePos, PunkteIndex < element.PunkteBisBoden ? MovingOrgHandLinks : MovingZielHandLinks, true, Math.round(element.PunkteHandLinks[PunkteIndex].x), Math.round(element.PunkteHandLinks[PunkteIndex].y), element.DrehenEbeneOrgHandLinks + element.DrehenEbeneDeltaHandLinks * PunkteIndex / element.PunkteHandLinks.length, element.Drehen3DXOrgHandLinks + element.Drehen3DXDeltaHandLinks * PunkteIndex / element.PunkteHandLinks.length, element.Drehen3DYOrgHandLinks + element.Drehen3DYDeltaHandLinks * PunkteIndex / element.PunkteHandLinks.length);
						}
						catch (Exception e)
						{
						}
					}

					if (element.PunkteHandRechts != null)
					{
						try
						{
							zeichnenHand(g2d, SchrittePos, PunkteIndex < element.PunkteBisBoden ? MovingOrgHandRechts : MovingZielHandRechts, false, Math.round(element.PunkteHandRechts[PunkteIndex].x), Math.round(element.PunkteHandRechts[PunkteIndex].y), element.DrehenEbeneOrgHandRechts + element.DrehenEbeneDeltaHandRechts * PunkteIndex / element.PunkteHandRechts.length, element.Drehen3DXOrgHandRechts + element.Drehen3DXDeltaHandRechts * PunkteIndex / element.PunkteHandRechts.length, element.Drehen3DYOrgHandRechts + element.Drehen3DYDeltaHandRechts * PunkteIndex / element.PunkteHandRechts.length);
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
							zeichnenHuefte(g2d, SchrittePos, Math.round(element.PunkteHuefte[PunkteIndex].x), Math.round(element.PunkteHuefte[PunkteIndex].y), element.DrehenEbeneOrgHuefte + element.DrehenEbeneDeltaHuefte * PunkteIndex / element.PunkteHuefte.length, element.Drehen3DXOrgHuefte + element.Drehen3DXDeltaHuefte * PunkteIndex / element.PunkteHuefte.length, element.Drehen3DYOrgHuefte + element.Drehen3DYDeltaHuefte * PunkteIndex / element.PunkteHuefte.length);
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
							zeichnenSchulterUndKopf(g2d, SchrittePos, Math.round(element.PunkteSchulter[PunkteIndex].x), Math.round(element.PunkteSchulter[PunkteIndex].y), element.DrehenEbeneOrgSchulter + element.DrehenEbeneDeltaSchulter * PunkteIndex / element.PunkteSchulter.length, element.DrehenEbeneOrgKopf + element.DrehenEbeneDeltaKopf * /* Schnelleres Drehen des Kopfes als der Schulter */ Math.min(Math.round(PunkteIndex * FaktorKopfSchnellerDrehenAlsSchulter), element.PunkteSchulter.length) / element.PunkteSchulter.length, element.Drehen3DXOrgSchulter + element.Drehen3DXDeltaSchulter * PunkteIndex / element.PunkteSchulter.length, element.Drehen3DYOrgSchulter + element.Drehen3DYDeltaSchulter * PunkteIndex / element.PunkteSchulter.length);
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

        /**
         * With the current-image option only this panel is rendered once; otherwise every display
         * setting below is saved, overridden for export, and restored afterwards, so the on-screen
         * view ends up as it was before.
         */
        void saveGraphics2D(boolean bildInZwischenablage){
        
           final FBild fBild = FBild.instance();
           final FDatei fDatei = FDatei.instance();  
           final FGUI fGUI = FGUI.instance();
           String pfad;
           BufferedImage bufferedImage;
           // The image is filled with the background colour first so that areas paintGraphics2D
           // leaves untouched are not transparent in the ARGB output.
           if (isErzeugeBildAktuell()) {
              bufferedImage = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
              Graphics2D d2gSave = bufferedImage.createGraphics();
              d2gSave.setColor(FarbeHintergrund);
              d2gSave.fillRect(0, 0, bufferedImage.getWidth(), bufferedImage.getHeight());
              pfad = fDatei.checkDatei(getVerzeichnis() +
                                       getNameSchrittfolge().replace(' ', '_'), 'V', 'W', "Ausgabeverzeichnis");
              String bildName = "Aktuell_";
              // The step number is padded to two digits so file names sort in step order, e.g. Nr
              // 7 with Teil "b" gives "Aktuell_07_b" and Nr 12 without Teil gives "Aktuell_12".
              bildName += (AktuellerSchritt.Nr < 10 ? "0" : "") + AktuellerSchritt.Nr +
                      (AktuellerSchritt.Teil.length() > 0 ? ("_" + AktuellerSchritt.Teil) : "");
              paintGraphics2D(d2gSave);
              if (bildInZwischenablage) {
                 Futi.instance().copyToClipboard(bufferedImage);
              } else {          
                 fBild.schreibenBufferedImage2File(bufferedImage, pfad + bildName, getBildTyp());
                 fGUI.displayInfoText("Aktuelles Bild in >" + bildName + "." +
                                      getBildTyp() + "< in >" +
                                      pfad + "< gespeichert",
                                      "Erstellen BildFunktionen erledigt",
                                      getContentPane(), getUeberIconKlein());            
              }
           } else {
              // The position and every setting changed for export are captured before any of them
              // is modified; the restore block further down must cover every setter called in
              // between.
              int savePos = SchrittePos;
              int saveLetzteSchritte = getLetzteSchritte();
              boolean saveAlleVorigenTeilschritteAnzeigen = isAlleVorigenTeilschritteAnzeigen();
              boolean saveAlleVorigenTeilschritteEinesAbschnittesAnzeigen = isAlleVorigenTeilschritteEinesAbschnittesAnzeigen();
              boolean saveAlleVorigenTeilschritteEinerBewegungAnzeigen = isAlleVorigenTeilschritteEinerBewegungAnzeigen();
              boolean saveVorigeTeilschritteNurTextAnzeigen = isVorigeTeilschritteNurTextAnzeigen();
              int saveDrehenRichtung = getDrehenRichtung();
              // Speichere Hoehe
              int saveHoehe = getHeight();
              boolean saveRaster = isRaster();
              boolean saveGewicht = isGewicht();
              boolean saveSchulter = isSchulterNichtAnzeigen();
              boolean saveKopf = isKopfNichtAnzeigen();
              boolean saveHuefte = isHuefteNichtAnzeigen();
              boolean saveSchulterKopfHuefteHaendeZeigeLetzteBewegungen = isSchulterKopfHuefteHaendeZeigeLetzteBewegungen();
              boolean saveDauerNichtAnZeigen = isDauerNichtAnzeigen();
              // Slideshow images keep the on-screen height; HTML images use the configured export
              // heights, detailed or overview.
              if (!isErzeugeBilderFuerBildschirmshow()) {
                  if (isErzeugeBildHTMLmitDetails()) {
            
                     setSize(getWidth(), getHoeheBilderBeiErzeugenHTML());
                  } else {
            
                     setSize(getWidth(), getHoeheUebersichtsbilderBeiErzeugenHTML());
                  }
              }  
              setRaster(true);
              setVorigeTeilschritteNurTextAnzeigen(false);
              setGewicht(false);  
              setSchulterNichtAnzeigen(false);
              setHuefteNichtAnzeigen(false);  
              setSchulterKopfHuefteHaendeZeigeLetzteBewegungen(true);  
              setDauerNichtAnzeigen(true);  
              ArrayList<String> bilder = new ArrayList<>();
              // Each playlist entry is loaded as the current file and rescaled before its images
              // are generated, so all images land in one shared list.
              if (isErzeugeBildPlayliste()) {
                  String saveEingebauterSchritt = getEingebauteSchritte(); 
                  String saveDatei = getDatei();
                  int savePlaylistePos = getPlaylistePos();
                  int anzPlaylisteEintraege = getPlaylistEintraege().size();
                  for (int i = 0; i < anzPlaylisteEintraege; i++) {
                      setPlaylistePos(i);
                      setPlayliste2Datei();                   
                      skalieren();
                      erzeugeBilderEinerSchrittfolge(bilder);
                  }
                  // Loading playlist entries replaces the built-in step selection and the file, so
                  // both are put back and re-selected in their combo boxes before the playlist
                  // position is restored.
                  setEingebauteSchritte(saveEingebauterSchritt);
                  getEingebauteSchritteComboBox().addStringItem(saveEingebauterSchritt, true); 
                  setDatei(saveDatei);
                  getDateiComboBox().addStringItem(saveDatei, true);             
                  setPlaylistePos(savePlaylistePos);
              } else if (isErzeugeBilderFuerBildschirmshow()) {
                  erzeugeBilderEinerSchrittfolgeFuerBildschirmschow(bilder);            
              } else {
                  erzeugeBilderEinerSchrittfolge(bilder);
              }
              // The height is restored before skalieren so the layout is recomputed for the
              // on-screen size, not the export size.
              setSize(getWidth(), saveHoehe);
              setLetzteSchritte(saveLetzteSchritte);
              setAlleVorigenTeilschritteAnzeigen(saveAlleVorigenTeilschritteAnzeigen);
              setAlleVorigenTeilschritteEinesAbschnittesAnzeigen(saveAlleVorigenTeilschritteEinesAbschnittesAnzeigen);
              setAlleVorigenTeilschritteEinerBewegungAnzeigen(saveAlleVorigenTeilschritteEinerBewegungAnzeigen);
              setVorigeTeilschritteNurTextAnzeigen(saveVorigeTeilschritteNurTextAnzeigen);
              getDrehenRichtungSlider().setValue(saveDrehenRichtung);
              // The slider's listener reloads the sequence, so the position comes back after it.
              SchrittePos = savePos;
              setRaster(saveRaster);  
              setGewicht(saveGewicht);  
              setSchulterNichtAnzeigen(saveSchulter);
              setKopfNichtAnzeigen(saveKopf);
              getKopfNichtAnzeigenCheckBoxMenuItem().setSelected(saveKopf);
              if (existsKopfNichtAnzeigenCheckBox()) getKopfNichtAnzeigenCheckBox().setSelected(saveKopf);
              setHuefteNichtAnzeigen(saveHuefte);  
              setSchulterKopfHuefteHaendeZeigeLetzteBewegungen(saveSchulterKopfHuefteHaendeZeigeLetzteBewegungen);  
              setDauerNichtAnzeigen(saveDauerNichtAnZeigen);
              skalieren();
              repaint();
              fGUI.displayInfoText(FString.instance().arrayListToStringArray(bilder),
                                   "Erstellen Dateien erledigt",
                                   getContentPane(),
                                   getUeberIconKlein());
           }
      }
     
      private void schreibenAngreifer(Graphics2D g2d, boolean links, int posX, int posY, int richtung) {
           final FBild fBild = FBild.instance();
           g2d.setFont(FontAngreifer);
           g2d.setColor(AktuellerSchritt.AngreiferInaktiv ? FarbeTextAngreifer : FarbeTextAngreifer);
           Rectangle imageRechteck = fBild.getSurroundingRectangle(links ? getImageBreiteLinks() : getImageBreiteLinks(),
                                                                   links ? getImageHoeheLinks() : getImageHoeheLinks(),
                                                                   richtung,
                                                                   getDrehpunktRelativ(),
                                                                   getDrehpunktRelativ() );
           imageRechteck.setLocation(imageRechteck.x + posX, imageRechteck.y + posY);
           String angreiferText = AktuellerSchritt.AngreiferNr + "";
           FontMetrics metrics = g2d.getFontMetrics();
           g2d.drawString(angreiferText,
                          imageRechteck.x  + imageRechteck.width/2  - metrics.stringWidth(angreiferText)/2,
                          imageRechteck.y + imageRechteck.height/2 + metrics.getHeight()/2);
       }  
       
       /**
        * The readout shows "speed direction stepTime:totalTime/DauerGesamt". While moving, forward
        * playback counts up from zero and backward playback counts down from the step duration.
        * For example, with Dauer 2.0, DauerProPunkt 0.1 and PunkteIndex 5, the step time is 0.5
        * forward and 1.5 backward.
        */
       private void schreibenDauer(Graphics2D g2d) {
          if (!isDauerNichtAnzeigen()) {
             g2d.setFont(FontLetzteZeile);
             String zeitAnzeige = " " + getGeschwindigkeitsfaktorString() + " " + (isAbspielenVorwaerts() ? ">" : "<") + " " +
                                  DauerFormatiert.format(is_Moving() ?
                                                         (isAbspielenVorwaerts() ?
                                                          DauerProPunkt * PunkteIndex :
                                                          AktuellerSchritt.Dauer - DauerProPunkt * PunkteIndex) :
                                                         AktuellerSchritt.Dauer) +
                                  ":" +
                                  DauerFormatiert.format(is_Moving() ?
                                                         (isAbspielenVorwaerts() ?
                                                          DauerKumuliert + DauerProPunkt * PunkteIndex :
                                                          DauerKumuliert - DauerProPunkt * PunkteIndex) :
                                                         AktuellerSchritt.DauerKumuliert) +
                                  "/" + DauerGesamt + " ";
             Rectangle2D   zeitRechteck = g2d.getFontMetrics().getStringBounds(zeitAnzeige, g2d);
             // The box sits directly above yMin, aligned to the left edge xMin or right-aligned to
             // xMax.
             int           x = isDauerLinksZeigen() ? xMin : (xMax - (int) zeitRechteck.getWidth());
             g2d.setColor(FarbeHintergrundDauer);  
             g2d.fill3DRect(x, yMin -  (int) zeitRechteck.getHeight(), (int) zeitRechteck.getWidth(), (int) zeitRechteck.getHeight(), true);
             g2d.setColor(FarbeTextAktuellerSchritt);
             // The baseline is placed a quarter of the text height above yMin, plus one pixel, so
             // the glyphs sit inside the filled box.
             g2d.drawString(zeitAnzeige,  x, (yMin -  (int) zeitRechteck.getHeight()/4 + 1));
          }
       }
     
       /**
        * The weight value of the chosen foot is centred in the rotated image's bounding rectangle,
        * shifted by posX/posY.
        */
       private void schreibenGewicht(Graphics2D g2d, boolean links, int posX, int posY, int richtung) {
           final FBild fBild = FBild.instance();
           g2d.setFont(FontGewicht);
           g2d.setColor(FarbeTextGewicht);
           Rectangle imageRechteck = fBild.getSurroundingRectangle(links ? getImageBreiteLinks() : getImageBreiteLinks(),
                                                                   links ? getImageHoeheLinks() : getImageHoeheLinks(),
                                                                   richtung,
                                                                   getDrehpunktRelativ(),
                                                                   getDrehpunktRelativ());
           imageRechteck.setLocation(imageRechteck.x + posX, imageRechteck.y + posY);
           String gewichtText = (links ? AktuellerSchritt.GewichtLinks : AktuellerSchritt.GewichtRechts) + "";
           FontMetrics metrics = g2d.getFontMetrics();
           g2d.drawString(gewichtText,
                          imageRechteck.x + imageRechteck.width/2  - metrics.stringWidth(gewichtText)/2,
                          imageRechteck.y + imageRechteck.height/2 + metrics.getHeight()/2);
       }
     
       /**
        * Draws the newest text line first, then walks backwards through older lines until one no
        * longer fits between the title and the bottom of TextBereich. Text must not be empty when
        * TextBereichSchreiben is set, since the last index is read unconditionally.
        */
       private void schreibenText(Graphics2D g2d) {
          if (TextBereichSchreiben) {
             final FGUI fGUI = FGUI.instance();
             final FMath fMath = FMath.instance();
             int titelHoehe = schreibenTitel(g2d);
             int hoeheTexte = 0;
             int restHoehe = TextBereich.height - titelHoehe;
             int textPos = Text.size() - 1;
             // Nothing is drawn when even the newest line does not fit below the title.
             if (TextHoehe.get(textPos) <= restHoehe) {
                for (int i = 0; i < TextHoehe.size(); i++) {
                    hoeheTexte = hoeheTexte + TextHoehe.get(i);
                }
                int pos = isAbspielenVorwaerts() ? (TextBereich.y + TextBereich.height) - TextHoehe.get(textPos) :
                          TextBereich.y + titelHoehe;
                // If all lines together need at most half the free height, the newest line ends at
                // the vertical middle. If they fit completely, the block is placed against the
                // title (forward) or the bottom (backward). Otherwise the default from the line
                // above applies: newest line at the bottom when playing forward, directly under
                // the title when playing backward.
                if (hoeheTexte <= restHoehe/2) {
                   pos = TextBereich.y + titelHoehe + restHoehe/2 - TextHoehe.get(textPos);
                } else if (hoeheTexte <= restHoehe) {
                   pos = isAbspielenVorwaerts() ? (TextBereich.y + titelHoehe + hoeheTexte) - TextHoehe.get(textPos) : TextBereich.y + TextBereich.height - hoeheTexte;
                }
                pos = fMath.checkRange(pos, TextBereich.y + titelHoehe, TextBereich.y + TextBereich.height);
                String textZeile = Text.get(textPos);
                AttributedString attribString = new AttributedString(textZeile);
                attribString.addAttribute(TextAttribute.FOREGROUND,
                                          (TextArt.get(textPos) == 'A') ? FarbeTextAktuellerSchritt :
                                          ((TextArt.get(textPos) == 'G') ? FarbeTextAngreifer : FarbeTextAngreiferInaktiv ) ,
                                          0, textZeile.length());
                attribString.addAttribute(TextAttribute.FONT, FontAktuelleZeile, 0, textZeile.length());
                Rectangle rechteck = new Rectangle(TextBereich.x, pos,
                                                   TextBereich.width, TextBereich.height - pos);
                fGUI.schreibenText(g2d, textZeile,
                                   attribString, TextEinruecken.get(textPos), rechteck);
                // Forward playback stacks older lines upwards and backward playback stacks them
                // downwards. The loop ends at the first line that would leave the area, so no
                // partial line is drawn.
                while ((textPos > 0) &&
                       (pos >= TextBereich.y + titelHoehe) &&
                       (pos < TextBereich.y + TextBereich.height)) {
                     pos = isAbspielenVorwaerts() ? (pos - TextHoehe.get(textPos - 1)) : (pos + TextHoehe.get(textPos));
                     if ((pos == fMath.checkRange(pos, TextBereich.y + titelHoehe, TextBereich.y + TextBereich.height)) &&
                          ((pos + TextHoehe.get(textPos - 1) <= TextBereich.y + TextBereich.height))) {
                        textPos--;
                        textZeile = Text.get(textPos);
                        attribString = new AttributedString(textZeile);
                        // Older lines may be of kind 'L' and then use their own colour and font;
                        // the newest line is never checked for 'L'.
                        attribString.addAttribute(TextAttribute.FOREGROUND,
                                                  ((TextArt.get(textPos) == 'L') ? FarbeTextLetzteSchritte :
                                                  ((TextArt.get(textPos) == 'A') ? FarbeTextAktuellerSchritt :
                                                  ((TextArt.get(textPos) == 'G') ? FarbeTextAngreifer : FarbeTextAngreiferInaktiv))),
                                                  0, textZeile.length());
                        attribString.addAttribute(TextAttribute.FONT,
                                                  (TextArt.get(textPos) == 'L') ? FontLetzteZeile : FontAktuelleZeile,
                                                  0, textZeile.length());
                        rechteck.setBounds(TextBereich.x, pos,
                                           TextBereich.width, TextBereich.height - pos);
                        fGUI.schreibenText(g2d, textZeile,
                                           attribString, TextEinruecken.get(textPos), rechteck);
                     } else {
                        return;
                     }
                }
            }  
         }
     }

     /**
      * The first call only measures; the title is drawn only if its whole rectangle fits in
      * TextBereich. Returns 0 when nothing is drawn, so the text below then starts at the top of
      * TextBereich.
      */
     private int schreibenTitel(Graphics2D g2d) {
          int hoehe = 0;
          if (TextBereichSchreiben) {
             final FGUI fGUI = FGUI.instance();
             // A warning is appended to the title when part-step keys are not unique.
             String name = getNameSchrittfolge() +
                           (isSchluesselInkonsistent() ? " :: Fehler : Teilschritte mehrfach identisch bezeichnet!" : "");
             AttributedString attribString = new AttributedString(name);
             attribString.addAttribute(TextAttribute.FOREGROUND, FarbeTextAktuellerSchritt, 0, name.length());
             attribString.addAttribute(TextAttribute.FONT, FontUeberschrift, 0, name.length());
             if (TextBereich.contains(fGUI.schreibenText(g2d, name, attribString, 0, TextBereich, true))) {
                hoehe = fGUI.schreibenText(g2d, name, attribString, 0, TextBereich, false).height;
             }
         }
          return hoehe;
     }
     
     private void schreibenZeigeNr(Graphics2D g2d) {
           g2d.setPaint(FarbeTextNummer);
           g2d.setFont(FontSchritte);
             for (int i = 0; i < ImageSpace.size(); i++) {
                Rectangle nrRechteck = NrSpace.get(i);
                g2d.drawString(NrText.get(i), nrRechteck.x, nrRechteck.y + FontSchritte.getSize());
             }
       }
  
     void setAbspielenVorwaerts(boolean abspielenVorwaertsIn) {
          this.AbspielenVorwaerts = abspielenVorwaertsIn;
     }

     void setBewegung() {
          setBewegung(-1, false);
     }
     
     void setBewegung(int schritt) {
          setBewegung(schritt, false);
     }  

     /**
      * A value of bewegung >= 0 seeks by step number. With letzterTeilschritt it picks the last
      * entry whose Nr is <= bewegung, otherwise the first entry whose Nr is >= bewegung. If no
      * entry matches, the position stays 0. Negative values move relative to the current position.
      */
     void setBewegung(int bewegung, boolean letzterTeilschritt) {
          if (Schritte != null) {
             if (bewegung >= 0) {
                SchrittePos = 0;
                if (letzterTeilschritt) {
                   for (int i = Schritte.size() - 1; i >= 0; i--) {
                        if (Schritte.get(i).Nr <= bewegung) {
                           SchrittePos = i;
                           return;
                        }
                   }
                   return;
                }
                for (int i = 0; i < Schritte.size(); i++) {
                    if (Schritte.get(i).Nr >= bewegung) {
                       SchrittePos = i;
                       return;
                    }
                }
             } else {
                // -90: einen Schritt vor, -95: einen Schritt zurueck, sonst in Abspielrichtung
                if (bewegung == -90) {
                   SchrittePos++;
                } else if (bewegung == -95) {
                   SchrittePos--;
                } else {
                   SchrittePos = (isAbspielenVorwaerts() ? (SchrittePos + 1) : (SchrittePos - 1));
                }
                // Running past either end wraps around only while running with endless play or
                // first-step-on-running; otherwise the position is clamped. For example, with 5
                // steps, advancing from 4 gives 0 when wrapping and 4 when clamped.
                if (SchrittePos >= Schritte.size()) {
                   SchrittePos = (isEndlosAbspielen() || isErsterSchrittBeiRunning()) &&
                                 is_Running() ? 0 : (Schritte.size() - 1);
                }
                if (SchrittePos < 0) {
                   SchrittePos = (isEndlosAbspielen() || isErsterSchrittBeiRunning()) &&
                                 is_Running() ? (Schritte.size() - 1) : 0;
                }
             }
          }
     }
    
    private void setDrehpunktRelativ(int drehpunktRelativ) {
          this.DrehpunktRelativ = drehpunktRelativ;
    }
 
    private void setErzeugenHTMLZeileRowSpan(boolean erzeugenHTMLZeileRowSpan) {
          this.ErzeugenHTMLZeileRowSpan = erzeugenHTMLZeileRowSpan;
    }
/**
 * Loads an image for one kind (FussInDerLuft, Fussballen, Kopf, anything else means Fussabdruck).
 * If the name is null, empty, missing or not an image, it falls back to a resource named after the
 * outer class. Kind names are compared without regard to case.
 */
void setImage(String imageName,String art){
FGUI fGUI=FGUI.instance();
FBild fBild=FBild.instance();
Image image=null;

boolean getInternesImage=false;
if (imageName==null){getInternesImage=true;
}else
if (imageName.length()==0){getInternesImage=true;
}else
if (!new File(imageName).exists()){getInternesImage=true;
}

if (!getInternesImage){
	    
	image=new ImageIcon(imageName).getImage();
	// ImageIcon reports a negative width when the file could not be decoded. In that case the
	// built-in resource image for this kind is used instead.
	if (image.getWidth(this) < 0){getInternesImage=true;}
}
if (getInternesImage){
	if (art.compareToIgnoreCase("FussInDerLuft")==0){
		image=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".FussInDerLuft.jpg").getImage();
	}else
	if (art.compareToIgnoreCase("Fussballen")==0){
		image=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Fussballen.jpg").getImage();
	}else
	if (art.compareToIgnoreCase("Kopf")==0){
		image=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Kopf.jpg").getImage();
	}else	
	image=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Fussabdruck.jpg").getImage();
}
if ((image!=null)&&(image.getWidth(this)>=0)){
	BufferedImage bufferedImage;
	bufferedImage=fBild.image2BufferedImage(image);
	if (art.compareToIgnoreCase("FussInDerLuft")==0){
		FussInDerLuftImageOrg=bufferedImage;
	}else
	if (art.compareToIgnoreCase("Fussballen")==0){
		FussballenImageOrg=bufferedImage;
	}else
	if (art.compareToIgnoreCase("Kopf")==0){
		KopfImageOrg=bufferedImage;
	}else{		
		FussabdruckImageOrg=bufferedImage;
		// The footprint width-to-height ratio is set only here, so it keeps its previous value,
		// initially 0, until a footprint image loads. A 200x400 image gives 0.5.
		FussabdruckBreiteZuHoehe=(float)bufferedImage.getWidth()/(float)bufferedImage.getHeight();
	}//if
}else{
FProt.instance().prot("Datei >"+imageName+"< ist kein Image");
}//if
}//void setImage

private void setImageBreiteLinks(int imageBreiteLinks) {
  ImageBreiteLinks = imageBreiteLinks;
}

private void setImageBreiteRechts(int imageBreiteRechts) {
  ImageBreiteRechts = imageBreiteRechts;
}

private void setImageHoeheLinks(int imageHoeheLinks) {
  ImageHoeheLinks = imageHoeheLinks;
}

private void setImageHoeheRechts(int imageHoeheRechts) {
  ImageHoeheRechts = imageHoeheRechts;
}

/**
 * Advances the playlist position in random, sequential or single-entry mode. Returns whether a
 * further entry is to be played. An empty playlist always returns false and changes nothing.
 */
boolean setPlaylisteZeile(){
FMath fMath=FMath.instance();
boolean weitererPlaylistenEintragVorhanden=false;
String[] playlisteZeile;
int playlistePosNeu=0;
if (getPlaylistEintraege().size()>0){
  // With a single entry there is no other position to move to. The position stays unchanged and
  // the result only reports whether endless mode wants that entry played again.
  if (getPlaylistEintraege().size()==1){
	  weitererPlaylistenEintragVorhanden=isPlaylisteEndlosAbspielen();
  }else
  if (isPlaylisteZufaelligAbspielen()){
		playlisteZeile=getPlaylistEintraege().get(getPlaylistePos());
		// In random mode column 5 of a playlist row is the "already played" marker: "x" means
		// chosen, an empty string means still open. The current position is marked before a
		// successor is searched, so it can never be chosen twice in one round.
		playlisteZeile[5]="x";
		getPlaylistEintraege().set(getPlaylistePos(),playlisteZeile);
		setPlaylisteAnzahlNochNichtAusgewaehlt(getPlaylisteAnzahlNochNichtAusgewaehlt()-1);
    // When every entry has been played and endless mode is on, all markers except the current one
    // are cleared. The counter becomes size-1, so the entry just played is not repeated at once.
    // With size 4 the counter goes back to 3.
    if ((getPlaylisteAnzahlNochNichtAusgewaehlt()<1)&&isPlaylisteEndlosAbspielen()){
    	for(int i=0;i<getPlaylistEintraege().size();i++){
        if (i!=getPlaylistePos()){
      		playlisteZeile=getPlaylistEintraege().get(i);	
      		playlisteZeile[5]="";
      		getPlaylistEintraege().set(i,playlisteZeile);				      		
        }//if
    	}//for
    	setPlaylisteAnzahlNochNichtAusgewaehlt(getPlaylistEintraege().size()-1);
    }//if Endlos
    
	  if (getPlaylisteAnzahlNochNichtAusgewaehlt()>1){
	  	do{
		  // Picks a random index in 0..size-1 and redraws until the slot is still unmarked.
		  // Math.round gives the two end indices half the weight of the inner ones. This loop ends
		  // only if at least one entry has an empty column 5, which the counter of unselected
		  // entries is meant to guarantee.
		  playlistePosNeu=(int)Math.round(Math.random()*((double)getPlaylistEintraege().size()-1));
		  playlisteZeile=getPlaylistEintraege().get(playlistePosNeu);
		}while (playlisteZeile[5].length()>0);
		weitererPlaylistenEintragVorhanden=true;
	  }else
	  if (getPlaylisteAnzahlNochNichtAusgewaehlt()==1){
    	for(int i=0;i<getPlaylistEintraege().size();i++){
        playlisteZeile=getPlaylistEintraege().get(i);
		  	if (playlisteZeile[5].length()==0){
			    playlistePosNeu=i;
			    break;
	   	  }//if
    	}//for				    
	    weitererPlaylistenEintragVorhanden=true;
	  }//if
  }else{//if zufaelliges Auswaehlen
		// Sequential mode steps one position forward or back and is clamped to 0..size-1. If the
		// clamp leaves the position unchanged, the end of the list has been reached.
		playlistePosNeu=fMath.
			checkRange(((isAbspielenVorwaerts())?getPlaylistePos()+1:getPlaylistePos()-1),0,getPlaylistEintraege().size()-1);
	  if (playlistePosNeu!=getPlaylistePos()){
  	  	weitererPlaylistenEintragVorhanden=true;
	  }else{
    	// At the end of the list, the position wraps to the opposite end, but only while running
    	// and in endless mode or on the first step. At position 0 going backwards with size 5 it
    	// becomes 4. At the last position it becomes 0.
    	if ((isPlaylisteEndlosAbspielen()||isErsterSchrittBeiRunning())&&is_Running()){
    		weitererPlaylistenEintragVorhanden=true;
    		playlistePosNeu=(playlistePosNeu!=0)?
    				0:getPlaylistEintraege().size()-1;
    	}//if Endlos
	  }//if
  }//if
  // The position is stored, and the playlist written to file, only when a next entry exists.
  // Otherwise the current position is left as it was.
  if (weitererPlaylistenEintragVorhanden){
	  setPlaylistePos(playlistePosNeu);		
		setPlayliste2Datei();
  }//if
}//if
return weitererPlaylistenEintragVorhanden;
}//void setPlaylisteZeile

/**
 * Builds left and right Quader for one kind from six face images. For a file given by the caller,
 * the other five faces are expected beside it with the suffixes _links, _rechts, _vorne, _hinten
 * and _unten before the extension. If any face fails to load, the affected pair keeps its old
 * value and the first missing face is logged.
 */
void setQuader(String imageName,String art){
FGUI fGUI=FGUI.instance();
FBild fBild=FBild.instance();
FProt fProt=FProt.instance();
FDatei fDatei=FDatei.instance();
Image imageOben=null;Image imageLinks=null;Image imageRechts=null;
Image imageHinten=null;Image imageVorne=null;Image imageUnten=null;
int posExtent;
String extent;

boolean getInternesImage=false;
if (imageName==null){getInternesImage=true;
}else
if (imageName.length()==0){getInternesImage=true;
}else
if (!new File(imageName).exists()){getInternesImage=true;
}

if (!getInternesImage){
	    
	imageOben=new ImageIcon(imageName).getImage();
	if (imageOben.getWidth(this) < 0){getInternesImage=true;}
}
if (getInternesImage){
	if (art.compareToIgnoreCase("Shinaiabwehr")==0){
		imageOben=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Shinaiabwehr.jpg").getImage();
		imageLinks=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Shinaiabwehr_links.jpg").getImage();
		imageRechts=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Shinaiabwehr_rechts.jpg").getImage();
		imageHinten=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Shinaiabwehr_hinten.jpg").getImage();
		imageVorne=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Shinaiabwehr_vorne.jpg").getImage();
		imageUnten=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Shinaiabwehr_unten.jpg").getImage();
	}else
	if (art.compareToIgnoreCase("Faustabwehr")==0){
		imageOben=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Faustabwehr.jpg").getImage();
		imageLinks=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Faustabwehr_links.jpg").getImage();
		imageRechts=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Faustabwehr_rechts.jpg").getImage();
		imageHinten=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Faustabwehr_hinten.jpg").getImage();
		imageVorne=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Faustabwehr_vorne.jpg").getImage();
		imageUnten=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Faustabwehr_unten.jpg").getImage();
	}else
	if (art.compareToIgnoreCase("Hand")==0){
		imageOben=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Hand.jpg").getImage();
		imageLinks=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Hand_links.jpg").getImage();
		imageRechts=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Hand_rechts.jpg").getImage();
		imageHinten=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Hand_hinten.jpg").getImage();
		imageVorne=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Hand_vorne.jpg").getImage();
		imageUnten=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Hand_unten.jpg").getImage();
	}else{//if Shinai
		imageOben=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Faust.jpg").getImage();
		imageLinks=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Faust_links.jpg").getImage();
		imageRechts=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Faust_rechts.jpg").getImage();
		imageHinten=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Faust_hinten.jpg").getImage();
		imageVorne=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Faust_vorne.jpg").getImage();
		imageUnten=fGUI.makeImageIcon(Taekwondo.this.getClass().getSimpleName()+".Faust_unten.jpg").getImage();		
	}//if
}else{//if internes Image
	extent=fDatei.zerlegeDateinamen(imageName)[2];
	// Index of the dot before the extension. For "a/b.jpg" the extension is "jpg" and the index is
	// 3, giving "a/b_links.jpg".
	posExtent=(imageName.length()-extent.length())-1;
	imageLinks=new ImageIcon(imageName.substring(0,posExtent)+"_links."+extent).getImage();
	imageRechts=new ImageIcon(imageName.substring(0,posExtent)+"_rechts."+extent).getImage();
	imageVorne=new ImageIcon(imageName.substring(0,posExtent)+"_vorne."+extent).getImage();
	imageHinten=new ImageIcon(imageName.substring(0,posExtent)+"_hinten."+extent).getImage();
	imageUnten=new ImageIcon(imageName.substring(0,posExtent)+"_unten."+extent).getImage();
}//if
if ((imageOben!=null)&&(imageOben.getWidth(this)>=0)){
	if ((imageLinks!=null)&&(imageLinks.getWidth(this)>=0)){
		if ((imageRechts!=null)&&(imageRechts.getWidth(this)>=0)){
			if ((imageVorne!=null)&&(imageVorne.getWidth(this)>=0)){
				if ((imageHinten!=null)&&(imageHinten.getWidth(this)>=0)){					
					if ((imageUnten!=null)&&(imageUnten.getWidth(this)>=0)){

						BufferedImage bufferedImageOben,bufferedImageLinks,bufferedImageRechts;
						BufferedImage bufferedImageHinten,bufferedImageVorne,bufferedImageUnten;	
							
						bufferedImageOben=fBild.image2BufferedImage(imageOben);
					  bufferedImageLinks=fBild.image2BufferedImage(imageLinks);
						bufferedImageRechts=fBild.image2BufferedImage(imageRechts);
						bufferedImageVorne=fBild.image2BufferedImage(imageVorne);
						bufferedImageHinten=fBild.image2BufferedImage(imageHinten);
						bufferedImageUnten=fBild.image2BufferedImage(imageUnten);							
							
						if (art.compareToIgnoreCase("Shinaiabwehr")==0){
							// The same six images feed both quader. The boolean selects the left
							// (true) or right (false) variant.
							ShinaiabwehrLinksQuader=new Quader(
								bufferedImageOben,bufferedImageLinks,bufferedImageRechts,
								bufferedImageVorne,bufferedImageHinten,bufferedImageUnten,
								true);
							ShinaiabwehrRechtsQuader=new Quader(
								bufferedImageOben,bufferedImageLinks,bufferedImageRechts,
								bufferedImageVorne,bufferedImageHinten,bufferedImageUnten,
								false);
							// Both quader are scaled to the current footprint width, so
							// FussabdruckBreite must be set before this method is called, or the
							// resize uses its default 0.
							ShinaiabwehrLinksQuader.resize(FussabdruckBreite);
							ShinaiabwehrRechtsQuader.resize(FussabdruckBreite);									
						}else
						if (art.compareToIgnoreCase("Faustabwehr")==0){
							FaustabwehrLinksQuader=new Quader(
								bufferedImageOben,bufferedImageLinks,bufferedImageRechts,
								bufferedImageVorne,bufferedImageHinten,bufferedImageUnten,
								true);
							FaustabwehrRechtsQuader=new Quader(
									bufferedImageOben,bufferedImageLinks,bufferedImageRechts,
									bufferedImageVorne,bufferedImageHinten,bufferedImageUnten,
									false);
							FaustabwehrLinksQuader.resize(FussabdruckBreite);
							FaustabwehrRechtsQuader.resize(FussabdruckBreite);
						}else
						if (art.compareToIgnoreCase("Hand")==0){
							HandLinksQuader=new Quader(
								bufferedImageOben,bufferedImageLinks,bufferedImageRechts,
								bufferedImageVorne,bufferedImageHinten,bufferedImageUnten,
								true);
							HandRechtsQuader=new Quader(
									bufferedImageOben,bufferedImageLinks,bufferedImageRechts,
									bufferedImageVorne,bufferedImageHinten,bufferedImageUnten,
									false);
							HandLinksQuader.resize(FussabdruckBreite);
							HandRechtsQuader.resize(FussabdruckBreite);
						}else{
							FaustLinksQuader=new Quader(
								bufferedImageOben,bufferedImageLinks,bufferedImageRechts,
								bufferedImageVorne,bufferedImageHinten,bufferedImageUnten,
								true);
							FaustRechtsQuader=new Quader(
									bufferedImageOben,bufferedImageLinks,bufferedImageRechts,
									bufferedImageVorne,bufferedImageHinten,bufferedImageUnten,
									false);							
							FaustLinksQuader.resize(FussabdruckBreite);
							FaustRechtsQuader.resize(FussabdruckBreite);
						}//if Shinai							
					}else{
					fProt.prot("Datei fuer unten >"+imageName+"< ist kein Image");
					}//if                                                         				
				}else{
				fProt.prot("Datei fuer hinten >"+imageName+"< ist kein Image");
				}//if                                                         				
			}else{
			fProt.prot("Datei fuer vorne >"+imageName+"< ist kein Image");
			}//if                                                         				
		}else{
		fProt.prot("Datei fuer rechts >"+imageName+"< ist kein Image");
		}//if                                                         				
	}else{
	fProt.prot("Datei fuer links >"+imageName+"< ist kein Image");
	}//if                                                         				
}else{
fProt.prot("Datei fuer oben >"+imageName+"< ist kein Image");
}//if                                                         				
}//void setQuader

private void setVerwischungsfaktorAbstand(float verwischungsfaktorAbstand) {
 VerwischungsfaktorAbstand = verwischungsfaktorAbstand;
}

/* (non-Javadoc)
 * @see java.awt.Component#update(java.awt.Graphics)
 */
@Override
public void update(Graphics g){
// The whole panel is cleared before painting, because update is overridden to paint directly
// instead of relying on the default background fill.
g.clearRect(0,0,getWidth(),getHeight());
paintComponent(g);
}//void update

        private void vorbereitenText(Graphics2D g2d, int aktuellePos, boolean isAngreifer, String festerText) {

            // The kind letter is worked out before the early return below, but it is only used
            // when the text area is being filled. 'I' is an inactive attacker, 'G' an active
            // attacker, 'A' the current step and 'L' an earlier step.
            char textArtChar = isAngreifer ? (AktuellerSchritt.AngreiferInaktiv ? 'I' : 'G')
                    : aktuellePos == SchrittePos ? 'A' : 'L';

            if (!TextBereichSchreiben) {
                return;
            }

            // Inactive attackers get a line only when their description is switched on; every
            // other kind is always listed.
            if (textArtChar != 'I' || textArtChar == 'I' && isBeschreibungInaktiverAngreiferZeigen()) {

                String nrText = "";
                if (festerText == null) {
                    nrText =
                            (isAngreifer
                                    ? "AngreiferAnzeigen"
                                            + (AngreiferNrMax > 1 ? " " + AktuellerSchritt.AngreiferNr : "")
                                    : AktuellerSchritt.NrText + (AktuellerSchritt.Teil.trim().length() > 0
                                            ? " " + AktuellerSchritt.Teil : ""))
                                    + ": ";
                }
                // The font is set before the metrics are read, because the nrText indent below is
                // measured with these metrics.
                g2d.setFont(aktuellePos == SchrittePos || isAngreifer ? FontAktuelleZeile : FontLetzteZeile);
                FontMetrics metrics = g2d.getFontMetrics();

                String boldText;
                if (festerText == null) {
                    boldText = nrText
                            + (!isBewegungNichtAnzeigen() && AktuellerSchritt.Bewegung.length() > 0
                                    ? (AktuellerSchritt.Bewegung + ", ") : "")
                            + AktuellerSchritt.Beschreibung + (!isReaktionAufNichtAnzeigen()
                                    && AktuellerSchritt.ReaktionAuf.length() > 0
                                            ? ", Reaktion auf " + AktuellerSchritt.ReaktionAuf : "")
                            + (!isKonterNichtAnzeigen() && AktuellerSchritt.Konter ? " (Konter)" : "")
                            + (!isMakkiNichtAnzeigen() && AktuellerSchritt.Makki.length() > 0
                                    ? ", " + AktuellerSchritt.Makki + "-Makki" : "")
                            + (!isSogiNichtAnzeigen() && AktuellerSchritt.Sogi.length() > 0
                                    ? ", " + AktuellerSchritt.Sogi + "-Sogi" : "")
                            + (!isBemerkungNichtAnzeigen() && AktuellerSchritt.Bemerkung.length() > 0
                                    ? ", " + AktuellerSchritt.Bemerkung : "");
                } else {
                    boldText = festerText;
                }

                // An empty text adds nothing, so the five text lists stay the same length and in
                // step with each other.
                if (boldText.length() > 0) {
                    StringBuffer buf = new StringBuffer(boldText);
                    AttributedString attribString = new AttributedString(boldText);
                    attribString.addAttribute(TextAttribute.FOREGROUND,
                            aktuellePos == SchrittePos ? FarbeTextAktuellerSchritt : FarbeTextLetzteSchritte, 0,
                            buf.length());
                    attribString.addAttribute(TextAttribute.FONT,
                            aktuellePos == SchrittePos ? FontAktuelleZeile : FontLetzteZeile, 0, buf.length());

                    // Ausgeben des nrTextes und dann dahinter des Textes
                    TextHoehe.add(Integer.valueOf(FGUI.instance()
                            .schreibenText(g2d, boldText, attribString, metrics.stringWidth(nrText), TextBereich, true).height
                            + Math.round(0.2f * (aktuellePos == SchrittePos ? FontAktuelleZeile.getSize()
                                    : FontLetzteZeile.getSize()))));
                    // These four lists are appended together for every written line, so index k in
                    // each one describes the same line. Any new append has to keep them in step.
                    Text.add(boldText);
                    TextEinruecken.add(Integer.valueOf(metrics.stringWidth(nrText)));
                    TextArt.add(Character.valueOf(textArtChar));

                }
            }
        }

        private void zeichnenBewegungskurve(Graphics2D g2d, float posXFussURSPRUNG, float posYFussWIEDERABSETZT,
                float posXFussLINKSSTECKT,
                float posYFussLINKSSTECKT, float posXFussZIEL, float posYFussZIEL, Color color) {
            zeichnenBewegungskurve(g2d, posXFussURSPRUNG, posYFussWIEDERABSETZT, posXFussLINKSSTECKT,
                    posYFussLINKSSTECKT, posXFussZIEL, posYFussZIEL
                    , color, 0);
        }

        private void zeichnenBewegungskurve(Graphics2D g2d, float posXFussURSPRUNG, float posYFussWIEDERABSETZT,
                float posXFussLINKSSTECKT,
                float posYFussLINKSSTECKT, float posXFussZIEL, float posYFussZIEL, Color color, int anzahlPunkte) {

            Point2D.Float[] points = getPunkteEinerBewegungskurve(posXFussURSPRUNG, posYFussWIEDERABSETZT,
                    posXFussLINKSSTECKT, posYFussLINKSSTECKT,
                    posXFussZIEL, posYFussZIEL, anzahlPunkte > 0 ? anzahlPunkte : 9 * 7);
            // A null point array means no curve can be built, so nothing is drawn.
            if (points == null) {
                return;
            }

            g2d.setColor(color);

            // A support offset of exactly (0, 0) means that no support point is drawn.
            if (posXFussLINKSSTECKT != 0 || posYFussLINKSSTECKT != 0) {
                // The small circle marks the support point. It is offset from the midpoint between
                // the start and the target, then scaled by FussabdruckHoehe. x grows to the right
                // from xNull, while y is subtracted from yNull because screen y points downward.
                g2d.draw(new Ellipse2D.Float(
                        (xNull + Math
                                .round((posXFussURSPRUNG + ((posXFussZIEL - posXFussURSPRUNG) / 2) + posXFussLINKSSTECKT)
                                        * FussabdruckHoehe)) - 5,
                        (yNull - Math
                                .round((posYFussWIEDERABSETZT + ((posYFussZIEL - posYFussWIEDERABSETZT) / 2)
                                        + posYFussLINKSSTECKT) * FussabdruckHoehe))
                                - 5,
                        10f, 10f));
            }

            int i = 1;
            // Dots are drawn only at every ninth point, starting at index 9, so the default of 63
            // points gives small dots at 9, 18, ..., 54 and the start point itself is never
            // marked. With fewer than 18 points the loop body never runs.
            while (i < points.length / 9) {
                g2d.draw(new Ellipse2D.Float(points[i * 9].x - 2, points[i * 9].y - 2, 4, 4));
                i++;
            }
            // Steps back to the last index the loop actually drew, so the larger end marker lands
            // on that dot instead of past it. With 63 points i leaves the loop as 7 and becomes 6,
            // so the end marker sits at point 54, not at the final point 62.
            i--;

            // If points holds fewer than 9 entries, i ends as 0 and the end marker falls on point
            // 0.
            g2d.draw(new Ellipse2D.Float(points[i * 9].x - 4, points[i * 9].y - 4, 8, 8));

        }

        private void zeichnenBewegungskurven(Graphics2D g2d) {

            // A curve needs a neighbouring step. Forward playback uses the previous step, so
            // SchrittePos must be greater than 0. Backward playback uses the next step, so
            // SchrittePos must be below the last index.
            if ((isAbspielenVorwaerts() && SchrittePos > 0)
                    || (!isAbspielenVorwaerts() && SchrittePos < Schritte.size() - 1)) {

                g2d.setColor(FarbeTextGewicht);

                if (isAbspielenVorwaerts()) {
                    zeichnenBewegungskurve(g2d, Schritte.get(SchrittePos - 1).FussLinksPosX,
                            Schritte.get(SchrittePos - 1).FussLinksPosY, Schritte.get(SchrittePos).StuetzpunktFussLinksRelMitteLiniePosX,
                            Schritte.get(SchrittePos).StuetzpunktFussLinksRelMitteLiniePosY, Schritte.get(SchrittePos).FussLinksPosX,
                            Schritte.get(SchrittePos).FussLinksPosY,
                            FarbeHintergrundDauer);
                    zeichnenBewegungskurve(g2d, Schritte.get(SchrittePos - 1).FussRechtsPosX,
                            Schritte.get(SchrittePos - 1).FussRechtsPosY, Schritte.get(SchrittePos).StuetzpunktFussRechtsRelMitteLiniePosX,
                            Schritte.get(SchrittePos).StuetzpunktFussRechtsRelMitteLiniePosY, Schritte.get(SchrittePos).FussRechtsPosX,
                            Schritte.get(SchrittePos).FussRechtsPosY,
                            FarbeHintergrundDauer);
                    // Hand, shoulder and hip curves need shoulder data in both steps, because all
                    // of them are placed relative to the shoulder.
                    if (!isHaendeNichtAnzeigen() && Schritte.get(SchrittePos - 1).SchulterDatenVorhanden && Schritte.get(SchrittePos).SchulterDatenVorhanden) {
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos - 1).FussLinksPosX + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos - 1).HandLinksRelSchulterPosX,
                                Schritte.get(SchrittePos - 1).FussLinksPosY + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos - 1).HandLinksRelSchulterPosY,
                                Schritte.get(SchrittePos).StuetzpunktHandLinksRelMitteLiniePosX,
                                Schritte.get(SchrittePos).StuetzpunktHandLinksRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos).HandLinksRelSchulterPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos).HandLinksRelSchulterPosY,
                                FarbeTextAngreifer);
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos - 1).FussLinksPosX + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos - 1).HandRechtsRelSchulterPosX,
                                Schritte.get(SchrittePos - 1).FussLinksPosY + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos - 1).HandRechtsRelSchulterPosY,
                                Schritte.get(SchrittePos).StuetzpunktHandRechtsRelMitteLiniePosX,
                                Schritte.get(SchrittePos).StuetzpunktHandRechtsRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos).HandRechtsRelSchulterPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos).HandRechtsRelSchulterPosY,
                                FarbeTextAngreifer);
                    }
                    if (!isSchulterNichtAnzeigen() && Schritte.get(SchrittePos - 1).SchulterDatenVorhanden && Schritte.get(SchrittePos).SchulterDatenVorhanden) {
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos - 1).FussLinksPosX + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosX,
                                Schritte.get(SchrittePos - 1).FussLinksPosY + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosY,
                                Schritte.get(SchrittePos).StuetzpunktSchulterRelMitteLiniePosX, Schritte.get(SchrittePos).StuetzpunktSchulterRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY,
                                FarbeSchulter);
                    }
                    if (!isHuefteNichtAnzeigen() && Schritte.get(SchrittePos - 1).SchulterDatenVorhanden && Schritte.get(SchrittePos).SchulterDatenVorhanden) {
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos - 1).FussLinksPosX + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos - 1).HuefteRelSchulterPosX,
                                Schritte.get(SchrittePos - 1).FussLinksPosY + Schritte.get(SchrittePos - 1).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos - 1).HuefteRelSchulterPosY,
                                Schritte.get(SchrittePos).StuetzpunktHuefteRelMitteLiniePosX,
                                Schritte.get(SchrittePos).StuetzpunktHuefteRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos).HuefteRelSchulterPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos).HuefteRelSchulterPosY,
                                FarbeHuefte, 7 * 8);
                    }
                } else {
                    // Backward playback runs from the next step to the current one and takes the
                    // support point from the next step, not from the current one.
                    zeichnenBewegungskurve(g2d, Schritte.get(SchrittePos + 1).FussLinksPosX,
                            Schritte.get(SchrittePos + 1).FussLinksPosY, Schritte.get(SchrittePos + 1).StuetzpunktFussLinksRelMitteLiniePosX,
                            Schritte.get(SchrittePos + 1).StuetzpunktFussLinksRelMitteLiniePosY, Schritte.get(SchrittePos).FussLinksPosX,
                            Schritte.get(SchrittePos).FussLinksPosY,
                            FarbeTextAngreifer);
                    zeichnenBewegungskurve(g2d, Schritte.get(SchrittePos + 1).FussRechtsPosX,
                            Schritte.get(SchrittePos + 1).FussRechtsPosY, Schritte.get(SchrittePos + 1).StuetzpunktFussRechtsRelMitteLiniePosX,
                            Schritte.get(SchrittePos + 1).StuetzpunktFussRechtsRelMitteLiniePosY, Schritte.get(SchrittePos).FussRechtsPosX,
                            Schritte.get(SchrittePos).FussRechtsPosY,
                            FarbeTextAngreifer);
                    if (!isHaendeNichtAnzeigen() && Schritte.get(SchrittePos + 1).SchulterDatenVorhanden && Schritte.get(SchrittePos).SchulterDatenVorhanden) {
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos + 1).FussLinksPosX + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos + 1).HandLinksRelSchulterPosX,
                                Schritte.get(SchrittePos + 1).FussLinksPosY + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos + 1).HandLinksRelSchulterPosY,
                                Schritte.get(SchrittePos + 1).StuetzpunktHandLinksRelMitteLiniePosX,
                                Schritte.get(SchrittePos + 1).StuetzpunktHandLinksRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos).HandLinksRelSchulterPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos).HandLinksRelSchulterPosY,
                                FarbeTextAngreifer);
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos + 1).FussLinksPosX + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos + 1).HandRechtsRelSchulterPosX,
                                Schritte.get(SchrittePos + 1).FussLinksPosY + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos + 1).HandRechtsRelSchulterPosY,
                                Schritte.get(SchrittePos + 1).StuetzpunktHandRechtsRelMitteLiniePosX,
                                Schritte.get(SchrittePos + 1).StuetzpunktHandRechtsRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos).HandRechtsRelSchulterPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos).HandRechtsRelSchulterPosY,
                                FarbeTextAngreifer);
                    }
                    if (!isSchulterNichtAnzeigen() && Schritte.get(SchrittePos + 1).SchulterDatenVorhanden && Schritte.get(SchrittePos).SchulterDatenVorhanden) {
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos + 1).FussLinksPosX + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosX,
                                Schritte.get(SchrittePos + 1).FussLinksPosY + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosY,
                                Schritte.get(SchrittePos + 1).StuetzpunktSchulterRelMitteLiniePosX, Schritte.get(SchrittePos + 1).StuetzpunktSchulterRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY,
                                FarbeSchulter);
                    }
                    if (!isHuefteNichtAnzeigen() && Schritte.get(SchrittePos + 1).SchulterDatenVorhanden && Schritte.get(SchrittePos).SchulterDatenVorhanden) {
                        zeichnenBewegungskurve(g2d,
                                Schritte.get(SchrittePos + 1).FussLinksPosX + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos + 1).HuefteRelSchulterPosX,
                                Schritte.get(SchrittePos + 1).FussLinksPosY + Schritte.get(SchrittePos + 1).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos + 1).HuefteRelSchulterPosY,
                                Schritte.get(SchrittePos + 1).StuetzpunktHuefteRelMitteLiniePosX,
                                Schritte.get(SchrittePos + 1).StuetzpunktHuefteRelMitteLiniePosY,
                                Schritte.get(SchrittePos).FussLinksPosX + Schritte.get(SchrittePos).SchulterRelFussLinksPosX
                                        + Schritte.get(SchrittePos).HuefteRelSchulterPosX,
                                Schritte.get(SchrittePos).FussLinksPosY + Schritte.get(SchrittePos).SchulterRelFussLinksPosY
                                        + Schritte.get(SchrittePos).HuefteRelSchulterPosY,
                                FarbeHuefte, 7 * 8);
                    }
                }
            }
        }

        private void zeichnenFuss(Graphics2D g2d, String footImage, boolean isLinks, int aktuellePos, int x, int y, int angle, int drehenX, int drehenY) {

            // Feet of earlier sub-steps are skipped when those steps are shown only as text.
            if (SchrittePos != aktuellePos && isVorigeTeilschritteNurTextAnzeigen()) {
                return;
            }

            FBild fBild = FBild.instance();

            int drehPunktX = 0;
            int drehPunktY = 0;

            // The image name is compared without regard to case. Any name other than the two
            // checked here gives the footprint image.
            BufferedImage image =
                    footImage.compareToIgnoreCase("FussInDerLuft") == 0 ? FussInDerLuftImage
                            : (footImage.compareToIgnoreCase("Fussballen") == 0 ? FussballenImage
                                    : FussabdruckImage);

            // Attackers are drawn through the colour filter and then blurred. Inactive attackers
            // use blur factor 4 and active ones blur factor 3.
            if (AktuellerSchritt.AngreiferNr > 0) {
                // A new filtered source is built for every call, and the field keeps only the most
                // recent one.
                FilteredSrc = new FilteredImageSource(image.getSource(), Filter);
                image = fBild.image2BufferedImage(Toolkit.getDefaultToolkit().createImage(FilteredSrc));

                image = fBild.verwischen(image, (AktuellerSchritt.AngreiferInaktiv ? getVerwischungsfaktor4()
                        : getVerwischungsfaktor3()) / 100f);
            } else if (SchrittePos != aktuellePos) {
                image = fBild.verwischen(image,
                        (getVerwischungsfaktor1() / 100f)
                                + (getVerwischungsfaktorAbstand() * (Math.abs(SchrittePos - aktuellePos) - 1)));
            }

            if (drehenX != 0 || drehenY != 0) {
                image = fBild.drehen3D(image, drehenX, drehenY);
            }

            // Rotieren Bild
            if (angle != 0) {
                // Rotationsmittelpunkt relativ zur linken oberen Ecke des Bildes
                drehPunktX = x + getDrehpunktRelativ();
                drehPunktY = y + getDrehpunktRelativ();
                AffineTransform newXform = new AffineTransform();
                newXform.rotate(Math.toRadians(angle), drehPunktX, drehPunktY);
                // The rotation is added to the current transform of g2d. It must be undone after
                // drawing, or every later drawing would be rotated too.
                g2d.transform(newXform);
            }

            // Right feet are the mirrored left image.
            g2d.drawImage(isLinks ? image : fBild.spiegeln(image), x, y, this);

            // The size is stored after blurring and 3D turning, because both can change the
            // image's measurements.
            if (isLinks) {
                setImageBreiteLinks(image.getWidth());
                setImageHoeheLinks(image.getHeight());
            } else {
                setImageBreiteRechts(image.getWidth());
                setImageHoeheRechts(image.getHeight());
            }

            // Restoring XformStandard, rather than inverting the rotation, assumes that
            // XformStandard holds the transform g2d had before this call. If it is still null,
            // setTransform resets g2d to the identity transform.
            if (angle != 0) {
                g2d.setTransform(XformStandard);
            }

        }

	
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
}//ZeichnenPanel

  class ZumAnfangAL implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      // -1 is the position before the first movement; setBewegung must follow so the panel takes
      // up the new position before repainting.
      zeichnen.SchrittePos = -1;
      zeichnen.setBewegung();
      // Jumping to the start also stops a running movement so the new position is not moved on at
      // once.
      set_Moving(false);
      zeichnen.repaint();
    }
}
  
  /** zum Anfang der Tabelle springen */
  private ActionListener ZumAnfangAL = null;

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

    public void actionPerformed(ActionEvent e) {
      // When the toolbar toggle exists, menu item and toggle are kept in step through the combined
      // handler, which also repaints, so only the result is stored here.
      if (existsZeigeNummerCheckBox()) {
        setZeigeNummer(handleCombinedMenuItemsWithButtons(e, getZeigeNummerCheckBoxMenuItem(), getZeigeNummerCheckBox()));
      } else {
        // Without a toolbar toggle the menu item alone carries the state, so the panel has to be
        // repainted here explicitly.
        setZeigeNummer(getZeigeNummerCheckBoxMenuItem().isSelected());        
        zeichnen.repaint();
      }
    }
}

  class ZeigePlaylisteAL implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      // An empty playlist opens no dialog at all, so the table is only built when there is at
      // least one entry.
      if (getPlaylistEintraege().size() > 0) {
        FJTable FTableFrame = new FJTable();
        // Rows and column titles come from two separate getters; the table stays consistent only
        // while both describe the same playlist.
        JTable table = new JTable(getPlaylisteintraegeAsTable(), getPlaylistTitelAsTable());
        table.setEnabled(false); // damit man die Zellen nicht veraendern kann
        // Renderers use the drawing panel's font, so the dialog shows entries in the same font as
        // the drawing.
        FTableFrame.setColumnRenderer(table, zeichnen.getFont());        
        FTableFrame.setPreferredSizes(table);
        
        // Layout is forced after the preferred sizes are set so the scroll pane is sized from the
        // finished columns when the dialog opens.
        table.doLayout();
        JOptionPane.showMessageDialog(getContentPane(), new JScrollPane(table), "aktuelle Playliste", JOptionPane.INFORMATION_MESSAGE, getUeberIcon());
      }
    }
}

  class ZufaelligDrehenAL implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      // Same pattern as for ZeigeNummer: the combined handler keeps menu item and toggle in step
      // and repaints; otherwise the menu item alone decides and a repaint follows.
      if (existsZufaelligDrehenCheckBox()) {
        setZufaelligDrehen(handleCombinedMenuItemsWithButtons(e, getZufaelligDrehenCheckBoxMenuItem(), getZufaelligDrehenCheckBox()));
      } else {
        setZufaelligDrehen(getZufaelligDrehenCheckBoxMenuItem().isSelected());        
        zeichnen.repaint();
      }
    }
}

  class ZumEndeAL implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      // 999 is taken as beyond the last movement of any sequence; setBewegung is relied on to
      // place the position after the end.
      zeichnen.SchrittePos = 999; // Position hinter der letzten Bewegung
      zeichnen.setBewegung();
      // As with jumping to the start, movement is stopped before the repaint.
      set_Moving(false);
      zeichnen.repaint();
    }
}

    private ActionListener ZumEndeAL = null;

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

    private JPanel AllePanel = null;

    private String Verzeichnis = "";
	private final boolean PanelsMitBorder = true ;
	
	/**
	 * Initialised when the instance is created, so reading this resource happens before any getter
	 * runs; only the first line of the resource is kept, and an empty resource would throw here.
	 */
	private final String VerbindungZuDatei = futix.readResource( getClass().getSimpleName() + ".Schritte.Verbindung" )[0];


  private JFrame FrameEigenschaften = null;
        
    /**
     * This value is 0 until it is set elsewhere. Only a getter is shown here.
     */
    private int HoeheZeichnenGeteilt = 0;
    /*	Playliste */
    private String Playliste = "";
    private int LetzteSchritte = 0;
    private String NameSchrittfolge = "";
    private String Trennzeichen = "\t";
	private JMenuItem EndeMenuItem = null ;

    private JMenuItem EigenschaftenMenuItem = null;
	
	private JCheckBoxMenuItem VollbildCheckBoxMenuItem = null;

	private JMenuItem CopyMenuItem = null ;
	private JMenuItem CopySteuerdateiMenuItem = null ;
    private JMenuItem SpeichernBildMenuItem = null;
    private JMenuItem ErzeugenHTMLBeschreibungMenuItem = null;
    private JMenuItem ErzeugenHTMLBeschreibungMitDetailsMenuItem = null;
    private JButton ErzeugenBilderFuerBildschirmshowButton = null;
	private JMenuItem CopyBeschreibungMenuItem = null ;
    private JMenuItem CopyBildMenuItem = null;
    private JMenuItem ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem = null;
    private JMenuItem ErzeugenHTMLBeschreibungFuerPlaylisteMenuItem = null;
	private JMenuItem ClearOutputMenuItem = null ;
	/**
	 * The speed factor is held in thousandths: 1000 matches the displayed "1,0".
	 */
	private long Geschwindigkeitsfaktor = 1000L ;

    private String GeschwindigkeitsfaktorString = "1,0";
    private int WartePlaylisteWechsel = 3;

	private int SaveFensterBreite = 0 ;
	private int SaveFensterHoehe = 0 ;
	private int SaveZeichnenHoehe = 0 ;
    private JTabbedPane EigenschaftenTabbedPane = null;

    /*	Eigenschaften	*/
    private int EigenschaftenSelectedTab = 0;
    private boolean EigenschaftenExpertenmodus = false;
    /* Quadrate und Bilder */
    private String Fussballen = "";

    /**
    * Kopf.
    */
    private String Kopf = "";
    private String Faust = "";
    private String Hand = "";
    /**
     * Every built-in sequence read from the class resource. This list is fixed.
     */
    private final String[] EingebauteSchritteAlle = futix.readResource(getClass().getSimpleName() + ".Schritte");
	private final String EingebauteSchritteText[] = futix.readResource ( getClass ().getSimpleName () + ".Schritte.bes" ) ;
    /**
     * Read from the same resource, but not final, so the current selection can be narrowed or
     * replaced without touching the full list.
     */
    /* Choice */
    private String[] EingebauteSchritteAuswahl = futix.readResource(this.getClass().getSimpleName() + ".Schritte");
    /**
     * Initialised from the first entry of the full built-in list, so that list must hold at least
     * one element when the object is built. This field initialiser runs after
     * EingebauteSchritteAuswahl is read from the class resource.
     */
    private String EingebauteSchritte = getEingebauteSchritteAlle()[0];
    private boolean NutzeEingebauteSchritte = false;
	
	
	private boolean AlleVorigenTeilschritteAnzeigen = false ;

	private JMenu MenueAnsicht = null ;
	private JMenu MenueBearbeiten = null ;
	private JMenu MenueDatei = null ;
	private JPopupMenu MenueAuswahl = null ;
	private JMenu MenueExtras = null ;
	private JMenu MenueHilfe = null ;
	private JMenu MenueOptionen = null ;
    private boolean ZeigeNummer = false;
    private boolean BewegungNrMerken = false;
    private boolean NichtAlsFilmAbspielen = false;
    private boolean PlaylisteBeiStartAutomatischAbspielen = false;
    private boolean Vollbild = false;
	private JMenuBar MenueLeiste = null ;
    private boolean PlaylisteZufaelligAbspielen = false;
    private boolean ZufaelligDrehen = false;
    /*  Eigenschaften aktiv	*/
    private boolean EigenschaftenAktiv = false;
    private String Fussabdruck = "";

    private final FLookAndFeel                            _FLookAndFeel                                = new FLookAndFeel();

	private JCheckBoxMenuItem SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem = null ;
    private JToggleButton SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox = null;
	private JCheckBoxMenuItem ZeigeKurveCheckBoxMenuItem = null ;
    private JToggleButton BewegungNichtAnzeigenCheckBox = null;
    private JToggleButton MakkiNichtAnzeigenCheckBox = null;
    private JToggleButton SogiNichtAnzeigenCheckBox = null;
    private JToggleButton BemerkungNichtAnzeigenCheckBox = null;
    private JToggleButton PlaylisteBeiVollbildInToolbarCheckBox = null;

    private javax.swing.JToggleButton                     ZeigeKurveCheckBox                           = null;
	
	private JCheckBoxMenuItem BewegungNrMerkenCheckBox = null;
	private JCheckBoxMenuItem NichtAlsFilmAbspielenCheckBoxMenuItem = null ;
	private JCheckBoxMenuItem PlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem = null ;

	private JToggleButton ErzeugeBildOptionalDrehenCheckBox = null ;	

  
  /**
   * This is the playlist random-play menu item, alongside PlaylisteZufaelligAbspielenCheckBox,
   * which has the same type.
   */
  private JCheckBoxMenuItem PlaylisteZufaelligAbspielenCheckBoxMenuItem = null;

  /**
   * This is the menu twin of the toggle button ZufaelligDrehenCheckBox.
   */
  private JCheckBoxMenuItem ZufaelligDrehenCheckBoxMenuItem = null;
  /** zum Ende der Tabelle springen */
  private ImageIcon ZumEndeIcon = null;
  
  /**
   * This is the play state and is read by the run/stop controls, whose icons RunIcon and StopIcon
   * sit below.
   */
  private boolean _Running = false;
  /**
   * This is false for a standstill. SchrittSliderCL forces it to false after a manual step change
   * so the change is drawn at once.
   */
  private boolean _Moving = false;

    private FJTextArea                                    _JTextArea                                   = null;
  private ImageIcon RunIcon = null;
		
	private ImageIcon VollbildIcon = null;
	
	private ImageIcon VollbildZurueckIcon = null;
  private ImageIcon RunPlaylisteIcon = null;
  private JButton RunButton1 = null;
  private JButton RunPlaylisteButton1 = null;
  private JButton RunPlaylisteButton2 = null;
  /**
   * Verwischungsfaktor1 to Verwischungsfaktor4 each have a slider, label and panel of the same
   * number, sharing VerwischungsfaktorSliderCL.
   */
  private int Verwischungsfaktor1 = 0;
    private int Verwischungsfaktor2 = 0;
    private int Verwischungsfaktor3 = 0;
    private int Verwischungsfaktor4 = 0;
  private JButton EndeButton = null;
  private JButton VollbildButton = null;

    /** Hilfe anzeigen.*/
    private JButton HilfeButton = null;
  private JButton ReloadButton = null;
    private JButton EingebauteSchritteButton = null;
  private JButton RueckwaertsButton1 = null;
  private JButton RueckwaertsButton2 = null;
  private JPanel SchrittPanel = null;
    
    /** Slider -  Höhe Zeichnenbereich.*/
    private JPanel HoeheBilderFuerBildschirmshowPanel = null;
  private JPanel LetzteSchrittePanel = null;
    private javax.swing.JPanel                            _TextareaPanel                               = null;
    private JPanel EingebauteSchrittePanel = null;
  private JPanel DateiPanel = null;
  private JPanel PlaylistePanel = null;

	
	/**
	 * Two separate buttons with the same icon, text and shared listener, so the same action can be
	 * placed in two toolbars; one Swing component can have only one parent.
	 */
	private JButton VorwaertsButton1 = null;
  /** Reset aller Slider */
  private JButton ResetSlidersButton = null;
    private JSplitPane Splitpane = null;

  /**
   * RichtungButton1 and RichtungButton2 share RichtungAL, which toggles between
   * RichtungVorwaertsIcon and RichtungRueckwaertsIcon.
   */
  private JButton RichtungButton2 = null;

  private JButton AbschnittZurueckButton1 = null;
  private JButton LangsamerButton1 = null;
  private JButton LangsamerButton2 = null;
  private JButton SchnellerButton1 = null;
  private JButton SchnellerButton2 = null;

  private JButton ZumAnfangButton2 = null;

  private JButton ZumEndeButton1 = null;

  private JButton ZumEndeButton2 = null;
  private ImageIcon RueckwaertsIcon = null;
  private ActionListener RunAL = null;
  
  /** Erster Schritt bei automatischem Abspielen? */
  private boolean ErsterSchrittBeiRunning = false;
  /** Einträge der Playliste */
  private final ArrayList<String[]> PlaylistEintraege = new ArrayList<String[]>();
  /** Aktuelle Position in der Playliste */
  private int PlaylistePos = 0;
  /**
   * Starts at 0; no playlist entries are counted as not yet chosen until a playlist is loaded.
   */
  private int PlaylisteAnzahlNochNichtAusgewaehlt = 0;
  /**
   * The ...1 and ...2 buttons are pairs, one per toolbar or panel, that share one listener each.
   */
  private JButton RunButton2 = null;
  private ImageIcon StopIcon = null;
  
  private ImageIcon UeberIconKlein = null;
	
	private ImageIcon UeberIcon = null;
    
    /**
    * Icon für die Hilfe.
    */
    private ImageIcon HilfeIcon = null;
  private ImageIcon ReloadIcon = null;

  /** Combobox mit Dateien */
  private FJComboBox DateiComboBox = null;
  /** Combobox mit Richtungen (Option) und Anzahl */
  private FJComboBox DrehenRichtungAnzahlComboBox = null;
  
  /** Menü: Combobox mit Formen */
  private FJComboBox EingebauteSchritteComboBox = null;
  /** Toolbar: Combobox mit Formen */
  private FJComboBox EingebauteSchritteToolBarComboBox = null;
  
  /** Menü: Combobox mit Playlisten */
  private FJComboBox PlaylisteComboBox = null;
  
  private FJComboBox PlaylisteToolBarComboBox = null;
  /** Action-Listener für Hilfe und Hilfe-Button */
  final ActionListener _hilfeAL = new _HilfeAL();

    private ActionListener HilfeAL = null;
  private ImageIcon RichtungVorwaertsIcon = null;
  private ImageIcon RichtungRueckwaertsIcon = null;
  private ImageIcon DateiIcon = null;
  private ImageIcon PlaylisteIcon = null;
  private ImageIcon CopyIcon = null;

    /** Icon für das HTML-Dokument.*/
    private ImageIcon HtmlDokumentIcon = null;
  private JToolBar ToolBar = null;
  private JLabel SchrittLabel = null;
  /** Slider zur Darstellung eines anderen Bewegungsschrittes */
  private JSlider SchrittSlider = null;

	// true while the step slider is being built, so that building its panel does not build the slider again
	private boolean SchrittSliderPending = false;
  /** Ob die Position des Letzte-Schritt-Sliders aktualisiert werden soll? */
  private boolean LetzteSchrittSliderPending = false;
  /**
   * This starts empty, so code that reads it must allow for no foot-in-the-air setting having been
   * chosen yet.
   */
  private String FussInDerLuft ="";
  
  /** Sogi nicht anzeigen? */
  private boolean SogiNichtAnzeigen = false;
  
  private JCheckBoxMenuItem BemerkungNichtAnzeigenCheckBoxMenuItem = null;
	
	private JCheckBoxMenuItem VorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem = null;

    private javax.swing.JToggleButton                     VorigeTeilschritteNurTextAnzeigenCheckBox    = null;
  
  private JCheckBoxMenuItem BeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem = null;
 
  /**
   * Momentan sollen aktive Angreifer dargestellt  werden?
   */
  private JToggleButton AngreiferAnzeigenCheckBox = null;
  private JCheckBoxMenuItem KopfNichtAnzeigenCheckBoxMenuItem = null;

    private JCheckBoxMenuItem HuefteNichtAnzeigenCheckBox = null;
  private JCheckBoxMenuItem PlaylisteBeiVollbildInToolbarCheckBoxMenuItem = null;

  /**
   * This pairs with FussAmBodenBeiMovingSlider and its label and panel. The default is 0 until the
   * slider sets it.
   */
  private int FussAmBodenBeiMoving = 0;
  
  /**
   * This is backed by MindestTextBereichSlider and starts at 0.
   */
  private int MindestTextBereich = 0;
  
  /** Speed */
  private int Speed = 0;

  private JCheckBoxMenuItem ExpertenmodusCheckBoxMenuItem = null;  
  /** Menü zum Speichern der Einstellungen */
  private JMenuItem SpeichernEinstellungenMenuItem = null;

  /** Bewegung nicht anzeigen? */
  private boolean BewegungNichtAnzeigen = false;

  /**
   * This is true while a playlist, and not a single sequence, is playing. It selects between
   * RunPlaylisteAL and RunAL behaviour.
   */
  private boolean RunPlayliste = false;
  
  /** 
   * Sollen eingebaute Schritte mit letzten Einstellungen angezeigt werden?
   */ 
  private boolean EingebauteSchritteLastUsedMerken = false;

  private JCheckBoxMenuItem BewegungNichtAnzeigenCheckBoxMenuItem = null;
  private JCheckBoxMenuItem EingebauteSchritteLastUsedMerkenCheckBoxMenuItem = null;
  
  private JCheckBoxMenuItem NichtAlsFilmAbspielenCheckBox = null;
  /** 
   * Bei Eintritt in eine Playliste automatische abspielen lassen?
   */
  private JToggleButton PlaylisteBeiStartAutomatischAbspielenCheckBox = null;
  
  /** Bei der Auswahl der Schrittfolgen sollen bei Playliste zufällige */ 
  private JCheckBoxMenuItem PlaylisteZufaelligAbspielenCheckBox = null;

  /** Bei der Auswahl der Drehungen sollen bei Playliste zufällige */ 
  private JToggleButton ZufaelligDrehenCheckBox = null;

  /** Eingebaute Schritte mit letzten Einstellungen merken */ 
  private JCheckBoxMenuItem EingebauteSchritteLastUsedMerkenCheckBox = null;
  
  /** Bilder für die Bildschirmshow mit den eingebauten Schritten erzeugen */
  private JButton BilderFuerBildschirmshowButton = null;

  /** Reset der Fenstergröße */
  private JButton ResetFenstergroesseButton = null;

  /** Playliste zeigen */
  private JButton ZeigePlaylisteButton = null;
  
  /** Konterbewegung nicht anzeigen? */
  private boolean KonterNichtAnzeigen = false;

  private JCheckBoxMenuItem SogiNichtAnzeigenCheckBoxMenuItem = null;

  /** Bemerkungen nicht anzeigen? */
  private boolean BemerkungNichtAnzeigen = false;

  /** Kopfbewegungen nicht anzeigen? */
  private boolean KopfNichtAnzeigen = false;

  /** Beschreibung inaktiver Angreifer zeigen? */
  private boolean BeschreibungInaktiverAngreiferZeigen = false;

  /** Momentan aktive Angreifer dargestellt  werden? */  
  private boolean AktiveAngreifer = false;

  /** Auswahl Ilbo/Taeryeon? */ 
  private boolean AuswahlIlboTaeryeon = false;

  /** In Hyongs Ausw? */ 
  private boolean AuswahlHyongs = false;

  /** In Schrittfolge-Ausw alle Schrittfolgen? */ 
  private boolean AuswahlAlle = false;

  /** Schlüssel inkonsistent? */
  private boolean SchluesselInkonsistent = false;

  /** Gibt es Angreifer bei der Schrittfolge? */
  private boolean SchrittfolgeHatAngreifer = false;

  /** Gibt es Abschnitte bei der Schrittfolge? */
  private boolean SchrittfolgeHatAbschnitte = false;
  
  /** Gewicht anzeigen? */
  private boolean Gewicht = false;
  
  /** Playliste bei Vollbild in der Toolbar? */
  private boolean PlaylisteBeiVollbildInToolbar = false;

  /** Expertenmodus? */
  private boolean Expertenmodus = false;
  
  private JCheckBoxMenuItem MakkiNichtAnzeigenCheckBoxMenuItem = null;
    private JCheckBoxMenuItem AuswahlAlleCheckBoxMenuItem = null;
  
  /** Auswahl */  
  private JButton AuswahlButton = null;


	//
	// Auswahl des aktuellen Demos bzw. der aktuellen Applikation
	//
	
	private JCheckBoxMenuItem AuswahlHyongsCheckBoxMenuItem = null;
  private JCheckBoxMenuItem AuswahlIlboTaeryeonCheckBoxMenuItem = null;
  
  /** Drehung */
  private int DrehenRichtung = 0;

  /** Slider zum Bestimmen der Höhe der Bilder für die Bildschirmshow */
  private JSlider HoeheBilderFuerBildschirmshowSlider = null;

    /**
    * Höhe der gezeichneten Bilder für Bildschirmshow.
    */
    private int HoeheBilderFuerBildschirmshow = 300;

  /**
   * This is set when a rotation change waits to be applied.
   */
  private boolean DrehenRichtungPending = false;
        
    private JLabel HoeheBilderFuerBildschirmshowLabel = null;
  
  /** Höhe der Bilder bei der Erzeugung der HTML-Seite mit der Bildschirmshow */
  private JLabel HoeheBilderBeiErzeugenHTMLLabel = null;
    /**
     * Starts true, so setters called during construction skip the panel updates; it has to be set
     * to false once setup is complete, or later changes are stored without being redrawn.
     */
    private boolean imConstructor = true;
  
  /** Bilder pro Sekunde */
  private int BilderProSekunde = 25;
  
  
  /** Datei */
  private String Datei = "";

  /** 
   * Bei der Erzeugung der Bilder für die Bildschirmshow HTML-Datei mit den Details 
   * erzeugen?
   */
  private boolean ErzeugeBildHTMLmitDetails = false;
  
  /** Bilder für die Bildschirmshow erzeugen? */
  private boolean ErzeugeBilderFuerBildschirmshow = false;
  
  /** Aktuelle eingeblendete Bild generieren? */
  private boolean ErzeugeBildAktuell = false;

  /** Bild mit optional gedrehter Bewegung generieren? */
  private boolean ErzeugeBildOptionalDrehen = false;
  
  /** Bilder für die gesamte Playliste erzeugen */  
  private boolean ErzeugeBildPlayliste = false;
  
  /**
   * This is the menu entry that pairs with DateiComboBox.
   */
  private JMenuItem DateiJMenuItem = null;
	
	private JPanel VerzeichnisPanel = null;
    private JPanel EigenschaftenPanel = null;
  
  /**
   * The text area defaults to 50 columns by 5 rows, which _SpaltenTextAreaSlider and
   * _ZeilenTextAreaSlider can change.
   */
  private int _SpaltenTextArea = 50;
  private boolean _TextareaZeilenUmbrechen = false; 
  
  /** Grafiktyp für die Speicherung der letzten Grafik */
  private String BildTyp = "png";
    private javax.swing.JToggleButton                     _TextareaZeilenUmbrechenCheckBox             = null;
    private boolean InfoBeiPlaylisteWechselNichtAnzeigen = false;
    private JToggleButton InfoBeiPlaylisteWechselNichtAnzeigenCheckBox = null;
  private JCheckBoxMenuItem InfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem = null;
  
  /**
   * This is the row count counterpart of _SpaltenTextArea.
   */
  private int _ZeilenTextArea = 5;
  
  /** Dauer nicht verwenden? */
  private boolean DauerNichtVerwenden = false;
    private JToggleButton DauerNichtVerwendenCheckBox = null;
    private JCheckBoxMenuItem DauerNichtVerwendenCheckBoxMenuItem = null;
  
  private boolean SchulterKopfHuefteHaendeZeigeLetzteBewegungen = false;

  private JCheckBoxMenuItem AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem = null;
  
  /** Dauer nicht anzeigen */
  private boolean DauerNichtAnzeigen = false;
    private JToggleButton DauerNichtAnzeigenCheckBox = null;
    private JCheckBoxMenuItem DauerNichtAnzeigenCheckBoxMenuItem = null;
  /** Dauer links zeigen */
  private boolean DauerLinksZeigen = false;
    private JToggleButton DauerLinksZeigenCheckBox = null;
    private JCheckBoxMenuItem DauerLinksZeigenCheckBoxMenuItem = null;
  private JPanel FussInDerLuftPanel = null;
 
  /** Höhe der Bilder bei der Erzeugung der HTML-Seite mit der Bildschirmshow */
  private int  HoeheBilderBeiErzeugenHTML = 300;
    
    /**
    * Höhe der gezeichneten Bilder bei Erzeugen HTML.
    */
    private JPanel HoeheBilderBeiErzeugenHTMLPanel = null;
    
    private JSlider HoeheBilderBeiErzeugenHTMLSlider = null;
  
  /** Raster anzeigen? */
  private boolean Raster = false;
    private JToggleButton RasterCheckBox = null;
  private JCheckBoxMenuItem RasterCheckBoxMenuItem = null;

  /** Endlos in der Playlist abspielen? */
  private boolean PlaylisteEndlosAbspielen = false;
  private JCheckBoxMenuItem PlaylisteEndlosAbspielenCheckBox = null;
    /**
     * There are two menu items of this kind, as with several other options, so both have to be
     * kept in step when the option changes.
     */
    private JCheckBoxMenuItem PlaylisteEndlosAbspielenCheckBoxMenuItem = null;
  
  /** Schulter nicht anzeigen */
  private boolean SchulterNichtAnzeigen = false;;
  /**
   * This is a menu item despite the CheckBox name. Several other fields named ...CheckBox here are
   * also JCheckBoxMenuItem, not JToggleButton.
   */
  private JCheckBoxMenuItem SchulterNichtAnzeigenCheckBox = null;
  private JCheckBoxMenuItem SchulterNichtAnzeigenCheckBoxMenuItem = null;
  

  /** Momentan sollen aktive Angreifer dargestellt  werden? */  
  private boolean AngreiferAnzeigen = false;
    private JToggleButton BeschreibungInaktiverAngreiferZeigenCheckBox = null;
  private JCheckBoxMenuItem AngreiferAnzeigenCheckBoxMenuItem = null;
  
  /** Alle vorigen Teilschritte eines Abschnittes anzeigen? */  
  private boolean AlleVorigenTeilschritteEinesAbschnittesAnzeigen = false;
    private JToggleButton AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox = null;
  
  private JCheckBoxMenuItem AlleVorigenTeilschritteAnzeigenCheckBoxMenuItem = null;
    private javax.swing.JButton                           AbschnittVorButton1                          = null;
    private ImageIcon                                     AbschnittVorIcon                             = null;
  private JButton AbschnittZurueckButton2 = null;

  private JButton ZumAnfangButton1 = null;
    private javax.swing.JButton                           AbschnittVorButton2                          = null;
  /** Kurve zeigen? **/
  private boolean ZeigeKurve = false;
  /**
   * The '-' value is the starting mode before any other is set.
   */
  private char Modus = '-';
    private javax.swing.JToggleButton                     ZeigeNummerCheckBox                          = null;
  /** Wiederholter Aufruf um geteilte Anzeige wieder aufzuheben */
  private boolean WiederholterAufrufGeteilteAnzeige = false;
  /** Wiederholter Wechsel in den Expertenmodus */
  private boolean WiederholterExpertenmodus = false;
  
  /** Wiederholte Eigenschaften Fenster öffnen */
  private boolean WiederholterAufrufEigenschaftenfenster = false;
  
  /** Maximale Anzahl der Bilder für die Darstellung der Hand bei Bewegung */
  private int MaximaleAnzahlBilderHandBeiMoving = 2;
  /** Nummer anzeigen? */
  private JCheckBoxMenuItem ZeigeNummerCheckBoxMenuItem = null;
  
  /** Endlos in der Schrittfolge abspielen? */
  private boolean EndlosAbspielen = false;
    private JCheckBoxMenuItem EndlosAbspielenCheckBox = null;
  private JCheckBoxMenuItem EndlosAbspielenCheckBoxMenuItem = null;
  
  /** Makki-Bewegungen nicht anzeigen? */  
  private boolean MakkiNichtAnzeigen = false;
    private JToggleButton KonterNichtAnzeigenCheckBox = null;
  private JCheckBoxMenuItem KonterNichtAnzeigenCheckBoxMenuItem = null;
  private JButton RichtungButton1 = null;
	
	private JButton VorwaertsButton2 = null;

  /** 
   * Hüftbewegungen nicht anzeigen?
   */  
  private boolean HuefteNichtAnzeigen = false;
  /**
   * KopfNichtAnzeigenCheckBox and HuefteNichtAnzeigenCheckBox are menu items too, despite their
   * names.
   */
  private JCheckBoxMenuItem KopfNichtAnzeigenCheckBox = null;

    private JCheckBoxMenuItem HuefteNichtAnzeigenCheckBoxMenuItem = null;

 /**
  * Shinaiabwehr and Faustabwehr start empty, like FussInDerLuft, until a value is picked in their
  * combo boxes.
  */
 private String Shinaiabwehr = "";
    private String Faustabwehr = "";

  /** Reaktionen auf Angriffe nicht anzeigen? */
  private boolean ReaktionAufNichtAnzeigen = false;
    private JToggleButton ReaktionAufNichtAnzeigenCheckBox = null;
  private JCheckBoxMenuItem ReaktionAufNichtAnzeigenCheckBoxMenuItem = null;
  
  private JLabel FussAmBodenBeiMovingLabel = null;  
  private JPanel FussAmBodenBeiMovingPanel = null;
  private JSlider FussAmBodenBeiMovingSlider = null;

  /** Handbewegungen nicht anzeigen? */  
  private boolean HaendeNichtAnzeigen = false;
    private JCheckBoxMenuItem HaendeNichtAnzeigenCheckBox = null;
  private JCheckBoxMenuItem HaendeNichtAnzeigenCheckBoxMenuItem = null;
  
  /** Maximale Anzahl der Bilder für die Darstellung der Hand beim Standbild */
  private int MaximaleAnzahlBilderHandBeiStandbild = 1;
  
  /** Vorige Teilschritte nur als Text anzeigen? */
  private boolean VorigeTeilschritteNurTextAnzeigen = false;
    private JToggleButton GewichtCheckBox = null;
  
  private JCheckBoxMenuItem GewichtCheckBoxMenuItem = null;
  
  /** Alle vorigen Teilschritte des Einzelschrittes anzeigen? */  
  private boolean AlleVorigenTeilschritteEinerBewegungAnzeigen = false;
  
  private JToggleButton AlleVorigenTeilschritteAnzeigenCheckBox = null;
    private JToggleButton AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox = null;

  private JCheckBoxMenuItem AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem = null;
  
  
  private ImageIcon VerzeichnisIcon = null;
  private ImageIcon EndeIcon = null;
    private ActionListener EndeAL = null;
    private FJComboBox                                    VerzeichnisComboBox                          = null;
	
	private JMenuItem VerzeichnisJMenuItem = null;
  
  /** Eintrag in Menü Playliste */
  private JMenuItem PlaylisteMenuItem = null;
  
  /**
   * This, with _MsgLevelPanel and _MsgLevelSlider, controls the message level.
   */
  private JLabel _MsgLevelLabel = null;
    private javax.swing.JPanel                            _MsgLevelPanel                               = null;
    private javax.swing.JSlider                           _MsgLevelSlider                              = null;
  /**
   * This combo box variant stores blank lines, so an empty choice is kept as a valid entry.
   */
  private FJComboBoxStoreBlankLine FussabdruckComboBox = null;
  private ImageIcon FussabdruckIcon = null;
  private JMenuItem FussabdruckJMenuItem = null;
  private JPanel FussabdruckPanel = null;
    private FJComboBoxStoreBlankLine FussballenComboBox = null;
  private ImageIcon FussballenIcon = null;
  private ImageIcon MerkenIcon = null;
  private JMenuItem FussballenJMenuItem = null;
  private JPanel FussballenPanel = null;
    private FJComboBoxStoreBlankLine FussInDerLuftComboBox = null;
  private ImageIcon FussInDerLuftIcon = null;
  private JMenuItem FussInDerLuftJMenuItem = null;
    private FJComboBoxStoreBlankLine KopfComboBox = null;
  private ImageIcon KopfIcon = null;
  private JMenuItem KopfJMenuItem = null;
  private JPanel KopfPanel = null;
    private FJComboBoxStoreBlankLine FaustComboBox = null;
  private ImageIcon FaustIcon = null;
  private ImageIcon EndlosAbspielenIcon = null;

  private JMenuItem FaustJMenuItem = null;
  private JPanel FaustPanel = null;

    /*Alle Hand-Bewegungen*/
    private FJComboBoxStoreBlankLine HandComboBox = null;
    
    /**
    * Icon für die Hand.
    */
    private ImageIcon HandIcon = null;
        
    private JMenuItem HandJMenuItem = null;

    private JPanel HandPanel = null;
    private FJComboBoxStoreBlankLine FaustabwehrComboBox = null;
  private ImageIcon FaustabwehrIcon = null;
  private JMenuItem FaustabwehrJMenuItem = null;
  private JPanel FaustabwehrPanel = null;
    private FJComboBoxStoreBlankLine ShinaiabwehrComboBox = null;
  private ImageIcon ShinaiabwehrIcon = null;
  private JMenuItem ShinaiabwehrJMenuItem = null;
  private JPanel ShinaiabwehrPanel = null;

  /** Trennzeichen */
  private FJComboBoxStoreBlankLine TrennzeichenComboBox = null;
  private JPanel TrennzeichenPanel = null;
    
  /** Bildtyp */
  private FJComboBox BildTypComboBox = null;
	
	private JPanel BildTypPanel = null;	

  private JLabel BilderProSekundeLabel = null;
  private JPanel BilderProSekundePanel = null;
    private JSlider BilderProSekundeSlider = null;
    private JLabel DrehenRichtungLabel = null;
    private JPanel DrehenRichtungPanel = null;
    private JSlider DrehenRichtungSlider = null;
  private JLabel LetzteSchritteLabel = null;
  private JSlider LetzteSchritteSlider = null;
  private JLabel MaximaleAnzahlBilderHandBeiMovingLabel = null;
  private JPanel MaximaleAnzahlBilderHandBeiMovingPanel = null;
  private JSlider MaximaleAnzahlBilderHandBeiMovingSlider = null;
  private JLabel MaximaleAnzahlBilderHandBeiStandbildLabel = null;
  private JPanel MaximaleAnzahlBilderHandBeiStandbildPanel = null;
  private JSlider MaximaleAnzahlBilderHandBeiStandbildSlider = null;
  private JLabel MindestTextBereichLabel = null;
  private JPanel MindestTextBereichPanel = null;
  private JSlider MindestTextBereichSlider = null;
    private javax.swing.JLabel                            _SpaltenTextAreaLabel                        = null;
    private javax.swing.JPanel                            _SpaltenTextAreaPanel                        = null;
    private javax.swing.JSlider                           _SpaltenTextAreaSlider                       = null;
    private javax.swing.JLabel                            _ZeilenTextAreaLabel                         = null;
    private javax.swing.JPanel                            _ZeilenTextAreaPanel                         = null;
    private javax.swing.JSlider                           _ZeilenTextAreaSlider                        = null;
  private JLabel SpeedLabel = null;
  private JPanel SpeedPanel = null;
  private JSlider SpeedSlider = null;
  /**
   * This is the label for WartePlaylisteWechselSlider, the wait time at a playlist change.
   */
  private JLabel WartePlaylisteWechselLabel = null;
	
	private JPanel WartePlaylisteWechselPanel = null;
	
	private ImageIcon VorwaertsIcon = null;
	
	private JSlider WartePlaylisteWechselSlider = null;
	
	private JLabel Verwischungsfaktor1Label = null;
	
	private JPanel Verwischungsfaktor1Panel = null;
    private javax.swing.JSlider                           Verwischungsfaktor1Slider                    = null;
	
	private JLabel Verwischungsfaktor2Label = null;
	
	private JPanel Verwischungsfaktor2Panel = null;
    private javax.swing.JSlider                           Verwischungsfaktor2Slider                    = null;
	
	private JLabel Verwischungsfaktor3Label = null;
	
	private JPanel Verwischungsfaktor3Panel = null;
    private javax.swing.JSlider                           Verwischungsfaktor3Slider                    = null;
	
	private JLabel Verwischungsfaktor4Label = null;
	
	private JPanel Verwischungsfaktor4Panel = null;

  private ImageIcon AbschnittZurueckIcon = null;

  private ImageIcon LangsamerIcon = null;

    private ImageIcon SchnellerIcon = null;

    private ImageIcon ZumAnfangIcon = null;

    /**
    * Höhe der Übersichtsbilder bei Erzeugung von HTML.
    */
    private int HoeheUebersichtsbilderBeiErzeugenHTML = 300;

    private JLabel HoeheUebersichtsbilderBeiErzeugenHTMLLabel = null;

    private JPanel HoeheUebersichtsbilderBeiErzeugenHTMLPanel = null;

    private JSlider HoeheUebersichtsbilderBeiErzeugenHTMLSlider = null;

    private int BreiteBilderFuerBildschirmshow = 300;
    private JLabel BreiteBilderFuerBildschirmshowLabel = null;
    private JPanel BreiteBilderFuerBildschirmshowPanel = null;
    private JSlider BreiteBilderFuerBildschirmshowSlider = null;

    private JButton BeschreibungButton = null;

    private boolean AbschnitteAnzeigen = false;
    private javax.swing.JCheckBoxMenuItem                 AbschnitteAnzeigenCheckBox                   = null;
    private javax.swing.JCheckBoxMenuItem                 AbschnitteAnzeigenCheckBoxMenuItem           = null;

    float xMinPos = 0.0F;
    float xScaleFuss = 1.0F;
    float yMaxPos = 1.0F;

    public Taekwondo()
    {
	long start = System.currentTimeMillis();
	System.out.println("## " + new Time(start).toString()
	    + " Start Construktor: HyongPlayer l\u00e4uft als "
	    + (isApplikation() ? "Java-Applikation" : "Java-Applet"));

	FGUI fGUI = FGUI.instance();
	fGUI.showSplashMeldung("Java-" + (isApplet() ? "Applet" : "Anwendung")
	    + " HyongPlayer wird gestartet!");

	Hashtable<String, String> gespeicherteWerte = new Hashtable<>();
	// Stored values are read only when running as an application; an applet starts with the empty
	// table and therefore always with the defaults.
	if (isApplikation())
	    gespeicherteWerte = fGUI.restoreWerteDatei(Futi.instance().getClassName(this));
	if (gespeicherteWerte.size() > 0)
	    restoreWerte(gespeicherteWerte);
	else
	    setDefaultWerte();

	// The look and feel must be set before the menus and panels below are created, otherwise those
	// components keep the previous UI delegates.
	String LnFClassName = gespeicherteWerte.get("LookAndFeel");
	if (LnFClassName == null || LnFClassName.length() == 0)
	    LnFClassName = get_FLookAndFeel().getDefaultLookAndFeel();
	// An unknown or unloadable class name leaves the current look and feel in place instead of
	// aborting startup.
	try
	{
	    UIManager.setLookAndFeel(LnFClassName);
	}
	catch (Exception e)
	{
	    // Look and Feel bleibt unveraendert
	}

	if (isApplikation())
	    fGUI.restoreOrtGroesse(ValueHolder.jFrame, gespeicherteWerte);

	// Marks construction in progress so handlers triggered while building the UI can tell it is
	// not a user action; reset near the end.
	setImConstructor(true);
	fGUI.checkHistoriePfad();

	getMenueLeiste().add(getMenueDatei());
	getMenueLeiste().add(getMenueBearbeiten());
	getMenueLeiste().add(getMenueAnsicht());
	getMenueLeiste().add(getMenueOptionen());
	getMenueLeiste().add(getMenueExtras());
	getMenueLeiste().add(getMenueHilfe());

	get_FLookAndFeel().setMenue(getMenueAnsicht(), new _LookAndFeelAL());
	get_FLookAndFeel().setAndMarkActiveLnF();

	getMenueAnsicht().addSeparator();
	getMenueAnsicht().add(getVollbildCheckBoxMenuItem());
	getMenueAnsicht().addSeparator();
	getMenueAnsicht().add(getRasterCheckBoxMenuItem());
	getMenueAnsicht().add(getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getVorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().addSeparator();
	getMenueAnsicht().add(getGewichtCheckBoxMenuItem());
	getMenueAnsicht().addSeparator();
	getMenueAnsicht().add(getHaendeNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getKopfNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getSchulterNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getHuefteNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().addSeparator();
	getMenueAnsicht().add(getBewegungNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getReaktionAufNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getKonterNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getMakkiNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getSogiNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getBemerkungNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().addSeparator();
	getMenueAnsicht().add(getAngreiferAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getBeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem());
	getMenueAnsicht().addSeparator();
	getMenueAnsicht().add(getDauerLinksZeigenCheckBoxMenuItem());
	getMenueAnsicht().add(getDauerNichtAnzeigenCheckBoxMenuItem());
	getMenueAnsicht().addSeparator();
	if (isApplikation())
	    getMenueAnsicht().add(getPlaylisteBeiVollbildInToolbarCheckBoxMenuItem());

	getMenueExtras().add(getExpertenmodusCheckBoxMenuItem());

	getMenueHilfe().add(fGUI.makeJMenuItem("Hilfe", getHilfeIcon(), 'H', getHilfeAL()));
	getMenueHilfe().add(fGUI.makeJMenuItem("Ueber", getUeberIconKlein(), 'U', new _UeberAL()));

	getMenueLeiste().add(getToolBar());
	setJMenuBar(getMenueLeiste());

	zeichnen = new ZeichnenPanel();
	getContentPane().add(getSplitpane());

	// When all previous steps of a movement or of a section are shown, the count slider for the
	// last steps has no effect, so it is disabled.
	if (isAlleVorigenTeilschritteEinerBewegungAnzeigen() || isAlleVorigenTeilschritteEinesAbschnittesAnzeigen())
	    getLetzteSchritteSlider().setEnabled(false);

	// Without remembering the last used entries, both built-in step combo boxes keep a fixed order
	// and no history.
	if (!isEingebauteSchritteLastUsedMerken())
	{
	    getEingebauteSchritteComboBox().setMitHistorie(false);
	    getEingebauteSchritteComboBox().setReihenfolgeNichtPflegen(true);
	    getEingebauteSchritteToolBarComboBox().setMitHistorie(false);
	    getEingebauteSchritteToolBarComboBox().setReihenfolgeNichtPflegen(true);
	}

	checkAuswahl();
	fuellenPlayliste();

	// The images must be set before FussabdruckImageOrg is read; its width becomes the reference
	// footprint width.
	zeichnen.setImage(getFussabdruck(), "Fussabdruck");
	zeichnen.FussabdruckBreite = zeichnen.FussabdruckImageOrg.getWidth();
	zeichnen.setImage(getFussballen(), "Fussballen");
	zeichnen.setImage(getFussInDerLuft(), "FussInDerLuft");
	zeichnen.setImage(getKopf(), "Kopf");
	zeichnen.setQuader(getFaust(), "Faust");
	zeichnen.setQuader(getHand(), "Hand");
	zeichnen.setQuader(getShinaiabwehr(), "Shinaiabwehr");
	zeichnen.setQuader(getFaustabwehr(), "Faustabwehr");

	// The slider position is converted into a wait time, which becomes the speed factor.
	setGeschwindigkeitsfaktor(getSpeedSliderCL().getWarteZeit(getSpeed()));
	setGeschwindigkeitsfaktorString(getSpeedSliderCL().beschriftungDezimal[getSpeed()-1]);

	getTrennzeichenComboBox();
	getDateiComboBox();
	getPlaylisteComboBox();
	getBildTypComboBox();
	getVerzeichnisComboBox();
	prepareSteuerdatei();

	// The saved movement position is restored only when that option is on and the key exists; a
	// non-numeric value throws NumberFormatException here.
	if (isBewegungNrMerken() && gespeicherteWerte.containsKey("BewegungNr"))
	    zeichnen.SchrittePos = Integer.parseInt(gespeicherteWerte.get("BewegungNr"));

	checkAnzeigeLetzteSchritte();
	changeBildanzeige(false);

	// Autoplay starts only after the playlist is filled and the control file is prepared.
	if (isPlaylisteBeiStartAutomatischAbspielen())
	{
	    setRunPlayliste(true);
	    callRun();
	}

	fGUI.deleteSplashMeldung();
	setImConstructor(false);

	long ende = System.currentTimeMillis();
	System.out.println("## " + new Time(ende).toString()
	    + " Ende Constructor: Zeit in ms: " + (ende - start));
    }

    void addEigenschaftenTabbedPane()
    {
	FGUI fGUI = FGUI.instance();

	// The pane is rebuilt from scratch on each call, so the expert-mode and application-only
	// entries below always match the current settings.
	getEigenschaftenTabbedPane().removeAll();
	// Every grid has ten rows so all tabs share the same row height; a tab with more than ten
	// components gets extra columns from GridLayout.
	int myMaxEintraege = 10;

	JPanel ansicht1JPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));
	ansicht1JPanel.add(getAlleVorigenTeilschritteAnzeigenCheckBox());
	ansicht1JPanel.add(getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox());
	ansicht1JPanel.add(getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox());
	ansicht1JPanel.add(getVorigeTeilschritteNurTextAnzeigenCheckBox());
	ansicht1JPanel.add(getGewichtCheckBox());
	ansicht1JPanel.add(getHaendeNichtAnzeigenCheckBox());
	ansicht1JPanel.add(getKopfNichtAnzeigenCheckBox());
	ansicht1JPanel.add(getSchulterNichtAnzeigenCheckBox());
	ansicht1JPanel.add(getHuefteNichtAnzeigenCheckBox());
	getEigenschaftenTabbedPane().addTab("Ansicht 1/3", null, ansicht1JPanel, "Ansicht 1 von 3");

	JPanel ansicht2JPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));
	ansicht2JPanel.add(getRasterCheckBox());
	ansicht2JPanel.add(getBewegungNichtAnzeigenCheckBox());
	ansicht2JPanel.add(getReaktionAufNichtAnzeigenCheckBox());
	ansicht2JPanel.add(getKonterNichtAnzeigenCheckBox());
	ansicht2JPanel.add(getMakkiNichtAnzeigenCheckBox());
	ansicht2JPanel.add(getSogiNichtAnzeigenCheckBox());
	ansicht2JPanel.add(getBemerkungNichtAnzeigenCheckBox());
	ansicht2JPanel.add(getAngreiferAnzeigenCheckBox());
	ansicht2JPanel.add(getBeschreibungInaktiverAngreiferZeigenCheckBox());
	getEigenschaftenTabbedPane().addTab("Ansicht 2/3", null, ansicht2JPanel, "Ansicht 2 von 3");

	JPanel ansicht3JPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));

	ansicht3JPanel.add(getDauerLinksZeigenCheckBox());
	ansicht3JPanel.add(getDauerNichtAnzeigenCheckBox());

	ansicht3JPanel.add(getFussAmBodenBeiMovingPanel());

	if (isExpertenmodus())
	{
	    ansicht3JPanel.add(getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox());
	    ansicht3JPanel.add(getZeigeNummerCheckBox());
	    ansicht3JPanel.add(getZeigeKurveCheckBox());
	    ansicht3JPanel.add(getMaximaleAnzahlBilderHandBeiStandbildPanel());
	    ansicht3JPanel.add(getMaximaleAnzahlBilderHandBeiMovingPanel());
	}

	getEigenschaftenTabbedPane().addTab("Ansicht 3/3", null, ansicht3JPanel, "Ansicht 3 von 3");

	JPanel optionenJPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));
	optionenJPanel.add(getEndlosAbspielenCheckBox());
	optionenJPanel.add(getAbschnitteAnzeigenCheckBox());

	if (isExpertenmodus())
	    optionenJPanel.add(getDauerNichtVerwendenCheckBox());

	optionenJPanel.add(getNichtAlsFilmAbspielenCheckBox());
	optionenJPanel.add(getBilderProSekundePanel());

	if (isApplikation())
	{
	    optionenJPanel.add(getEingebauteSchritteLastUsedMerkenCheckBox());
	    if (isExpertenmodus())
	    {
		optionenJPanel.add(getBewegungNrMerkenCheckBox());
		optionenJPanel.add(getTrennzeichenPanel());
	    }
	}

	getEigenschaftenTabbedPane().addTab("Optionen", null, optionenJPanel, "Optionen");

	JPanel playlisteJPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));

	playlisteJPanel.add(getWartePlaylisteWechselPanel());
	playlisteJPanel.add(getPlaylisteEndlosAbspielenCheckBox());
	playlisteJPanel.add(getZufaelligDrehenCheckBox());
	playlisteJPanel.add(getPlaylisteZufaelligAbspielenCheckBox());
	if (isExpertenmodus())
	    playlisteJPanel.add(getInfoBeiPlaylisteWechselNichtAnzeigenCheckBox());
	if (isApplikation())
	{
	    playlisteJPanel.add(getPlaylisteBeiStartAutomatischAbspielenCheckBox());
	    playlisteJPanel.add(getPlaylisteBeiVollbildInToolbarCheckBox());
	}
	playlisteJPanel.add(fGUI.makeJButtonCopyFromButton(getZeigePlaylisteButton(), true));

	getEigenschaftenTabbedPane().addTab("Playliste", null, playlisteJPanel, "Playlisteinstellungen");

	JPanel textBereichJPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));
	textBereichJPanel.add(getMindestTextBereichPanel());
	if (isExpertenmodus())
	{
	    textBereichJPanel.add(get_MsgLevelPanel());
	    textBereichJPanel.add(get_ZeilenTextAreaPanel());
	    textBereichJPanel.add(get_SpaltenTextAreaPanel());
	    textBereichJPanel.add(get_TextareaZeilenUmbrechenCheckBox());
	}
	getEigenschaftenTabbedPane().addTab("Textbereich" +
		(isExpertenmodus() ? "/Meldungsbereich" : ""),
	    null, textBereichJPanel, "Einstellungen fuer Textbereiche");

	if (isExpertenmodus())
	{
	    if (isApplikation())
	    {
		JPanel bilder1JPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));
		bilder1JPanel.add(getFussabdruckPanel());
		bilder1JPanel.add(getFussballenPanel());
		bilder1JPanel.add(getFussInDerLuftPanel());
		bilder1JPanel.add(getKopfPanel());
		bilder1JPanel.add(getFaustPanel());
		bilder1JPanel.add(getHandPanel());
		bilder1JPanel.add(getFaustabwehrPanel());
		bilder1JPanel.add(getShinaiabwehrPanel());

		getEigenschaftenTabbedPane().addTab("BildFunktionen 1/2",
		    null, bilder1JPanel, "BildFunktionen fuer Fussabruck, etc.");
	    }

	    JPanel bilder2JPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));

	    bilder2JPanel.add(getVerwischungsfaktor1Panel());
	    bilder2JPanel.add(getVerwischungsfaktor2Panel());
	    bilder2JPanel.add(getVerwischungsfaktor3Panel());
	    bilder2JPanel.add(getVerwischungsfaktor4Panel());

	    bilder2JPanel.add(fGUI.makeJButton(getReloadIcon(), "Reset Verwischungsfaktoren", new ResetSlidersEinstellungenAL()));

	    getEigenschaftenTabbedPane().addTab("BildFunktionen" + (isApplikation() ? " 2/2" : ""),
		null, bilder2JPanel, "BildFunktionen fuer Fussabruck, etc.");

	    if (isApplikation())
	    {
		JPanel ausgabeJPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));
		ausgabeJPanel.add(getVerzeichnisPanel());
		ausgabeJPanel.add(getBildTypPanel());
		ausgabeJPanel.add(getHoeheUebersichtsbilderBeiErzeugenHTMLPanel());
		ausgabeJPanel.add(getHoeheBilderBeiErzeugenHTMLPanel());

		ausgabeJPanel.add(getErzeugeBildOptionalDrehenCheckBox());

		ausgabeJPanel.add(getErzeugenBilderFuerBildschirmshowButton());
		ausgabeJPanel.add(getBilderFuerBildschirmshowButton());

		ausgabeJPanel.add(getHoeheBilderFuerBildschirmshowPanel());
		ausgabeJPanel.add(getBreiteBilderFuerBildschirmshowPanel());

		ausgabeJPanel.add(getResetFenstergroesseButton());

		getEigenschaftenTabbedPane().addTab("Ausgabe",
		    null, ausgabeJPanel, "Einstellungen fuer Ausgabe der erzeugten Dateien");
	    }
	}

	JPanel hilfeJPanel = new JPanel(new GridLayout(myMaxEintraege, 1, 5, 5));
	hilfeJPanel.add(fGUI.makeJButtonCopyFromButton(getHilfeButton(), true));
	hilfeJPanel.add(fGUI.makeJButton(getUeberIconKlein(), "Ueber HyongPlayer", new _UeberAL()));
	hilfeJPanel.add(fGUI.makeJButtonCopyFromButton(getBeschreibungButton(), true));
	hilfeJPanel.add(fGUI.makeJButtonCopyFromButton(getZeigePlaylisteButton(), true));

	getEigenschaftenTabbedPane().addTab("Hilfe", null, hilfeJPanel, "Hilfe und Ueber");

	int tabbedPaneSelectedIndex = getEigenschaftenSelectedTab();
	if (isEigenschaftenExpertenmodus() != isExpertenmodus()) // Wechselt der Benutzer den Experten-Modus
	{
	    // Tab indices shift when the expert mode changes, because expert mode adds the
	    // image-function and output tabs before the help tab. Without expert mode the tabs are 0-5
	    // plus help at 6; with it, help sits at 9 for an application (two image tabs and the
	    // output tab) and at 7 for an applet (one image tab). Indices up to 5 are the same in both
	    // modes and are kept unchanged.
	    if (tabbedPaneSelectedIndex > 5)
		if (isEigenschaftenExpertenmodus())
		{
		    // Leaving expert mode: a selected help tab (9 in the application, 7 in the applet) is
		    // mapped to the new help index 6; any other expert-only tab no longer exists, so
		    // selection falls back to the first tab.
		    if ((isApplikation() && tabbedPaneSelectedIndex == 9) ||
			    (isApplet() && tabbedPaneSelectedIndex == 7))
			tabbedPaneSelectedIndex = 6;
		    else
			tabbedPaneSelectedIndex = 0;
		}
		else
		{
		    // Entering expert mode: help moves from 6 to 9 or 7, so the selection follows it.
		    if (tabbedPaneSelectedIndex == 6)
			tabbedPaneSelectedIndex = isApplikation() ? 9 : 7;
		}
	}
	// Index 0 is already the default selection, and an index at or beyond the tab count would make
	// setSelectedIndex throw, so only values in 1..count-1 are applied.
	if ((tabbedPaneSelectedIndex > 0) &&
	    (tabbedPaneSelectedIndex < getEigenschaftenTabbedPane().getTabCount()))
	    getEigenschaftenTabbedPane().setSelectedIndex(tabbedPaneSelectedIndex);

	// Remembers the mode the tabs were built for; the comparison above depends on this being
	// updated after every rebuild.
	setEigenschaftenExpertenmodus(isExpertenmodus());

	getEigenschaftenPanel().add(getEigenschaftenTabbedPane());

	getFrameEigenschaften().pack();
	getFrameEigenschaften().setVisible(true);
	getFrameEigenschaften().repaint();
    }

    /**
     * Appends one playlist row of six strings: file name, folder, seconds, wait time, whether to
     * show the description, and an empty last field.
     */
    private void addPlayliste(String lastFilename, String welcherOrdner, int sekunden, int warteZeit,
	boolean beschreibungAnzeigen)
    {
	FMath fMath = FMath.instance();

	String[] playListEintrag = new String[6];
	playListEintrag[0] = lastFilename;
	playListEintrag[1] = welcherOrdner;
	playListEintrag[2] = "" + sekunden;
	// The wait time is clamped to 0..max before storing, so a negative or too large value is never
	// kept in the list.
	playListEintrag[3] = ""
	    + fMath.checkRange(warteZeit, 0, getWartePlaylisteWechselMax());
	playListEintrag[4] = ""
	    + beschreibungAnzeigen;
	playListEintrag[5] = "";

	getPlaylistEintraege().add(playListEintrag);
    }

    /**
     * The flag sets the play direction; true means forwards, and both direction buttons always
     * show the same icon.
     */
    void callRichtungWechseln(boolean ready)
    {
	zeichnen.setAbspielenVorwaerts(ready);
	if (ready)
	{
	    getRichtungButton1().setIcon(getRichtungVorwaertsIcon());
	    getRichtungButton2().setIcon(getRichtungVorwaertsIcon());
	}
	else
	{
	    getRichtungButton1().setIcon(getRichtungRueckwaertsIcon());
	    getRichtungButton2().setIcon(getRichtungRueckwaertsIcon());
	}
    }

    /**
     * Toggles playback: a running player is only flagged to stop, otherwise the run starts in a
     * SwingWorker so the event thread stays responsive.
     */
    void callRun()
    {
	FProt fProt = FProt.instance();
	// Log lines from the playback thread carry the time of day.
	fProt.setMitUhrzeit(true);

	if (is_Running())
	{
	    set_Running(false);
	    fProt.prot("Stop Run [Thread 1]", 1);
	}
	else
	{
	    set_Running(true);
	    fProt.prot("Start Run [Thread 1]", 1);
	    execRunMitSwingWorker();
	}
    }

  /**
   * Baut das untere Panel der geteilten Anzeige je nach Experten- oder
   * Normalmodus neu auf.
   */
  void changeAllPanel() {
    // The start time is kept for the elapsed-time line logged at the end.
    long start = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(start).toString()).append(" Start changeAllPanel: ")
        .append(isApplikation() ? "Applikation" : "Applet").append(", Expertenmodus: ")
        .append(isExpertenmodus()).append(",  Vollbild: ").append(isVollbild()).toString());
    // The panel is rebuilt from scratch, so the add order below is the on-screen order.
    getAllePanel().removeAll();
    // Expert mode puts the playback controls first and the selection panel after them; normal mode
    // puts the selection panel first.
    if (isExpertenmodus()) {
      getAllePanel().add(getRunButton2());
      getAllePanel().add(getRunPlaylisteButton2());
      if (isApplikation()) {
        getAllePanel().add(getReloadButton());
      }
      getAllePanel().add(getLangsamerButton2());
      getAllePanel().add(getZumAnfangButton2());
      // The section buttons appear only when the current step sequence has sections, so this
      // method must run again after the sequence changes.
      if (isSchrittfolgeHatAbschnitte()) {
        getAllePanel().add(getAbschnittZurueckButton2());
      }
      getAllePanel().add(getRueckwaertsButton2());
      getAllePanel().add(getRichtungButton2());
      getAllePanel().add(getSchrittPanel());
      getAllePanel().add(getVorwaertsButton2());
      if (isSchrittfolgeHatAbschnitte()) {
        getAllePanel().add(getAbschnittVorButton2());
      }
      getAllePanel().add(getZumEndeButton2());
      getAllePanel().add(getSchnellerButton2());
      getAllePanel().add(getDrehenRichtungPanel());
      getAllePanel().add(getDrehenRichtungAnzahlComboBox());
      getAllePanel().add(getResetSlidersButton());
      getAllePanel().add(getSpeedPanel());
      getAllePanel().add(getLetzteSchrittePanel());
      // In the application the built-in steps button loads the internal sequence in expert mode
      // and shows the description in normal mode; the text, icon and listener are swapped
      // together.
      if (isApplikation()) {
        getEingebauteSchritteButton().setText("Interne Schrittfolge");
        getEingebauteSchritteButton().setIcon(null);
        // alle bisherigen Listener entfernen, bevor der neue gesetzt wird
        ActionListener[] actionListener = getEingebauteSchritteButton().getActionListeners();
        ActionListener[] listeners = actionListener;
        int length = actionListener.length;
        // All listeners are removed first, so repeated mode switches never leave more than the one
        // added below.
        for (int i = 0; i < length; i++) {
          ActionListener element = listeners[i];
          getEingebauteSchritteButton().removeActionListener(element);
        }
        getEingebauteSchritteButton().addActionListener(getEingebauteSchritteButtonAL());
        // The file-connection entry is added only to a box that already has items; an empty box is
        // left empty.
        if (getEingebauteSchritteComboBox().getItemCount() != 0) {
          getEingebauteSchritteComboBox().addStringItem(getVerbindungZuDatei(), true, false, true);
        }
        if (getEingebauteSchritteToolBarComboBox().getItemCount() != 0) {
          getEingebauteSchritteToolBarComboBox().addStringItem(getVerbindungZuDatei(), true, false, true);
        }
      }
      getAllePanel().add(getEingebauteSchrittePanel());
      if (isApplikation()) {
        getAllePanel().add(getDateiPanel());
        getAllePanel().add(getPlaylistePanel());
      }
      getAllePanel().add(get_TextareaPanel());
    } else {
      if (isApplikation()) {
        getEingebauteSchritteButton().setText("");
        getEingebauteSchritteButton().setIcon(getUeberIconKlein());
        // alle bisherigen Listener entfernen, bevor der neue gesetzt wird
        ActionListener[] actionListener = getEingebauteSchritteButton().getActionListeners();
        ActionListener[] listeners = actionListener;
        int length = actionListener.length;
        for (int i = 0; i < length; i++) {
          ActionListener element = listeners[i];
          getEingebauteSchritteButton().removeActionListener(element);
        }
        getEingebauteSchritteButton().addActionListener(getBeschreibungAL());
        // Eintraege fuer die Verbindung zur Datei entfernen, Auswahl erhalten
        Object selectedObject = null;
        if (getEingebauteSchritteComboBox().getItemCount() != 0) {
          selectedObject = getEingebauteSchritteComboBox().getSelectedItem();
          // With the selection cleared, removing items cannot trigger selection changes on each
          // removal.
          getEingebauteSchritteComboBox().setSelectedIndex(-1);
          for (int i = 0; i < getEingebauteSchritteComboBox().getItemCount(); i++) {
            if (isVerbindungzuDatei((String) getEingebauteSchritteComboBox().getItemAt(i))) {
              getEingebauteSchritteComboBox().removeItemAt(i);
            }
          }
        }
        // If the saved item was one of the removed entries, setSelectedItem finds nothing and the
        // check below falls back to index 0.
        if (selectedObject != null) {
          getEingebauteSchritteComboBox().setSelectedItem(selectedObject);
        }
        // A negative index means nothing is selected; the first entry is chosen so the box always
        // shows a sequence.
        if (getEingebauteSchritteComboBox().getSelectedIndex() < 0) {
          // This needs at least one item; an empty box would fail here.
          getEingebauteSchritteComboBox().setSelectedIndex(0);
        }
        if (getEingebauteSchritteToolBarComboBox().getItemCount() != 0) {
          // The saved selection is reused for the toolbar box, so it is set only when that box has
          // items; otherwise the value from the first box stays.
          selectedObject = getEingebauteSchritteToolBarComboBox().getSelectedItem();
          getEingebauteSchritteToolBarComboBox().setSelectedIndex(-1);
          for (int i = 0; i < getEingebauteSchritteToolBarComboBox().getItemCount(); i++) {
            if (isVerbindungzuDatei((String) getEingebauteSchritteToolBarComboBox().getItemAt(i))) {
              getEingebauteSchritteToolBarComboBox().removeItemAt(i);
            }
          }
        }
        if (selectedObject != null) {
          getEingebauteSchritteToolBarComboBox().setSelectedItem(selectedObject);
        }
        if (getEingebauteSchritteToolBarComboBox().getSelectedIndex() < 0) {
          getEingebauteSchritteToolBarComboBox().setSelectedIndex(0);
        }
      }
      getAllePanel().add(getEingebauteSchrittePanel());
      getAllePanel().add(getRunButton2());
      getAllePanel().add(getRunPlaylisteButton2());
      getAllePanel().add(getLangsamerButton2());
      getAllePanel().add(getZumAnfangButton2());
      if (isSchrittfolgeHatAbschnitte()) {
        getAllePanel().add(getAbschnittZurueckButton2());
      }
      getAllePanel().add(getRueckwaertsButton2());
      getAllePanel().add(getRichtungButton2());
      getAllePanel().add(getSchrittPanel());
      getAllePanel().add(getVorwaertsButton2());
      if (isSchrittfolgeHatAbschnitte()) {
        getAllePanel().add(getAbschnittVorButton2());
      }
      getAllePanel().add(getZumEndeButton2());
      getAllePanel().add(getSchnellerButton2());
      getAllePanel().add(getDrehenRichtungPanel());
      getAllePanel().add(getDrehenRichtungAnzahlComboBox());
      getAllePanel().add(getResetSlidersButton());
      getAllePanel().add(getSpeedPanel());
      getAllePanel().add(getLetzteSchrittePanel());
      if (isApplikation()) {
        getAllePanel().add(getPlaylistePanel());
      }
      // Normal mode sets the message level to 0.
      FProt.instance().setMsgLevel(0);
    }
    // The elapsed time covers the whole rebuild, logged together with the start line above.
    long ende = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(ende).toString())
        .append(" Ende changeAllPanel: Zeit in ms: ").append(ende - start).toString());
  }

  /**
   * Schaltet zwischen Vollbild und geteilter Bildschirmanzeige um.
   */
  void changeBildanzeige(boolean showSplash) {
    long start = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(start).toString())
        .append(" Start changeBildanzeige: ").append(isApplikation() ? "Applikation" : "Applet")
        .append(", Expertenmodus: ").append(isExpertenmodus()).append(",  Vollbild: ").append(isVollbild())
        .toString());
    // Modus noch nicht initialisiert oder nicht passend zum Expertenmodus
    if (getModus() == '-' || getModus() == 'E' && !isExpertenmodus() || getModus() == 'N' && isExpertenmodus()) {
      // The argument is false so that no second splash message appears during a display switch.
      changeExpertenmodus(false);
    }
    if (isVollbild()) {
      getVollbildButton().setToolTipText(getUmschaltenGeteilteAnzeigeText());
      getVollbildButton().setIcon(getVollbildZurueckIcon());
      getVollbildCheckBoxMenuItem().setIcon(getVollbildZurueckIcon());
      getVollbildCheckBoxMenuItem().setSelected(true);
      getEingebauteSchritteToolBarComboBox().setVisible(true);
      if (isApplikation()) {
        // The playlist box in the toolbar is shown in full screen only when that option is set.
        getPlaylisteToolBarComboBox().setVisible(isPlaylisteBeiVollbildInToolbar());
      }
      getBeschreibungButton().setVisible(true);
      getZeigePlaylisteButton().setVisible(true);
      // A height of 0 means the panel is not laid out yet; keeping the old stored value then
      // avoids restoring a collapsed divider later.
      if (zeichnen.getHeight() > 0) {
        setHoeheZeichnenGeteilt(zeichnen.getHeight());
      }
      // Both exists checks keep this from creating the split pane or the lower panel just to
      // remove it.
      if (existsSplitpane() && existsAllePanel()) {
        getSplitpane().remove(getAllePanel());
      }
    } else {
      FGUI fGUI = FGUI.instance();
      // The splash appears only on the first switch into split display; the flag below suppresses
      // it on later calls.
      if (showSplash && !isWiederholterAufrufGeteilteAnzeige()) {
        fGUI.showSplashMeldung("Umschalten in geteilten Bildschirmanzeige!");
      }
      if (!isWiederholterAufrufGeteilteAnzeige()) {
        setWiederholterAufrufGeteilteAnzeige(true);
      }
      getVollbildButton().setToolTipText(getUmschaltenVollbildText());
      getVollbildButton().setIcon(getVollbildIcon());
      getVollbildCheckBoxMenuItem().setIcon(getVollbildIcon());
      getVollbildCheckBoxMenuItem().setSelected(false);
      getEingebauteSchritteToolBarComboBox().setVisible(false);
      // The playlist box in the toolbar is hidden in split display, both in the application and in
      // the applet.
      getPlaylisteToolBarComboBox().setVisible(false);
      // In split display the description button stays visible only in expert mode.
      getBeschreibungButton().setVisible(isExpertenmodus());
      getZeigePlaylisteButton().setVisible(false);
      // The lower panel is rebuilt before it is added back, so it matches the current mode and the
      // current section flag.
      changeAllPanel();
      getSplitpane().add(getAllePanel());
      // With no stored height, the divider goes to 70% of the drawing height, e.g. 600 px gives
      // 420 px; otherwise the height saved on the last switch to full screen is reused.
      getSplitpane()
          .setDividerLocation(getHoeheZeichnenGeteilt() < 1 ? zeichnen.getHeight() * 7 / 10
          : getHoeheZeichnenGeteilt());
      if (showSplash) {
        // This closes the splash shown above; if it was not shown because of the repeat flag, it
        // is still deleted whenever showSplash is true.
        fGUI.deleteSplashMeldung();
      }
    }
    long ende = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(ende).toString())
        .append(" Ende changeBildanzeige: Zeit in ms: ").append(ende - start).toString());
  }

  /**
   * Stellt Menues, Toolbar und Panel auf Experten- oder Normalmodus um.
   */
  void changeExpertenmodus(boolean showSplash) {
    long start = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(start).toString())
        .append(" Start changeExpertenmodus: ").append(isApplikation() ? "Applikation" : "Applet")
        .append(", Expertenmodus: ").append(isExpertenmodus()).append(",  Vollbild: ").append(isVollbild())
        .toString());
    // Records the mode now being built, which changeBildanzeige compares against isExpertenmodus.
    setModus(isExpertenmodus() ? 'E' : 'N');
    if (isExpertenmodus()) {
      FGUI fGUI = FGUI.instance();
      // Like the split-display splash, this one appears only on the first switch into expert mode.
      if (showSplash && !isWiederholterExpertenmodus()) {
        fGUI.showSplashMeldung("Umschalten in Expertenmodus!");
      }
      if (!isWiederholterExpertenmodus()) {
        setWiederholterExpertenmodus(true);
      }
      // Each menu is emptied first, because add would otherwise append duplicates on every switch.
      getMenueDatei().removeAll();
      if (isApplikation()) {
        getMenueDatei().add(getDateiJMenuItem());
        getMenueDatei().add(getPlaylisteMenuItem());
        getMenueDatei().addSeparator();
        getMenueDatei().add(getVerzeichnisJMenuItem());
        getMenueDatei().add(getFussabdruckJMenuItem());
        getMenueDatei().add(getFussballenJMenuItem());
        getMenueDatei().add(getFussInDerLuftJMenuItem());
        getMenueDatei().add(getKopfJMenuItem());
        getMenueDatei().add(getFaustJMenuItem());
        getMenueDatei().add(getHandJMenuItem());
        getMenueDatei().add(getFaustabwehrJMenuItem());
        getMenueDatei().add(getShinaiabwehrJMenuItem());
      }
      getMenueDatei().addSeparator();
      getMenueDatei().add(getEigenschaftenMenuItem());
      if (isApplikation()) {
        getMenueDatei().addSeparator();
        getMenueDatei().add(getEndeMenuItem());
      }
      getMenueBearbeiten().removeAll();
      // The Bearbeiten menu may have been hidden by a previous normal-mode build in the applet, so
      // it is made visible again.
      getMenueBearbeiten().setVisible(true);
      if (isApplikation()) {
        getMenueBearbeiten().add(getCopySteuerdateiMenuItem());
        getMenueBearbeiten().add(getCopyBeschreibungMenuItem());
        getMenueBearbeiten().addSeparator();
        getMenueBearbeiten().add(getCopyBildMenuItem());
        getMenueBearbeiten().add(getSpeichernBildMenuItem());
        getMenueBearbeiten().add(getErzeugenHTMLBeschreibungMenuItem());
        getMenueBearbeiten().add(getErzeugenHTMLBeschreibungMitDetailsMenuItem());
        getMenueBearbeiten().add(getErzeugenHTMLBeschreibungFuerPlaylisteMenuItem());
        getMenueBearbeiten().add(getErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem());
        getMenueBearbeiten().addSeparator();
        getMenueBearbeiten().add(getCopyMenuItem());
      }
      getMenueBearbeiten().add(getClearOutputMenuItem());
      // The Ansicht menu is not emptied, so these three items are added without a removeAll; in
      // normal mode they are removed one by one instead.
      getMenueAnsicht().add(getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem());
      getMenueAnsicht().add(getZeigeNummerCheckBoxMenuItem());
      getMenueAnsicht().add(getZeigeKurveCheckBoxMenuItem());
      getMenueOptionen().removeAll();
      getMenueOptionen().add(getEndlosAbspielenCheckBoxMenuItem());
      getMenueOptionen().add(getAbschnitteAnzeigenCheckBoxMenuItem());
      getMenueOptionen().add(getDauerNichtVerwendenCheckBoxMenuItem());
      getMenueOptionen().addSeparator();
      getMenueOptionen().add(getPlaylisteEndlosAbspielenCheckBoxMenuItem());
      getMenueOptionen().add(getZufaelligDrehenCheckBoxMenuItem());
      getMenueOptionen().add(getPlaylisteZufaelligAbspielenCheckBoxMenuItem());
      getMenueOptionen().add(getInfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem());
      if (isApplikation()) {
        getMenueOptionen().add(getPlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem());
      }
      getMenueOptionen().addSeparator();
      getMenueOptionen().add(getNichtAlsFilmAbspielenCheckBoxMenuItem());
      if (isApplikation()) {
        getMenueOptionen().addSeparator();
        getMenueOptionen().add(getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem());
        getMenueExtras().add(getSpeichernEinstellungenMenuItem());
      }
      // The toolbar is rebuilt in both modes because the button set and its visibility depend on
      // the mode.
      changeToolBar();
      // In full screen the lower panel is detached from the split pane, so it is rebuilt only when
      // it is shown; changeBildanzeige rebuilds it on the way back.
      if (!isVollbild()) {
        changeAllPanel();
        getSplitpane().repaint();
      }
      if (showSplash) {
        fGUI.deleteSplashMeldung();
      }
    } else {
      getMenueDatei().removeAll();
      getMenueDatei().add(getEigenschaftenMenuItem());
      if (isApplikation()) {
        getMenueDatei().addSeparator();
        getMenueDatei().add(getEndeMenuItem());
      }
      getMenueBearbeiten().removeAll();
      if (isApplikation()) {
        getMenueBearbeiten().setVisible(true);
        getMenueBearbeiten().add(getCopyBeschreibungMenuItem());
        getMenueBearbeiten().addSeparator();
        getMenueBearbeiten().add(getCopyBildMenuItem());
      } else {
        // In the applet, normal mode leaves this menu empty, so it is hidden.
        getMenueBearbeiten().setVisible(false);
      }
      // The exists checks avoid creating these items only to remove them.
      if (existsSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox()) {
        getMenueAnsicht().remove(getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem());
      }
      if (existsZeigeNummerCheckBox()) {
        getMenueAnsicht().remove(getZeigeNummerCheckBoxMenuItem());
      }
      if (existsZeigeKurveCheckBox()) {
        getMenueAnsicht().remove(getZeigeKurveCheckBoxMenuItem());
      }
      getMenueOptionen().removeAll();
      getMenueOptionen().add(getEndlosAbspielenCheckBoxMenuItem());
      getMenueOptionen().add(getAbschnitteAnzeigenCheckBoxMenuItem());
      getMenueOptionen().addSeparator();
      getMenueOptionen().add(getPlaylisteEndlosAbspielenCheckBoxMenuItem());
      getMenueOptionen().add(getZufaelligDrehenCheckBoxMenuItem());
      getMenueOptionen().add(getPlaylisteZufaelligAbspielenCheckBoxMenuItem());
      if (isApplikation()) {
        getMenueOptionen().add(getPlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem());
      }
      getMenueOptionen().addSeparator();
      getMenueOptionen().add(getNichtAlsFilmAbspielenCheckBoxMenuItem());
      if (isApplikation()) {
        getMenueOptionen().addSeparator();
        getMenueOptionen().add(getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem());
      }
      if (isApplikation() && existsSpeichernBildMenuItem()) {
        getMenueExtras().remove(getSpeichernEinstellungenMenuItem());
      }
      changeToolBar();
      if (!isVollbild()) {
        changeAllPanel();
        getSplitpane().repaint();
      }
      // Normal mode sets the message level to 0, as changeAllPanel does.
      FProt.instance().setMsgLevel(0);
    }
    long ende = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(ende).toString())
        .append(" Ende changeExpertenmodus: Zeit in ms: ").append(ende - start).toString());
  }

  /**
   * Baut die Toolbar je nach Experten- oder Normalmodus neu auf.
   */
  void changeToolBar() {
    long start = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(start).toString()).append(" Start changeToolBar: ")
        .append(isApplikation() ? "Applikation" : "Applet").append(", Expertenmodus: ")
        .append(isExpertenmodus()).append(",  Vollbild: ").append(isVollbild()).toString());
    // Both branches build the same playback buttons; they differ only in the visibility of the
    // description button and in where the separator before the Ende button goes.
    if (isExpertenmodus()) {
      getToolBar().removeAll();
      getToolBar().add(getRunButton1());
      getToolBar().add(getRunPlaylisteButton1());
      getToolBar().addSeparator();
      getToolBar().add(getLangsamerButton1());
      getToolBar().add(getZumAnfangButton1());
      if (isSchrittfolgeHatAbschnitte()) {
        getToolBar().add(getAbschnittZurueckButton1());
      }
      getToolBar().add(getRueckwaertsButton1());
      getToolBar().add(getRichtungButton1());
      getToolBar().add(getVorwaertsButton1());
      if (isSchrittfolgeHatAbschnitte()) {
        getToolBar().add(getAbschnittVorButton1());
      }
      getToolBar().add(getZumEndeButton1());
      getToolBar().add(getSchnellerButton1());
      getToolBar().addSeparator();
      getToolBar().add(getVollbildButton());
      getToolBar().add(getBeschreibungButton());
      // In expert mode the description button is visible in both full screen and split display.
      getBeschreibungButton().setVisible(true);
      getToolBar().add(getEingebauteSchritteToolBarComboBox());
      // The built-in steps and playlist controls in the toolbar are shown only in full screen,
      // where the lower panel is missing.
      getEingebauteSchritteToolBarComboBox().setVisible(isVollbild());
      getToolBar().add(getZeigePlaylisteButton());
      getZeigePlaylisteButton().setVisible(isVollbild());
      getToolBar().add(getPlaylisteToolBarComboBox());
      getPlaylisteToolBarComboBox().setVisible(isPlaylisteBeiVollbildInToolbar());
      getToolBar().addSeparator();
      if (isApplikation()) {
        getToolBar().add(getEndeButton());
      }
      getToolBar().add(getHilfeButton());
    } else {
      getToolBar().removeAll();
      getToolBar().add(getRunButton1());
      getToolBar().add(getRunPlaylisteButton1());
      getToolBar().addSeparator();
      getToolBar().add(getLangsamerButton1());
      getToolBar().add(getZumAnfangButton1());
      if (isSchrittfolgeHatAbschnitte()) {
        getToolBar().add(getAbschnittZurueckButton1());
      }
      getToolBar().add(getRueckwaertsButton1());
      getToolBar().add(getRichtungButton1());
      getToolBar().add(getVorwaertsButton1());
      if (isSchrittfolgeHatAbschnitte()) {
        getToolBar().add(getAbschnittVorButton1());
      }
      getToolBar().add(getZumEndeButton1());
      getToolBar().add(getSchnellerButton1());
      getToolBar().addSeparator();
      getToolBar().add(getVollbildButton());
      getToolBar().add(getBeschreibungButton());
      // In normal mode the description button appears only in full screen.
      getBeschreibungButton().setVisible(isVollbild());
      getToolBar().add(getEingebauteSchritteToolBarComboBox());
      getEingebauteSchritteToolBarComboBox().setVisible(isVollbild());
      getToolBar().add(getZeigePlaylisteButton());
      getZeigePlaylisteButton().setVisible(isVollbild());
      getToolBar().add(getPlaylisteToolBarComboBox());
      getPlaylisteToolBarComboBox().setVisible(isPlaylisteBeiVollbildInToolbar());
      if (isApplikation()) {
        getToolBar().addSeparator();
        getToolBar().add(getEndeButton());
      }
      getToolBar().add(getHilfeButton());
    }
    long ende = System.currentTimeMillis();
    System.out.println(new StringBuilder("## ").append(new Time(ende).toString())
        .append(" Ende changeToolBar: Zeit in ms: ").append(ende - start).toString());
  }

  // enthaelt die Logik fuer die "Alle vorigen Teilschritte anzeigen"-CheckBoxen:
  // Wenn keine davon gewaehlt ist, wird der Slider auf 0 gesetzt und freigegeben.
  // Wenn alle vorigen Teilschritte angezeigt werden, wird der Slider auf -1 gesetzt und freigegeben,
  // und "einer Bewegung" sowie "eines Abschnittes" werden abgewaehlt.
  // Sonst wird der Slider gesperrt, "alle vorigen Teilschritte" abgewaehlt und von "einer Bewegung"
  // und "eines Abschnittes" nur eine gewaehlt gelassen.
  void checkAnzeigeLetzteSchritte()
    {
    // With no option chosen, the slider is freed at 0.
    if (!isAlleVorigenTeilschritteAnzeigen() && !isAlleVorigenTeilschritteEinerBewegungAnzeigen() && !isAlleVorigenTeilschritteEinesAbschnittesAnzeigen())
      {
      getLetzteSchritteSlider().setValue(0);
      getLetzteSchritteSlider().setEnabled(true);
      }
    else if (isAlleVorigenTeilschritteAnzeigen())
      {
      // -1 on the slider marks "all previous substeps"; the other two options are cleared so they
      // cannot be on at the same time.
      getLetzteSchritteSlider().setValue(-1);
      getLetzteSchritteSlider().setEnabled(true);
      // With a separate checkbox, menu item and checkbox are unselected together and the state
      // setter is called; otherwise only the menu item is unselected.
      if (existsAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox())
        setAlleVorigenTeilschritteEinerBewegungAnzeigen(handleCombinedMenuItemsWithButtons(false, getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem(), getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox()));
      else
        getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem().setSelected(false);
      if (existsAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox())
        setAlleVorigenTeilschritteEinesAbschnittesAnzeigen(handleCombinedMenuItemsWithButtons(false, getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem(), getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox()));
      else
        getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem().setSelected(false);
      }
    else
      {
      // Here one of the two partial options is on; the slider is locked so its value does not
      // compete with that option.
      getLetzteSchritteSlider().setEnabled(false);
      if (existsAlleVorigenTeilschritteAnzeigenCheckBox())
        setAlleVorigenTeilschritteAnzeigen(handleCombinedMenuItemsWithButtons(false, getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem(), getAlleVorigenTeilschritteAnzeigenCheckBox()));
      else
        getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem().setSelected(false);
      // If "einer Bewegung" is on it wins and "eines Abschnittes" is cleared; otherwise the else
      // branch clears "einer Bewegung".
      if (isAlleVorigenTeilschritteEinerBewegungAnzeigen())
        {
        if (existsAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox())
          setAlleVorigenTeilschritteEinesAbschnittesAnzeigen(handleCombinedMenuItemsWithButtons(false, getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem(), getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox()));
        else
          getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem().setSelected(false);
        }
      else
        {
        // This branch checks that the "alle vorigen Teilschritte" checkbox exists but then updates
        // the "einer Bewegung" controls.
        if (existsAlleVorigenTeilschritteAnzeigenCheckBox())
          setAlleVorigenTeilschritteEinerBewegungAnzeigen(handleCombinedMenuItemsWithButtons(false, getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem(), getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox()));
        else
          getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem().setSelected(false);
        }
      }
    }

  // enthaelt die Logik fuer die Auswahl-CheckBoxen: wenn keine Auswahl-Option aktiv ist, wird "alle" aktiviert.
  // fuellt die Comboboxen mit Daten
  void checkAuswahl()
    {
    FString fString = FString.instance();

    // wenn nicht auf etwas davon gewaehlt wurde, wird automatisch auf alle gewaehlt
    if (!isAuswahlAlle() && !isAuswahlHyongs() && !isAuswahlIlboTaeryeon())
      {
      setAuswahlAlle(true);
      if (existsAuswahlAlleCheckBoxMenuItem())
        getAuswahlAlleCheckBoxMenuItem().setSelected(true);
      }
    // fuellt die Comboboxen EingebauteSchritte und EingebauteSchritteToolBar mit den durch Auswahl ausgewaehlten Schritten aus "Alle"
    String[] alle = getEingebauteSchritteAlle();
    // Starts empty so that Hyongs and Ilbo-Taeryeon entries can be joined one after the other. If
    // the list holds neither kind, the boxes get no new items.
    String[] auswahl = new String[0];
    if (isAuswahlAlle())
      {
      auswahl = alle;
      }
    else
      {
      if (isAuswahlHyongs())
        auswahl = fString.verbindenStringArray(auswahl, fString.includedStrings(alle, "Hyong", true));
      if (isAuswahlIlboTaeryeon())
        auswahl = fString.verbindenStringArray(auswahl, fString.includedStrings(alle, "Taeryeon", true));
      }
    // The selection is stored and the playlist filled before the expert-mode entry is added, so
    // that entry shows up only in the combo boxes.
    setEingebauteSchritteAuswahl(auswahl);
    fuellenPlayliste();
    if (isExpertenmodus())
      auswahl = fString.verbindenArrayMitString(auswahl, getVerbindungZuDatei());
    // nun kommt der delikate Teil:
    // Der gewaehlte Eintrag soll nicht verloren gehen. Deshalb speichern wir erst mal den Eintrag
    Object selectedObject = null;
    // Existing items that are still in the new selection stay in the box, so the remembered
    // selection can be restored after addStringItem has added the rest.
    if (getEingebauteSchritteComboBox().getItemCount() != 0) // vielleicht ist die ComboBox gar nicht gefuellt
      {
      // und nun merken wir uns den Eintrag
      selectedObject = getEingebauteSchritteComboBox().getSelectedItem();
      // damit die ComboBox neu gefuellt werden kann, muessen wir den selektierten Eintrag zuruecksetzen
      getEingebauteSchritteComboBox().setSelectedIndex(-1);
      for (int i=0; i<getEingebauteSchritteComboBox().getItemCount(); i++)
        if (fString.findFirstString(auswahl, (String)getEingebauteSchritteComboBox().getItemAt(i), true)<0) // ein Eintrag in der Liste kommt nicht mehr vor
          {
          // Removing shifts later items down one index, so the following i-- makes the next pass
          // look at the same index again; otherwise the item right after each removed one would be
          // skipped.
          getEingebauteSchritteComboBox().removeItemAt(i);
          i--; // suche wieder ab dem gleichen Index
          }
      }
    getEingebauteSchritteComboBox().addStringItem(auswahl, true, false, true);
    if (selectedObject!=null)
      getEingebauteSchritteComboBox().setSelectedItem(selectedObject);
    // If the old entry is gone or none was selected, the first entry is chosen; this assumes the
    // box is not empty afterwards.
    if (getEingebauteSchritteComboBox().getSelectedIndex()<0)
      getEingebauteSchritteComboBox().setSelectedIndex(0);

    // Same steps as for the first combo box; selectedObject is overwritten here, or keeps the
    // first box's value if this box is empty.
    if (getEingebauteSchritteToolBarComboBox().getItemCount() != 0) // vielleicht ist die ComboBox gar nicht gefuellt
      {
      // und nun merken wir uns den Eintrag
      selectedObject = getEingebauteSchritteToolBarComboBox().getSelectedItem();
      // damit die ComboBox neu gefuellt werden kann, muessen wir den selektierten Eintrag zuruecksetzen
      getEingebauteSchritteToolBarComboBox().setSelectedIndex(-1);
      for (int i=0; i<getEingebauteSchritteToolBarComboBox().getItemCount(); i++)
        if (fString.findFirstString(auswahl, (String)getEingebauteSchritteToolBarComboBox().getItemAt(i), true)<0) // ein Eintrag in der Liste kommt nicht mehr vor
          {
          getEingebauteSchritteToolBarComboBox().removeItemAt(i);
          i--; // suche wieder ab dem gleichen Index
          }
      }
    getEingebauteSchritteToolBarComboBox().addStringItem(auswahl, true, false, true);
    if (selectedObject!=null)
      getEingebauteSchritteToolBarComboBox().setSelectedItem(selectedObject);
    if (getEingebauteSchritteToolBarComboBox().getSelectedIndex()<0)
      getEingebauteSchritteToolBarComboBox().setSelectedIndex(0);
    }

  // dreht alle Schritte der Zeilen um den eingestellten Drehwinkel (Positionen um den Ursprung,
  // Richtungen durch Addition des Winkels)
  private String[][] checkRichtung(String[][] zeile)
    {
    TaekwondoSchritt taekwondoSchritt = new TaekwondoSchritt();
    int drehWinkel = getDrehenRichtung();
    // A multiple of 360 leaves every step unchanged, so the rows are returned as they came; this
    // also covers -360 and 720.
    if (drehWinkel%360!=0)
      {
      //    Punkte in Grad entgegen des Uhrzeigersinns drehen
      AffineTransform affineTransform = new AffineTransform();
      // The negative angle rotates the points one way, while the direction fields below get
      // +drehWinkel; both must change together or the figure and its facing drift apart. For 90
      // the point (1,0) goes to about (0,-1).
      affineTransform.rotate(Math.toRadians(-drehWinkel), 0, 0);
      AffineTransformOp drehen = new AffineTransformOp(affineTransform, AffineTransformOp.TYPE_BILINEAR);
      Point2D.Float punktFuss = new Point2D.Float(0,0);
      Point2D.Float punktSchulter = new Point2D.Float(0,0);
      Point2D.Float punktHandLinks = new Point2D.Float(0,0);
      Point2D.Float punktHandRechts = new Point2D.Float(0,0);
      Point2D.Float punktHuefte = new Point2D.Float(0,0);
      for (int i=0; i<zeile.length; i++)
        {
        // Each row is turned back into absolute points first: shoulder from the left foot, hands
        // and hip from the shoulder. After rotating, they are split back into relative offsets,
        // because rotating a chain of offsets one by one is only right for a pure rotation about
        // the origin.
        taekwondoSchritt.setValue(zeile[i], zeichnen.HuefteBreiteZuFussabdruckHoehe, zeichnen.FussabdruckBreiteZuHoehe);
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.FussLinksPosX, taekwondoSchritt.FussLinksPosY), punktFuss);
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.FussLinksPosX+taekwondoSchritt.SchulterRelFussLinksPosX, taekwondoSchritt.FussLinksPosY+taekwondoSchritt.SchulterRelFussLinksPosY), punktSchulter);
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.FussLinksPosX+taekwondoSchritt.SchulterRelFussLinksPosX+taekwondoSchritt.HandLinksRelSchulterPosX, taekwondoSchritt.FussLinksPosY+taekwondoSchritt.SchulterRelFussLinksPosY+taekwondoSchritt.HandLinksRelSchulterPosY), punktHandLinks);
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.FussLinksPosX+taekwondoSchritt.SchulterRelFussLinksPosX+taekwondoSchritt.HandRechtsRelSchulterPosX, taekwondoSchritt.FussLinksPosY+taekwondoSchritt.SchulterRelFussLinksPosY+taekwondoSchritt.HandRechtsRelSchulterPosY), punktHandRechts);
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.FussLinksPosX+taekwondoSchritt.SchulterRelFussLinksPosX+taekwondoSchritt.HuefteRelSchulterPosX, taekwondoSchritt.FussLinksPosY+taekwondoSchritt.SchulterRelFussLinksPosY+taekwondoSchritt.HuefteRelSchulterPosY), punktHuefte);
        taekwondoSchritt.FussLinksPosX         = punktFuss.x;
        taekwondoSchritt.FussLinksPosY         = punktFuss.y;
        taekwondoSchritt.FussLinksRichtung     += drehWinkel;
        // The offsets are differences of rotated absolute points, so the chain foot -> shoulder ->
        // hand/hip keeps its order; punktFuss must still hold the left foot here.
        taekwondoSchritt.SchulterRelFussLinksPosX = punktSchulter.x-punktFuss.x;
        taekwondoSchritt.SchulterRelFussLinksPosY = punktSchulter.y-punktFuss.y;
        taekwondoSchritt.SchulterRichtung      += drehWinkel;
        taekwondoSchritt.HandLinksRelSchulterPosX = punktHandLinks.x-punktSchulter.x;
        taekwondoSchritt.HandLinksRelSchulterPosY = punktHandLinks.y-punktSchulter.y;
        taekwondoSchritt.HandLinksRichtung     += drehWinkel;
        taekwondoSchritt.HandRechtsRelSchulterPosX = punktHandRechts.x-punktSchulter.x;
        taekwondoSchritt.HandRechtsRelSchulterPosY = punktHandRechts.y-punktSchulter.y;
        taekwondoSchritt.HandRechtsRichtung    += drehWinkel;
        taekwondoSchritt.KopfRichtung          += drehWinkel;
        taekwondoSchritt.HuefteRelSchulterPosX = punktHuefte.x-punktSchulter.x;
        taekwondoSchritt.HuefteRelSchulterPosY = punktHuefte.y-punktSchulter.y;
        taekwondoSchritt.HuefteRichtung        += drehWinkel;
        // punktFuss is reused as scratch from here on, so the shoulder/hand/hip offsets must
        // already be stored before this line.
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.FussRechtsPosX, taekwondoSchritt.FussRechtsPosY), punktFuss);
        taekwondoSchritt.FussRechtsPosX     = punktFuss.x;
        taekwondoSchritt.FussRechtsPosY     = punktFuss.y;
        taekwondoSchritt.FussRechtsRichtung += drehWinkel;
        // The support points are rotated as plain points about the origin and have no direction
        // field.
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.StuetzpunktFussLinksRelMitteLiniePosX, taekwondoSchritt.StuetzpunktFussLinksRelMitteLiniePosY), punktFuss);
        taekwondoSchritt.StuetzpunktFussLinksRelMitteLiniePosX = punktFuss.x;
        taekwondoSchritt.StuetzpunktFussLinksRelMitteLiniePosY = punktFuss.y;
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.StuetzpunktFussRechtsRelMitteLiniePosX, taekwondoSchritt.StuetzpunktFussRechtsRelMitteLiniePosY), punktFuss);
        taekwondoSchritt.StuetzpunktFussRechtsRelMitteLiniePosX = punktFuss.x;
        taekwondoSchritt.StuetzpunktFussRechtsRelMitteLiniePosY = punktFuss.y;
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.StuetzpunktSchulterRelMitteLiniePosX, taekwondoSchritt.StuetzpunktSchulterRelMitteLiniePosY), punktFuss);
        taekwondoSchritt.StuetzpunktSchulterRelMitteLiniePosX = punktFuss.x;
        taekwondoSchritt.StuetzpunktSchulterRelMitteLiniePosY = punktFuss.y;
        drehen.getPoint2D(new Point2D.Float(taekwondoSchritt.StuetzpunktHuefteRelMitteLiniePosX, taekwondoSchritt.StuetzpunktHuefteRelMitteLiniePosY), punktFuss);
        taekwondoSchritt.StuetzpunktHuefteRelMitteLiniePosX = punktFuss.x;
        taekwondoSchritt.StuetzpunktHuefteRelMitteLiniePosY = punktFuss.y;
        // The row in the passed array is overwritten, so the caller's array changes as well as
        // being returned.
        zeile[i] = taekwondoSchritt.toStringArray(false);
        }
      }
    return zeile;
    }

	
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

    /**
     * Runs the animation on a SwingWorker thread so the event dispatch thread stays free to
     * repaint the panel during the sleeps. The loop runs while Running is set; it must be set
     * before this is called, or only one step is shown.
     */
    void execRunMitSwingWorker() {
        SwingWorker<String, String> sw = new SwingWorker<String, String>() {
            private boolean saveEndlosAbspielen;
            private boolean saveBewegungNrMerken;
            private String saveEingebauterSchritt;
            private String saveDatei;
            private int savePlaylistePos;
            private int saveZeilePos;
            private int saveDrehenRichtung;

            // Only items that have already been created are touched; each exists check avoids
            // creating a component just to disable it.
            private void disableEnable(boolean set) {
                if (existsErzeugenHTMLBeschreibungMenuItem()) {
                    getErzeugenHTMLBeschreibungMenuItem().setEnabled(set);
                }
                if (existsErzeugenHTMLBeschreibungMitDetailsMenuItem()) {
                    getErzeugenHTMLBeschreibungMitDetailsMenuItem().setEnabled(set);
                }
                if (existsErzeugenHTMLBeschreibungFuerPlaylisteMenuItem()) {
                    getErzeugenHTMLBeschreibungFuerPlaylisteMenuItem().setEnabled(set);
                }
                if (existsErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem()) {
                    getErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem().setEnabled(set);
                }
                // The show-images entry is a button, checked through the MenuItem-named exists
                // method that tests the same field.
                if (existsErzeugenBilderFuerBildschirmshowMenuItem()) {
                    getErzeugenBilderFuerBildschirmshowButton().setEnabled(set);
                }
                if (existsCopyBildMenuItem()) {
                    getCopyBildMenuItem().setEnabled(set);
                }
                if (existsSpeichernBildMenuItem()) {
                    getSpeichernBildMenuItem().setEnabled(set);
                }
            }

            @Override
            protected String doInBackground() throws Exception {
                // The image and HTML actions are switched off for the whole run and switched on
                // again only in done(), so they cannot work on a panel that is still animating.
                disableEnable(false);
                setErsterSchrittBeiRunning(true);
                // Wenn es sich um eine Palylist handelt, dann Einstellungen speichern um sie nach dem Abspielen wieder herzustellen
                if (isRunPlayliste()) {
                    saveEndlosAbspielen = isEndlosAbspielen();
                    setEndlosAbspielen(false);
                    saveBewegungNrMerken = isBewegungNrMerken();
                    setBewegungNrMerken(false);
                    saveEingebauterSchritt = getEingebauteSchritte();
                    saveDatei = getDatei();
                    savePlaylistePos = getPlaylistePos();
                    // SchrittePos is read directly from the panel, not through a getter, and is
                    // written back the same way in done().
                    saveZeilePos = zeichnen.SchrittePos;
                    saveDrehenRichtung = getDrehenRichtung();
                    // With an empty playlist nothing is loaded and the current steps are played as
                    // they are.
                    if (getPlaylistEintraege().size() > 0) {
                        setPlayliste2Datei();
                    }
                }

                do { // Solange Running gesetzt ist, soll sich die Bewegung animernd auf dem Panel dargestellt werden
                    zeichnen.setBewegung();
                    // Wait per step is the speed factor times the step's Dauer, or times 1 when
                    // Dauer is ignored; e.g. factor 1.5 and Dauer 400 gives 600 ms. The step at
                    // SchrittePos is read here, so SchrittePos must be a valid index into
                    // Schritte.
                    long warteZeitms = Math.round(getGeschwindigkeitsfaktor() * (isDauerNichtVerwenden() ? 1f : zeichnen.Schritte.get(zeichnen.SchrittePos).Dauer));
                    // In-between frames are only drawn when film playback is on and the current
                    // step is not the first one in the playing direction, since the first step has
                    // no previous pose to move from.
                    if (!isNichtAlsFilmAbspielen() &&
                            ((zeichnen.isAbspielenVorwaerts() && zeichnen.SchrittePos > 0) || (!zeichnen.isAbspielenVorwaerts() && zeichnen.SchrittePos < zeichnen.Schritte.size() - 1))) {
                        // die Zeichnenbewegungen erzeugen wenn:
                        // jemand nicht auf Anzeigen der Schritte beim Abspielen verzichtet hat
                        // und es nicht der erste Schritt in Abspielrichtung ist
                        // zeichnen, die Anzahl der Schritte ergibt sich aus der Geschwindikeit und der Dauer der Bewegung
                        int schritte = Math.max(5, Math.round(getBilderProSekunde()*warteZeitms/1000));
                        // Integer division happens before rounding, so the remainder is dropped;
                        // e.g. 600 ms over 7 steps waits 85 ms per frame, about 595 ms in all.
                        long waitTime = Math.round(warteZeitms/schritte);
                        createBewegungspunkte(schritte);
                        // createBewegungspunkte leaves every point list null when nothing moves
                        // between the two steps; then only the plain wait is done.
                        if (zeichnen.aPunkte[0].PunkteFussLinks != null ||
                                zeichnen.aPunkte[0].PunkteFussRechts != null ||
                                zeichnen.aPunkte[0].PunkteHandLinks != null ||
                                zeichnen.aPunkte[0].PunkteHandRechts != null ||
                                zeichnen.aPunkte[0].PunkteSchulter != null ||
                                zeichnen.aPunkte[0].PunkteHuefte != null) {
                            long beginn = System.currentTimeMillis();
                            set_Moving(true);
                            zeichnen.TextBereichBeiMovingErzeugen = true;
                            for (zeichnen.PunkteIndex = 0; zeichnen.PunkteIndex<schritte; zeichnen.PunkteIndex++) {
                                // The sleep is measured against the loop start, not the previous
                                // frame, so time spent painting is caught up and the total stays
                                // near warteZeitms instead of adding up per frame.
                                long rest = waitTime*zeichnen.PunkteIndex - (System.currentTimeMillis() - beginn);
                                // When drawing has fallen behind, no sleep and no repaint happen
                                // for this frame; the index still advances, so late frames are
                                // skipped rather than delayed.
                                if (rest > 0) {
                                    try {
                                        // Sleeping on the worker thread leaves the event dispatch
                                        // thread free to paint the frame that the index points at.
                                        Thread.sleep(rest); // in dieser Zeit wird das Panel neu zeichnen und die Threads auf das EventDispatch laufen
                                    } catch (Exception ex) {
                                        set_Moving(false);
                                    }
                                    zeichnen.repaint();
                                }
                                // Clearing Running or Moving from outside ends the in-between
                                // frames early; Moving is also cleared when the sleep throws.
                                if (!is_Running() || !is_Moving()) break;
                            }
                            set_Moving(false);
                        } else { // wenn keine Punkte zu zeichnen sind, dann nur einfach auf die gesetzte Geschwindigkeit warten
                            try {Thread.sleep(warteZeitms);}
                            catch (Exception ex) {set_Running(false);}
                        }
                    } else {
                        try {Thread.sleep(warteZeitms);}
                        catch (Exception ex) {set_Running(false);}
                    }
                    // One final repaint shows the end pose of the step even if in-between frames
                    // were skipped or none were drawn.
                    zeichnen.repaint();

                    // wenn keine Enloswiedergabe dann am Ende anhalten sonst gehts los bei der ersten Position
                    if (!isEndlosAbspielen() && !isErsterSchrittBeiRunning() &&
                        ((zeichnen.isAbspielenVorwaerts() && zeichnen.SchrittePos == zeichnen.Schritte.size()-1) ||
                         (!zeichnen.isAbspielenVorwaerts() && zeichnen.SchrittePos == 0))) {
                        // In a playlist the end of one entry moves on to the next line; a normal
                        // run just stops here.
                        if (isRunPlayliste()) {
                            if (isZufaelligDrehen()) {
                                // Random turning picks a whole angle from 0 to 360 for the next
                                // playlist line.
                                getDrehenRichtungSlider().setValue((int)Math.round(Math.random() * 360));
                            }
                            // Wenn es sich um eine Playliste handelt, den naechsten Schritt lesen
                            if (zeichnen.setPlaylisteZeile()) {
                                // Wenn die naechste Datei abgespielt werden soll, dann diese laden und abspielen lassen
                                if (warteZeitms > Long.parseLong(getPlaylistEintraege().get(getPlaylistePos())[3]) && getPlaylistEintraege().get(getPlaylistePos())[4].compareTo("true") == 0) {
                                    execPlaylisteWechsel();
                                }
                            } else {
                                set_Running(false);
                            }
                        } else {
                            set_Running(false);
                        }
                    }
                    // Cleared after the first pass so the end check above applies from the second
                    // step on.
                    if (isErsterSchrittBeiRunning()) {
                        setErsterSchrittBeiRunning(false);
                    }
                } while (is_Running());
                return "";
            }

            // Runs on the event dispatch thread after doInBackground ends, whether it returned or
            // threw, so the saved settings are restored and the actions enabled again in both
            // cases.
            @Override
            protected void done() {
                FProt fProt = FProt.instance();
                fProt.setMitUhrzeit(true);
                // Wenn die Playliste abgespielt wurde dann die Einstellungen wieder herstellen
                if (isRunPlayliste()) {
                    // Resetting to 0 is then overwritten by the saved position a few lines below,
                    // so the saved position is what remains.
                    setPlaylistePos(0); // zum Anfang zuruecksetzen
                    setRunPlayliste(false);
                    setEndlosAbspielen(saveEndlosAbspielen);
                    setBewegungNrMerken(saveBewegungNrMerken);
                    setEingebauteSchritte(saveEingebauterSchritt);
                    // The saved step and file are added back to their combo boxes before being
                    // selected, so the selection finds a matching entry even if playback changed
                    // the list.
                    getEingebauteSchritteComboBox().addStringItem(saveEingebauterSchritt, true);
                    getDateiComboBox().addStringItem(saveDatei, true);
                    setDatei(saveDatei);
                    setPlaylistePos(savePlaylistePos);
                    zeichnen.SchrittePos = saveZeilePos;
                    getDrehenRichtungSlider().setValue(saveDrehenRichtung);
                }
                disableEnable(true);
                fProt.prot("Stop Run [Thread 2]", 1);
            }
        };
        sw.execute();
    }

    /**
     * The exists methods report whether a lazily created component is already built, without
     * building it as the matching getter would.
     */
    boolean existsAbschnitteAnzeigenCheckBox() {if (AbschnitteAnzeigenCheckBox != null) return true; else return false;}
    private boolean existsAllePanel() {if (AllePanel != null) return true; else return false;}
    boolean existsAlleVorigenTeilschritteAnzeigenCheckBox() {if (AlleVorigenTeilschritteAnzeigenCheckBox != null) return true; else return false;}
    boolean existsAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox() {if (AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox != null) return true; else return false;}
    boolean existsAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox() {if (AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox != null) return true; else return false;}
    boolean existsAngreiferAnzeigenCheckBox() {if (AngreiferAnzeigenCheckBox != null) return true; else return false;}
    boolean existsAuswahlAlleCheckBoxMenuItem() {if (AuswahlAlleCheckBoxMenuItem != null) return true; else return false;}
    boolean existsBemerkungNichtAnzeigenCheckBox() {if (BemerkungNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsBeschreibungInaktiverAngreiferZeigenCheckBox() {if (BeschreibungInaktiverAngreiferZeigenCheckBox != null) return true; else return false;}
    boolean existsBewegungNichtAnzeigenCheckBox() {if (BewegungNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsBilderFuerBildschirmshowButton() {if (BilderFuerBildschirmshowButton != null) return true; else return false;}
    boolean existsBilderProSekundeSlider() {if (BilderProSekundeSlider != null) return true; else return false;}
    private boolean existsBildTypComboBox() {if (BildTypComboBox != null) return true; else return false;}
    boolean existsCopyBildMenuItem() {if (CopyBildMenuItem != null) return true; else return false;}
    private boolean existsDateiComboBox() {if (DateiComboBox != null) return true; else return false;}
    boolean existsDauerLinksZeigenCheckBox() {if (DauerLinksZeigenCheckBox != null) return true; else return false;}
    boolean existsDauerNichtAnzeigenCheckBox() {if (DauerNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsDauerNichtVerwendenCheckBox() {if (DauerNichtVerwendenCheckBox != null) return true; else return false;}
    private boolean existsDrehenRichtungAnzahlComboBox() {if (DrehenRichtungAnzahlComboBox != null) return true; else return false;}
    boolean existsEingebauteSchritteComboBox() {if (EingebauteSchritteComboBox != null) return true; else return false;}
    boolean existsEingebauteSchritteLastUsedMerkenCheckBox() {if (EingebauteSchritteLastUsedMerkenCheckBox != null) return true; else return false;}
    boolean existsEingebauteSchritteToolBarComboBox() {if (EingebauteSchritteToolBarComboBox != null) return true; else return false;}
    boolean existsEndlosAbspielenCheckBox() {if (EndlosAbspielenCheckBox != null) return true; else return false;}
    boolean existsErzeugenBilderFuerBildschirmshowMenuItem() {if (ErzeugenBilderFuerBildschirmshowButton != null) return true; else return false;}
    boolean existsErzeugenHTMLBeschreibungFuerPlaylisteMenuItem() {if (ErzeugenHTMLBeschreibungFuerPlaylisteMenuItem != null) return true; else return false;}
    boolean existsErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem() {if (ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem != null) return true; else return false;}
    boolean existsErzeugenHTMLBeschreibungMenuItem() {if (ErzeugenHTMLBeschreibungMenuItem != null) return true; else return false;}
    boolean existsErzeugenHTMLBeschreibungMitDetailsMenuItem() {if (ErzeugenHTMLBeschreibungMitDetailsMenuItem != null) return true; else return false;}
    private boolean existsFaustabwehrComboBox() {if (FaustabwehrComboBox != null) return true; else return false;}
    private boolean existsFaustComboBox() {if (FaustComboBox != null) return true; else return false;}
    private boolean existsFussabdruckComboBox() {if (FussabdruckComboBox != null) return true; else return false;}
    private boolean existsFussballenComboBox() {if (FussballenComboBox != null) return true; else return false;}
    private boolean existsFussInDerLuftComboBox() {if (FussInDerLuftComboBox != null) return true; else return false;}
    boolean existsGewichtCheckBox() {if (GewichtCheckBox != null) return true; else return false;}
    boolean existsHaendeNichtAnzeigenCheckBox() {if (HaendeNichtAnzeigenCheckBox != null) return true; else return false;}
    private boolean existsHandComboBox() {if (HandComboBox != null) return true; else return false;}
    boolean existsHuefteNichtAnzeigenCheckBox() {if (HuefteNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsInfoBeiPlaylisteWechselNichtAnzeigenCheckBox() {if (InfoBeiPlaylisteWechselNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsKonterNichtAnzeigenCheckBox() {if (KonterNichtAnzeigenCheckBox != null) return true; else return false;}
    private boolean existsKopfComboBox() {if (KopfComboBox != null) return true; else return false;}
    boolean existsKopfNichtAnzeigenCheckBox() {if (KopfNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsMakkiNichtAnzeigenCheckBox() {if (MakkiNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsNichtAlsFilmAbspielenCheckBox() {if (NichtAlsFilmAbspielenCheckBox != null) return true; else return false;}
    boolean existsPlaylisteBeiStartAutomatischAbspielenCheckBox() {if (PlaylisteBeiStartAutomatischAbspielenCheckBox != null) return true; else return false;}
    boolean existsPlaylisteBeiVollbildInToolbarCheckBox() {if (PlaylisteBeiVollbildInToolbarCheckBox != null) return true; else return false;}
    private boolean existsPlaylisteComboBox() {if (PlaylisteComboBox != null) return true; else return false;}
    boolean existsPlaylisteZufaelligAbspielenCheckBox() {if (PlaylisteZufaelligAbspielenCheckBox != null) return true; else return false;}
    boolean existsRasterCheckBox() {if (RasterCheckBox != null) return true; else return false;}
    boolean existsReaktionAufNichtAnzeigenCheckBox() {if (ReaktionAufNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox() {if (SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox != null) return true; else return false;}
    boolean existsSchulterNichtAnzeigenCheckBox() {if (SchulterNichtAnzeigenCheckBox != null) return true; else return false;}
    private boolean existsShinaiabwehrComboBox() {if (ShinaiabwehrComboBox != null) return true; else return false;}
    boolean existsSogiNichtAnzeigenCheckBox() {if (SogiNichtAnzeigenCheckBox != null) return true; else return false;}
    boolean existsSpeichernBildMenuItem() {if (SpeichernBildMenuItem != null) return true; else return false;}
    boolean existsSpeichernEinstellungenMenuItem() {if (SpeichernEinstellungenMenuItem != null) return true; else return false;}
    private boolean existsSplitpane() {if (Splitpane != null) return true; else return false;}
    private boolean existsTrennzeichenComboBox() {if (TrennzeichenComboBox != null) return true; else return false;}

    /**
     * The exists methods report whether a control has been created yet, without creating it as the
     * getters would.
     */
    private boolean                                       existsVerwischungsfaktor1Slider()            {
                                                                                                            if (Verwischungsfaktor1Slider != null) {
                                                                                                                return true;
                                                                                                            } else {
                                                                                                                return false;
                                                                                                            }
                                                                                                        }
    private boolean                                       existsVerwischungsfaktor2Slider()            {
                                                                                                            if (Verwischungsfaktor2Slider != null) {
                                                                                                                return true;
                                                                                                            } else {
                                                                                                                return false;
                                                                                                            }
                                                                                                        }
    private boolean                                       existsVerwischungsfaktor3Slider()            {
                                                                                                            if (Verwischungsfaktor3Slider != null) {
                                                                                                                return true;
                                                                                                            } else {
                                                                                                                return false;
                                                                                                            }
                                                                                                        }
    private boolean                                       existsVerwischungsfaktor4Slider()            {
                                                                                                            if (Verwischungsfaktor4Slider != null) {
                                                                                                                return true;
                                                                                                            } else {
                                                                                                                return false;
                                                                                                            }
                                                                                                        }
    private boolean existsVerzeichnisComboBox() {
        if (VerzeichnisComboBox != null) {
            return true;
        } else {
            return false;
        }
    }

    boolean existsVorigeTeilschritteNurTextAnzeigenCheckBox()  {
        if (VorigeTeilschritteNurTextAnzeigenCheckBox != null) {
            return true;
        } else {
            return false;
        }
    }

    boolean existsZeigeKurveCheckBox() {
        if (ZeigeKurveCheckBox != null) {
            return true;
        } else {
            return false;
        }
    }

    boolean existsZeigeNummerCheckBox() {
        if (ZeigeNummerCheckBox != null) {
            return true;
        } else {
            return false;
        }
    }

    boolean existsZufaelligDrehenCheckBox() {
        if (ZufaelligDrehenCheckBox != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rebuilds the playlist from scratch: it clears the old entries, reads the source lines, adds
     * one entry per row, then sets the start position.
     */
    void fuellenPlayliste() {
        getPlaylistEintraege().clear();
        setPlaylisteAnzahlNochNichtAusgewaehlt(0);
        String[] zeile;
        boolean intern = true;
        // An empty playlist name and a name equal to the built-in playlist name both use the
        // built-in steps. The name comparison ignores case.
        if (getPlayliste().length() > 0) {
            if (getPlayliste().compareToIgnoreCase(getPlaylisteNameEingebauteSchritte()) == 0) {
                zeile = getEingebauteSchritteAuswahl();
            } else {
                zeile = new FFile(getPlayliste()).inhaltToStringArray();
                intern = false;
            }
        } else {
            zeile = getEingebauteSchritteAuswahl();
        }
        // Each input line is split on the separator into four columns: name, kind, wait time and
        // show-info flag. Per the "4" argument, element[0..3] are assumed to exist for every row.
        String[][] zeilen = FString.instance().convertStringArrayToTabelle(zeile, 4, getTrennzeichen());
        for (String[] element:zeilen) {
            String name = element[0];
            // Entries from the built-in step list are always marked "intern", whatever their
            // second column holds. Only entries from an external file take their kind from the
            // file.
            String art = intern ? "intern" : element[1];
            // Every playlist entry starts with a wait time of 0, whatever the file says. Only the
            // playlist-change wait is read from the row.
            final int neueWartezeit = 0;
            int wartezeitPlaylisteWechsel = getWartePlaylisteWechsel();
            // An empty third column keeps the default from getWartePlaylisteWechsel(). A
            // non-numeric value such as "abc" is swallowed by the empty catch and also keeps that
            // default.
            if (element[2].length() > 0) {
                try {
                    wartezeitPlaylisteWechsel = Integer.parseInt(element[2]);
                } catch (NumberFormatException ex) {}
            }
            // The fourth column is read by its first letter only. "j"/"J" forces the info on and
            // "n"/"N" forces it off; anything else, including an empty cell, falls back to the
            // inverse of isInfoBeiPlaylisteWechselNichtAnzeigen(). So "ja" and "Jein" both count
            // as yes.
            boolean playlisteInfoAnzeigen = (!element[3].startsWith("j") && !element[3].startsWith("J")) ? ((!element[3].startsWith("n") && !element[3].startsWith("N")) ? !isInfoBeiPlaylisteWechselNichtAnzeigen() : false) : true;
            addPlayliste(name, art, neueWartezeit, wartezeitPlaylisteWechsel, playlisteInfoAnzeigen);
        }
        // The not-yet-selected counter is reset to 0 above and only set to the final count here,
        // after all entries are added. This keeps it from being out of step with the list while it
        // is filled.
        setPlaylisteAnzahlNochNichtAusgewaehlt(getPlaylistEintraege().size());
        if (isPlaylisteZufaelligAbspielen()) {
            // The start position is picked at random over 0..size-1. With 3 entries, random()*2
            // rounded gives 0, 1 or 2, but the ends get half the weight of the middle. An empty
            // list gives round(random()*-1), which is 0 or -1.
            setPlaylistePos((int)Math.round(Math.random() * (getPlaylistEintraege().size() - 1)));
        } else {
            setPlaylistePos(0);
        }
    }

    FLookAndFeel get_FLookAndFeel() { return _FLookAndFeel; }

    FJTextArea get_JTextArea() {
        if (_JTextArea == null) {
            // The area is created with the current row and column settings. Later slider changes
            // set rows and columns on this same instance.
            _JTextArea = new FJTextArea(get_ZeilenTextArea(), get_SpaltenTextArea());
        }
        return _JTextArea;
    }

    javax.swing.JLabel get_MsgLevelLabel() {
        if (_MsgLevelLabel == null) {
            _MsgLevelLabel = new javax.swing.JLabel();
        }
        return _MsgLevelLabel;
    }
    private JPanel get_MsgLevelPanel() {
        if (_MsgLevelPanel == null) {
            _MsgLevelPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
            // Building the slider fills this panel. makeJSlider receives get_MsgLevelPanel(), and
            // _MsgLevelPanel is already set, so that call returns at once instead of recursing.
            // The panel must be assigned before the slider is created.
            get_MsgLevelSlider();
        }
        return _MsgLevelPanel;
    }
    javax.swing.JSlider get_MsgLevelSlider() {
        if (_MsgLevelSlider == null) {
            // The slider range is 0..30 and starts at the current message level. The label and
            // panel are created through their getters here, so it does not matter which of panel
            // or slider is asked for first.
            _MsgLevelSlider = FGUI.instance().makeJSlider(0, 30, FProt.instance().getMsgLevel(), "Umfang der Meldungen (Message Level)", new _MsgLevelSliderCL(), get_MsgLevelLabel(), get_MsgLevelPanel(), isPanelsMitBorder());
        }
        return _MsgLevelSlider;
    }

    int get_SpaltenTextArea() { return _SpaltenTextArea; }
    javax.swing.JLabel get_SpaltenTextAreaLabel() {
        if (_SpaltenTextAreaLabel == null) {
            _SpaltenTextAreaLabel = new javax.swing.JLabel();
        }
        return _SpaltenTextAreaLabel;
    }
    private JPanel get_SpaltenTextAreaPanel() {
        if (_SpaltenTextAreaPanel == null) {
            _SpaltenTextAreaPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
            // As with the message-level panel, the field is assigned before the slider is built,
            // so get_SpaltenTextAreaPanel() returns the existing panel when the slider calls it.
            get_SpaltenTextAreaSlider();
        }
        return _SpaltenTextAreaPanel;
    }
    javax.swing.JSlider get_SpaltenTextAreaSlider() {
        if (_SpaltenTextAreaSlider == null) {
            // Columns can be set from 1 to 300. The lower bound 1 keeps the text area from getting
            // zero columns.
            _SpaltenTextAreaSlider = FGUI.instance().makeJSlider(1, 300, get_SpaltenTextArea(), "Spalten Meldungsbereich", new _SpaltenTextAreaSliderCL(), get_SpaltenTextAreaLabel(), get_SpaltenTextAreaPanel(), isPanelsMitBorder());
        }
        return _SpaltenTextAreaSlider;
    }

    javax.swing.JPanel get_TextareaPanel() {
        if (_TextareaPanel == null) {
            _TextareaPanel = new javax.swing.JPanel();
            // On first use the text area is registered with FProt, so messages appear in it as
            // soon as the panel exists. It is made read-only before being wrapped in a scroll
            // pane.
            FProt.instance().setTextArea(get_JTextArea());
            get_JTextArea().setEditable(false);
            JScrollPane scrJTextArea = new JScrollPane(get_JTextArea());
            scrJTextArea.setWheelScrollingEnabled(true);
            _TextareaPanel.add(scrJTextArea);
        }
        return _TextareaPanel;
    }

    javax.swing.JToggleButton get_TextareaZeilenUmbrechenCheckBox() {
        if (_TextareaZeilenUmbrechenCheckBox == null) {
            _TextareaZeilenUmbrechenCheckBox = FGUI.instance().makeJCheckBox("_TextareaZeilenUmbrechen", "Zeilen in Meldungsbereich umbrechen", new _TextareaZeilenUmbrechenAL(), is_TextareaZeilenUmbrechen());
        }
        return _TextareaZeilenUmbrechenCheckBox;
    }

    int get_ZeilenTextArea() { return _ZeilenTextArea; }
    javax.swing.JLabel get_ZeilenTextAreaLabel() {
        if (_ZeilenTextAreaLabel == null) {
            _ZeilenTextAreaLabel = new javax.swing.JLabel();
        }
        return _ZeilenTextAreaLabel;
    }
    private JPanel get_ZeilenTextAreaPanel() {
        if (_ZeilenTextAreaPanel == null) {
            _ZeilenTextAreaPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
            // The field is assigned before the slider is built, so get_ZeilenTextAreaPanel()
            // returns this panel instead of recursing.
            get_ZeilenTextAreaSlider();
        }
        return _ZeilenTextAreaPanel;
    }
    javax.swing.JSlider get_ZeilenTextAreaSlider() {
        if (_ZeilenTextAreaSlider == null) {
            // Rows range from 1 to 60 and start at _ZeilenTextArea (default 5).
            _ZeilenTextAreaSlider = FGUI.instance().makeJSlider(1, 60, get_ZeilenTextArea(), "Zeilen Meldungsbereich", new _ZeilenTextAreaSliderCL(), get_ZeilenTextAreaLabel(), get_ZeilenTextAreaPanel(), isPanelsMitBorder());
        }
        return _ZeilenTextAreaSlider;
    }

    javax.swing.JCheckBoxMenuItem getAbschnitteAnzeigenCheckBox() {
        if (AbschnitteAnzeigenCheckBox == null) {
            // The checkbox is a copy of the menu item, with its own listener. The menu item is
            // created first if needed.
            AbschnitteAnzeigenCheckBox = FGUI.instance().makeJMenuItemCopyFromMenuItem(getAbschnitteAnzeigenCheckBoxMenuItem(), new AbschnitteAnzeigenCheckBoxAL());
        }
        return AbschnitteAnzeigenCheckBox;
    }
    javax.swing.JCheckBoxMenuItem getAbschnitteAnzeigenCheckBoxMenuItem() {
        if (AbschnitteAnzeigenCheckBoxMenuItem == null) {
            FGUI fGUI = FGUI.instance();
            AbschnitteAnzeigenCheckBoxMenuItem = fGUI.makeJCheckBoxMenuItem("Abschnitte verwenden (falls vorhanden)", fGUI.makeImageIcon("AbschnitteZeigen.gif"), new AbschnitteAnzeigenMenuItemAL(), isAbschnitteAnzeigen());
        }
        return AbschnitteAnzeigenCheckBoxMenuItem;
    }

    /**
     * One listener instance is shared by both "Abschnitt vor" buttons, so both trigger the same
     * action.
     */
    private ActionListener getAbschnittVorAL() {
        if (AbschnittVorAL == null) {
            AbschnittVorAL = new AbschnittVorAL();
        }
        return AbschnittVorAL;
    }
    private javax.swing.JButton getAbschnittVorButton1() {
        if (AbschnittVorButton1 == null) {
            AbschnittVorButton1 = FGUI.instance().makeToolBarJButton(getAbschnittVorIcon(), "Abschnitt vor", getAbschnittVorAL());
        }
        return AbschnittVorButton1;
    }
    private javax.swing.JButton getAbschnittVorButton2() {
        if (AbschnittVorButton2 == null) {
            AbschnittVorButton2 = FGUI.instance().makeToolBarJButton(getAbschnittVorIcon(), "Abschnitt vor", getAbschnittVorAL());
        }
        return AbschnittVorButton2;
    }
    /**
     * The icon is loaded once and reused by both forward buttons.
     */
    private ImageIcon getAbschnittVorIcon() {
        if (AbschnittVorIcon == null) {
            AbschnittVorIcon = FGUI.instance().makeImageIcon("AbschnittVor.gif");
        }
        return AbschnittVorIcon;
    }

    /**
     * Shared by both "Abschnitt zurueck" buttons, like the forward listener.
     */
    private ActionListener getAbschnittZurueckAL() {
        if (AbschnittZurueckAL == null) {
            AbschnittZurueckAL = new AbschnittZurueckAL();
        }
        return AbschnittZurueckAL;
    }
    private javax.swing.JButton getAbschnittZurueckButton1() {
        if (AbschnittZurueckButton1 == null) {
            AbschnittZurueckButton1 = FGUI.instance().makeToolBarJButton(getAbschnittZurueckIcon(), "Abschnitt zurueck", getAbschnittZurueckAL());
        }
        return AbschnittZurueckButton1;
    }
    private javax.swing.JButton getAbschnittZurueckButton2() {
        if (AbschnittZurueckButton2 == null) {
            AbschnittZurueckButton2 = FGUI.instance().makeToolBarJButton(getAbschnittZurueckIcon(), "Abschnitt zurueck", getAbschnittZurueckAL());
        }
        return AbschnittZurueckButton2;
    }
    private ImageIcon getAbschnittZurueckIcon() {
        if (AbschnittZurueckIcon == null) {
            AbschnittZurueckIcon = FGUI.instance().makeImageIcon("AbschnittZurueck.gif");
        }
        return AbschnittZurueckIcon;
    }
    private javax.swing.JPanel getAllePanel() {
        if (AllePanel == null) {
            AllePanel = new JPanel();
            java.awt.FlowLayout allJPanelLayoutManager = (java.awt.FlowLayout)AllePanel.getLayout();
            // Halves the default vertical gap of the panel's FlowLayout and aligns its content
            // left. The cast relies on a new JPanel using FlowLayout by default.
            allJPanelLayoutManager.setVgap(allJPanelLayoutManager.getVgap() / 2);
            allJPanelLayoutManager.setAlignment(java.awt.FlowLayout.LEFT);
        }
        return AllePanel;
    }

    javax.swing.JToggleButton getAlleVorigenTeilschritteAnzeigenCheckBox() {
        if (AlleVorigenTeilschritteAnzeigenCheckBox == null) {
            AlleVorigenTeilschritteAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem());
        }
        return AlleVorigenTeilschritteAnzeigenCheckBox;
    }
    javax.swing.JCheckBoxMenuItem getAlleVorigenTeilschritteAnzeigenCheckBoxMenuItem() {
        if (AlleVorigenTeilschritteAnzeigenCheckBoxMenuItem == null) {
            AlleVorigenTeilschritteAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Alle vorigen Teilschritte anzeigen", new AlleVorigenTeilschritteAnzeigenAL(), isAlleVorigenTeilschritteAnzeigen());
        }
        return AlleVorigenTeilschritteAnzeigenCheckBoxMenuItem;
    }

    javax.swing.JToggleButton getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox() {
        if (AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox == null) {
            AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem());
        }
        return AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBox;
    }
    javax.swing.JCheckBoxMenuItem getAlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem() {
        if (AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem == null) {
            AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Alle vorigen Teilschritte einer Bewegung anzeigen", new AlleVorigenTeilschritteEinerBewegungAnzeigenAL(), isAlleVorigenTeilschritteEinerBewegungAnzeigen());
        }
        return AlleVorigenTeilschritteEinerBewegungAnzeigenCheckBoxMenuItem;
    }

    javax.swing.JToggleButton getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox() {
        if (AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox == null) {
            AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem());
        }
        return AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBox;
    }
    javax.swing.JCheckBoxMenuItem getAlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem() {
        if (AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem == null) {
            AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Alle vorigen Teilschritte eines Abschnittes anzeigen", new AlleVorigenTeilschritteEinesAbschnittesAnzeigenAL(), isAlleVorigenTeilschritteEinesAbschnittesAnzeigen());
        }
        return AlleVorigenTeilschritteEinesAbschnittesAnzeigenCheckBoxMenuItem;
    }

    javax.swing.JToggleButton getAngreiferAnzeigenCheckBox() {
        if (AngreiferAnzeigenCheckBox == null) {
            AngreiferAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getAngreiferAnzeigenCheckBoxMenuItem());
        }
        return AngreiferAnzeigenCheckBox;
    }
    javax.swing.JCheckBoxMenuItem getAngreiferAnzeigenCheckBoxMenuItem() {
        if (AngreiferAnzeigenCheckBoxMenuItem == null) {
            AngreiferAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Angreifer anzeigen (falls vorhanden)", new AngreiferAnzeigenAL(), isAngreiferAnzeigen());
        }
        return AngreiferAnzeigenCheckBoxMenuItem;
    }

    private AuswahlAL getAuswahlAL() {
        if (AuswahlAL == null) {
            AuswahlAL = new AuswahlAL();
        }
        return AuswahlAL;
    }
    javax.swing.JCheckBoxMenuItem getAuswahlAlleCheckBoxMenuItem() {
        if (AuswahlAlleCheckBoxMenuItem == null) {
            AuswahlAlleCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Alle", getAuswahlAL(), isAuswahlAlle());
            AuswahlAlleCheckBoxMenuItem.addMouseListener(getAuswahlML());
            // The tooltip states the rule: choosing "Alle" turns the other switches off, and
            // deselecting "Alle" falls back to Hyongs.
            AuswahlAlleCheckBoxMenuItem.setToolTipText("bei Auswahl alle werden die anderen Schalter auf aus gesetzt;"
                    + "wird alle explizit abgewaehlt, wird Auswahl auf Hyongs gesetzt, damit die Auswahl nicht leer ist");
            // The selection state is checked once the "Alle" item exists. Per the tooltip, the
            // selection must never end up empty.
            checkAuswahl();
        }
        return AuswahlAlleCheckBoxMenuItem;
    }
    JButton getAuswahlButton() {
        if (AuswahlButton == null) {
            AuswahlButton = new JButton("Auswahl");
            AuswahlButton.addActionListener(new AuswahlButtonAL());
            // A right click means exclusive selection or deselection, which is handled through the
            // mouse listener rather than this action listener.
            AuswahlButton.setToolTipText("Klicken mit rechter Maustaste bedeutet exklusive Auswahl bzw. Abwahl");
        }
        return AuswahlButton;
    }
	/**
	 * Created lazily and cached. The mouse listener is added next to the action listener so a
	 * right-click selects or deselects exclusively, as the tooltip says.
	 */
	JCheckBoxMenuItem getAuswahlHyongsCheckBoxMenuItem() {
		if (AuswahlHyongsCheckBoxMenuItem == null) {
			AuswahlHyongsCheckBoxMenuItem  = FGUI.instance().makeJCheckBoxMenuItem("Hyongs", getAuswahlAL(), isAuswahlHyongs());
			AuswahlHyongsCheckBoxMenuItem.addMouseListener(getAuswahlML());
			AuswahlHyongsCheckBoxMenuItem.setToolTipText("Klicken mit rechter Maustaste bedeutet exklusive Auswahl bzw. Abwahl");
		}
		return AuswahlHyongsCheckBoxMenuItem;
	}
	JCheckBoxMenuItem getAuswahlIlboTaeryeonCheckBoxMenuItem() {
		if (AuswahlIlboTaeryeonCheckBoxMenuItem == null) {
			AuswahlIlboTaeryeonCheckBoxMenuItem  = FGUI.instance().makeJCheckBoxMenuItem("IlboTaeryeon", getAuswahlAL(), isAuswahlIlboTaeryeon());
			AuswahlIlboTaeryeonCheckBoxMenuItem.addMouseListener(getAuswahlML());
			AuswahlIlboTaeryeonCheckBoxMenuItem.setToolTipText("Klicken mit rechter Maustaste bedeutet exklusive Auswahl bzw. Abwahl");
		}
		return AuswahlIlboTaeryeonCheckBoxMenuItem;
	}
	/**
	 * One shared instance serves both selection menu items. Only one press can be in progress at a
	 * time, so a single flag is enough.
	 */
	AuswahlML getAuswahlML() {
		if (AuswahlML == null) {
			AuswahlML = new AuswahlML();
		} 
		return AuswahlML;
	}
	JToggleButton getBemerkungNichtAnzeigenCheckBox() {
		if (BemerkungNichtAnzeigenCheckBox == null) {
			// Copies the menu item, so the menu item is created first if it does not exist yet.
			BemerkungNichtAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getBemerkungNichtAnzeigenCheckBoxMenuItem());
		}
		return BemerkungNichtAnzeigenCheckBox;
	}
	JCheckBoxMenuItem getBemerkungNichtAnzeigenCheckBoxMenuItem() {
		if (BemerkungNichtAnzeigenCheckBoxMenuItem == null) {
			BemerkungNichtAnzeigenCheckBoxMenuItem  = FGUI.instance().makeJCheckBoxMenuItem("Bemerkung nicht anzeigen", new BemerkungNichtAnzeigenAL(), isBemerkungNichtAnzeigen());
		}
		return BemerkungNichtAnzeigenCheckBoxMenuItem;
	}
	
	/*
	 * Beschreibung der aktuellen Schrittfolge: Titelzeile und je Schritt eine Zeile,
	 * die Spalten jeweils mit dem Trennzeichen zusammengefuegt.
	 */
	String[] getBeschreibung() {
		FString fString = FString.instance();
		TaekwondoSchritt taekwondoSchritt = new TaekwondoSchritt();
		ArrayList<String> ausgabe = new ArrayList<>();
		// The title row comes first, so the result has one line more than the table has rows. For
		// example, 5 steps give 6 lines.
		ausgabe.add(fString.zusammenfuegenStringArray(taekwondoSchritt.getTitelBeschreibung(), getTrennzeichen()));
		String[][] zeilen = fString.convertStringArrayToTabelle(getSteuerdatei(), 0, getTrennzeichen());
		for (String[] zeile : zeilen) {
			// A single TaekwondoSchritt is reused for every row. setValue must run before
			// getBeschreibung or the previous row's values would be described.
			taekwondoSchritt.setValue(zeile, zeichnen.letzteBewegung);
			// The last flag is true when there is at most one attacker (AngreiferNrMax 0 or 1).
			// zeichnen must be non-null here.
			ausgabe.add(fString.zusammenfuegenStringArray(taekwondoSchritt.getBeschreibung(false, false, zeichnen.AngreiferNrMax <= 1), getTrennzeichen()));
		}
		return fString.arrayListToStringArray(ausgabe);
	}
	
	private ActionListener getBeschreibungAL() {
		if (BeschreibungAL == null) {
			BeschreibungAL = new BeschreibungAL();
		}
		return BeschreibungAL;
	}
	
	/*
	 * Beschreibung der aktuellen Schrittfolge als Tabelle (ohne Titelzeile).
	 */
	String[][] getBeschreibungAsTable() {
		FString fString = FString.instance();
		TaekwondoSchritt taekwondoSchritt = new TaekwondoSchritt();
		ArrayList<String[]> ausgabe = new ArrayList<>();
		String[][] zeilen = fString.convertStringArrayToTabelle(getSteuerdatei(), 0, getTrennzeichen());
		for (String[] zeile : zeilen) {
			taekwondoSchritt.setValue(zeile, zeichnen.letzteBewegung);
			// Unlike getBeschreibung, the second flag is true here and the columns stay separate
			// instead of being joined.
			ausgabe.add(taekwondoSchritt.getBeschreibung(false, true, zeichnen.AngreiferNrMax <= 1));
		}
		return fString.arrayListToTabelle(ausgabe);
	}
	private JButton getBeschreibungButton() {
		if (BeschreibungButton == null) {
			FGUI fi = FGUI.instance();
			BeschreibungButton = fi.makeToolBarJButton(getUeberIconKlein(), "Beschreibung zu aktueller Schrittfolge", new BeschreibungAL());
		}
		return BeschreibungButton;
	}
	JToggleButton getBeschreibungInaktiverAngreiferZeigenCheckBox() {
		if (BeschreibungInaktiverAngreiferZeigenCheckBox == null) {
			BeschreibungInaktiverAngreiferZeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getBeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem());
		}
		return BeschreibungInaktiverAngreiferZeigenCheckBox;
	}
	JCheckBoxMenuItem getBeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem() {
		if (BeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem == null) {
			BeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem  = FGUI.instance().makeJCheckBoxMenuItem("Beschreibung inaktiver AngreiferAnzeigen anzeigen", new BeschreibungInaktiverAngreiferZeigenAL(), isBeschreibungInaktiverAngreiferZeigen());
		}
		return BeschreibungInaktiverAngreiferZeigenCheckBoxMenuItem;
	}
	JToggleButton getBewegungNichtAnzeigenCheckBox() {
		if (BewegungNichtAnzeigenCheckBox == null) {
			BewegungNichtAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getBewegungNichtAnzeigenCheckBoxMenuItem());
		}
		return BewegungNichtAnzeigenCheckBox;
	}
	
	JCheckBoxMenuItem getBewegungNichtAnzeigenCheckBoxMenuItem() {
		if (BewegungNichtAnzeigenCheckBoxMenuItem == null) {
			BewegungNichtAnzeigenCheckBoxMenuItem  = FGUI.instance().makeJCheckBoxMenuItem("Beschreibung der Koerperdrehung bzw. -bewegung nicht anzeigen", new BewegungNichtAnzeigenAL(), isBewegungNichtAnzeigen());
		}
		return BewegungNichtAnzeigenCheckBoxMenuItem;
	}
	JCheckBoxMenuItem getBewegungNrMerkenCheckBox() {
		if (BewegungNrMerkenCheckBox == null) {
			BewegungNrMerkenCheckBox = FGUI.instance().makeJCheckBoxMenuItem("Nummer der Bewegung merken", getMerkenIcon(), new BewegungNrMerkenAL(), isBewegungNrMerken());
		}
		return BewegungNrMerkenCheckBox;
	}
	JButton getBilderFuerBildschirmshowButton() {
		if (BilderFuerBildschirmshowButton == null) {
			// der Text wird erst durch updateBilderFuerBildschirmshowButtonText() gesetzt
			BilderFuerBildschirmshowButton = FGUI.instance().makeJButton("", new BilderFuerBildschirmshowAL());
			// The button is created with empty text because its label is filled in only by this
			// call. Any change to the state shown on the button must call it again.
			updateBilderFuerBildschirmshowButtonText();
		}
		return BilderFuerBildschirmshowButton;
	}
	/**
	 * @return the bilderProSekunde
	 */
	int getBilderProSekunde() {
		return BilderProSekunde;
	}
	JLabel getBilderProSekundeLabel() {
		if (BilderProSekundeLabel == null) {
			BilderProSekundeLabel = new JLabel();
		}
		return BilderProSekundeLabel;
	}
	private JPanel getBilderProSekundePanel() {
		if (BilderProSekundePanel == null) {
			// The panel must be assigned before the slider is requested. makeJSlider calls back
			// into getBilderProSekundePanel, and that call must find the field set; otherwise the
			// two getters would recurse without end.
			BilderProSekundePanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
			getBilderProSekundeSlider();
		}
		return BilderProSekundePanel;
	}
	JSlider getBilderProSekundeSlider() {
		if (BilderProSekundeSlider == null) {
			// Range is 5 to 50 frames per second, starting at the field's default of 25.
			BilderProSekundeSlider = FGUI.instance().makeJSlider(5, 50, getBilderProSekunde(), "Bilder pro Sekunde (bei Abspielen als Film)", new BilderProSekundeSliderCL(), getBilderProSekundeLabel(), getBilderProSekundePanel(), isPanelsMitBorder());
		}
		return BilderProSekundeSlider;
	}
	/**
	 * @return the bildTyp
	 */
	String getBildTyp() {
		return BildTyp;
	}
	FJComboBox getBildTypComboBox() {
		if (BildTypComboBox == null) {
			// BildTypComboBox-Objekt erzeugen bzw. initialisieren:
			BildTypComboBox = FGUI.instance().makeFJComboBox(Futi.instance().getClassName(Taekwondo.this) + ".BildTyp", "", new BildTypComboBoxAL());
			// The stored selection is only adopted when one exists, so the default "png" stays
			// otherwise.
			if (BildTypComboBox.getCurrentItem() != null) {
				setBildTyp(BildTypComboBox.getCurrentItem());
			}
			// Not editable: only image types offered by ImageIO can be chosen.
			BildTypComboBox.setEditable(false);
		}
		return BildTypComboBox;
	}
	private JPanel getBildTypPanel() {
		if (BildTypPanel == null) {
			BildTypPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
			// This button has no action listener and only serves as a label.
			BildTypPanel.add(new JButton("Bildtyp fuer Ausgabe"));
			// Fills the box with every file suffix for which ImageIO has an image writer in this
			// runtime, so the list depends on the installed writers.
			// The chosen type goes in first and stays selected; the suffixes are added behind it.
			getBildTypComboBox().addStringItem(getBildTyp(), false);
			getBildTypComboBox().addStringItem(ImageIO.getWriterFileSuffixes(), false, false);
			BildTypPanel.add(getBildTypComboBox());
		}
		return BildTypPanel;
	}
	/**
	 * @return the breiteBilderFuerBildschirmshow
	 */
	int getBreiteBilderFuerBildschirmshow() {
		return BreiteBilderFuerBildschirmshow;
	}
	JLabel getBreiteBilderFuerBildschirmshowLabel() {
		if (BreiteBilderFuerBildschirmshowLabel == null) {
			BreiteBilderFuerBildschirmshowLabel = new JLabel();
		}
		return BreiteBilderFuerBildschirmshowLabel;
	}
	private JPanel getBreiteBilderFuerBildschirmshowPanel() {
		if (BreiteBilderFuerBildschirmshowPanel == null) {
			BreiteBilderFuerBildschirmshowPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
			// Same order as for the frames panel: the field is set first, because the slider
			// getter asks for this panel again.
			getBreiteBilderFuerBildschirmshowSlider();
		}
		return BreiteBilderFuerBildschirmshowPanel;
	}

	JSlider getBreiteBilderFuerBildschirmshowSlider() {
		if (BreiteBilderFuerBildschirmshowSlider == null) {
			FGUI fi = FGUI.instance();
			// Width ranges from 150 pixels up to the current screen width, starting at 300. If the
			// screen were narrower than 300, the start value would lie outside the range.
			BreiteBilderFuerBildschirmshowSlider = fi.makeJSlider(150, fi.getBildschirmBreite(), getBreiteBilderFuerBildschirmshow(), "Bilder fuer Bildschirmshow: Breite Fenster", new BreiteBilderFuerBildschirmshowSliderCL(), getBreiteBilderFuerBildschirmshowLabel(), getBreiteBilderFuerBildschirmshowPanel(), isPanelsMitBorder());
		}
		return BreiteBilderFuerBildschirmshowSlider;
	}
	
	private JMenuItem getClearOutputMenuItem() {
		if (ClearOutputMenuItem == null) {
			FGUI fi = FGUI.instance();
			// 'R' is the mnemonic key of this menu item.
			ClearOutputMenuItem = fi.makeJMenuItem("Output loeschen", fi.makeImageIcon("Clear.gif"), 'R', new _ClearOutputAL());
		}
		return ClearOutputMenuItem;
	}
	
	private ImageIcon getCopyIcon() {
		if (CopyIcon == null) {
			CopyIcon = FGUI.instance().makeImageIcon("Copy.gif");
		}
		return CopyIcon;
	}
	
	private JMenuItem getCopyBeschreibungMenuItem() {
		if (CopyBeschreibungMenuItem == null) {
			// 'B' is the mnemonic key; the other copy menu items use 'K' and 'S', so the keys stay
			// distinct within the menu.
			CopyBeschreibungMenuItem = FGUI.instance().makeJMenuItem("Beschreibung in Zwischenablage kopieren", getCopyIcon(), 'B', new CopyBeschreibungAL());
		}
		return CopyBeschreibungMenuItem;
	}
	
	JMenuItem getCopyBildMenuItem() {
		if (CopyBildMenuItem == null) {
			FGUI fi = FGUI.instance();
			CopyBildMenuItem = fi.makeJMenuItem("Zeichnung als Bild in Zwischenablage kopieren", fi.makeImageIcon("CopyBild.gif"), new CopyBildAL());
		}
		return CopyBildMenuItem;
	}
	
	private JMenuItem getCopyMenuItem() {
		if (CopyMenuItem == null) {
			FGUI fi = FGUI.instance();
			CopyMenuItem = fi.makeJMenuItem("Output in Zwischenablage kopieren", getCopyIcon(), 'K', new _CopyAL());
		}
		return CopyMenuItem;
	}
	
	private JMenuItem getCopySteuerdateiMenuItem() {
		if (CopySteuerdateiMenuItem == null) {
			CopySteuerdateiMenuItem = FGUI.instance().makeJMenuItem("Parameterdatei in Zwischenablage kopieren", getCopyIcon(), 'S', new CopySteuerdateiAL());
		}
		return CopySteuerdateiMenuItem;
	}

	
	//
	// Datei mit Schritten ...
	//
	
	private ActionListener getDateiAL() {
		// Cached so that the menu item and the panel button share one listener instance.
		if (DateiAL == null) {
			DateiAL = new DateiAL();
		}
		return DateiAL;
	}
	
	private JMenuItem getDateiJMenuItem() {
		if (DateiJMenuItem == null) {
			DateiJMenuItem = FGUI.instance().makeJMenuItem("Datei mit Schrittfolge", getDateiIcon(), getDateiAL());
		}
		return DateiJMenuItem;
	}

	/**
	 * @return the datei
	 */
	String getDatei() {
		return Datei;
	}

	FJComboBox getDateiComboBox() {
		if (DateiComboBox == null) {
			// DateiComboBox-Objekt erzeugen bzw. initialisieren:
			DateiComboBox = FGUI.instance().makeFJComboBox(Futi.instance().getClassName(Taekwondo.this) + ".Datei", "", new DateiComboBoxAL());
			// A remembered file is made current right away, so getDatei returns it before the user
			// picks anything.
			if (DateiComboBox.getCurrentItem() != null) {
				setDatei(DateiComboBox.getCurrentItem());
			}
		}
		return DateiComboBox;
	}
	
	private ImageIcon getDateiIcon() {
		if (DateiIcon == null) {
			DateiIcon = FGUI.instance().makeImageIcon("Liste.gif");
		}
		return DateiIcon;
	}
	
	private JPanel getDateiPanel() {
		if (DateiPanel == null) {
			FGUI fi = FGUI.instance();
			DateiPanel = fi.makeJPanel(isPanelsMitBorder());
			
			DateiPanel.add(fi.makeJButton("Datei mit Schrittfolge", getDateiAL()));
			DateiPanel.add(getDateiComboBox());
			// Resets the remembered history of the file combo box.
			DateiPanel.add(fi.makeJButton("Reset", new Taekwondo.DateiComboBoxResetHistorieAL()));
		}
		return DateiPanel;
	}

    /**
     * Turns the raw lines of a step sequence into the movement lines to draw, and fills the
     * overview fields of the drawing panel along the way. Each line is split at the separator.
     * Lines whose step number is 0 or more are movements. All other lines are read as keyword
     * commands (REM, NAME, ERSTELLER, QSDurch, LetzterUpdate, IMAGE, IMAGEEXTERN), and the keyword
     * is matched without regard to case. Unknown keywords are dropped without notice.
     */
    String[] getDaten(String[] zeile)
    {
        FString fString = FString.instance();
        FGUI fGUI = FGUI.instance();
        FDatei fDatei = FDatei.instance();
        String zusatz = "";
        ArrayList<String> bewegung = new ArrayList<String>();
        ArrayList<String> beschreibung = new ArrayList<String>();
        // The overview fields are reset first, so a sequence without IMAGE or author lines never
        // shows the values of the sequence loaded before it.
        this.zeichnen.Uebersichtsbild = getUeberIcon();
        this.zeichnen.UebersichtsbildTyp = "";
        this.zeichnen.UebersichtsbildName = "";
        this.zeichnen.Ersteller = "";
        this.zeichnen.QSDurch = "";
        this.zeichnen.LetzterUpdate = "";
        // The attacker flag is cleared here and can only be set again inside the loop below.
        this.setSchrittfolgeHatAngreifer(false);

        // One step object is reused for every line, and setValue overwrites it each time, so
        // nothing from it may be kept across iterations.
        TaekwondoSchritt taekwondoSchritt = new TaekwondoSchritt();
        for (String element : zeile)
        {
            String[] spalten = element.split(this.getTrennzeichen());
            if (spalten.length > 0)
            {
               // A line with only a keyword still reaches setValue. Its Nr must come out negative
               // so that it lands in the command branch.
               taekwondoSchritt.setValue(spalten);
                // Normaler Datensatz
                if (taekwondoSchritt.Nr >= 0)
                {
                    // TaekwondoSchritt ohne Gegner bzw. Gegner sichtbar
                    if ((taekwondoSchritt.AngreiferNr == 0) || (this.isAngreiferAnzeigen()))
                    {
                        // Steps of an attacker are left out unless attackers are shown. Steps with
                        // AngreiferNr 0 are always kept.
                        bewegung.add(element);
                    }

                    // Hat die Schrittfolge einen Angreifer?
                    if ((!this.isSchrittfolgeHatAngreifer()) && (taekwondoSchritt.AngreiferNr > 0))
                    {
                        // This flag is set even when the attacker steps were filtered out above,
                        // so it tells whether the sequence has an attacker, not whether one is
                        // drawn.
                        this.setSchrittfolgeHatAngreifer(true);
                    }
                }
                else // Extra Befehle
                {
                    // Kommentar REM zu dieser Schrittfolge
                    if (spalten[0].compareToIgnoreCase("REM") == 0)
                    {
                        // A bare REM keeps an empty string, so blank lines in the description stay
                        // where they are.
                        if (spalten.length > 1)
                        {
                            beschreibung.add(spalten[1].trim());
                        }
                        else // Leerzeile
                        {
                            beschreibung.add("");
                        }
                    }
                    // Name der Schrittfolge
                    else if (spalten[0].compareToIgnoreCase("NAME") == 0)
                    {
                        if (spalten.length > 1)
                        {
                            // Only the last NAME line counts, because each one overwrites the
                            // suffix. The suffix is added to the sequence name after the loop.
                            zusatz = " - " + spalten[1].trim();
                        }
                    }
                    else if (spalten[0].compareToIgnoreCase("ERSTELLER") == 0)
                    {
                        if (spalten.length > 1)
                        {
                            this.zeichnen.Ersteller = spalten[1].trim();
                        }
                    }
                    else if (spalten[0].compareToIgnoreCase("QSDurch") == 0)
                    {
                        if (spalten.length > 1)
                        {
                            this.zeichnen.QSDurch = spalten[1].trim();
                        }
                    }
                    else if (spalten[0].compareToIgnoreCase("LetzterUpdate") == 0)
                    {
                        if (spalten.length > 1)
                        {
                            this.zeichnen.LetzterUpdate = spalten[1].trim();
                        }
                    }
                    // Uebersichtsbild des Taekwondo-Schritts, das als Dateinamen uebergeben wird
                    else if (spalten[0].compareToIgnoreCase("IMAGE") == 0)
                    {
                        if (spalten.length > 1)
                        {
                            try
                            {
                                // The image is looked up by the class name plus a dot plus the
                                // given name, so "X.gif" in this class becomes "Taekwondo.X.gif".
                                Image image = fGUI.makeImageIcon(getClass().getSimpleName() + "." + spalten[1].trim()).getImage();
                                // An ImageIcon that could not be loaded reports a width of -1, so
                                // a width of 0 or less means not found, and the default overview
                                // image is kept.
                                if (image.getWidth(this) > 0) // Icon gefunden
                                {
                                    // Only here are the type and name set, so they always match
                                    // the image that was actually loaded. If several IMAGE or
                                    // IMAGEEXTERN lines are found, the last one that loads wins.
                                    this.zeichnen.Uebersichtsbild = fGUI.makeImageIcon(getClass().getSimpleName() + "." + spalten[1].trim());
                                    this.zeichnen.UebersichtsbildTyp = "Image";
                                    this.zeichnen.UebersichtsbildName = spalten[1].trim();
                                }
                            }
                            catch (Exception ex) // Icon nicht gefunden
                            {
                                // On an exception only type and name are cleared. Uebersichtsbild
                                // keeps whatever it held before, which may be an image from an
                                // earlier line.
                                this.zeichnen.UebersichtsbildTyp = "";
                                this.zeichnen.UebersichtsbildName = "";
                            }
                        }
                    }
                    else if (spalten[0].compareToIgnoreCase("IMAGEEXTERN") == 0)
                    {
                        if (spalten.length > 1)
                        {
                            try
                            {
                                // Unlike IMAGE, the name is used as given, as a file path, with no
                                // class-name prefix.
                                Image image = new ImageIcon(spalten[1].trim()).getImage();
                                if (image.getWidth(this) > 0) // Icon gefunden
                                {
                                    this.zeichnen.Uebersichtsbild = new ImageIcon(spalten[1].trim());
                                    this.zeichnen.UebersichtsbildTyp = "ImageExtern";
                                    this.zeichnen.UebersichtsbildName = spalten[1].trim();
                                }
                            }
                            catch (Exception ex) // Icon nicht gefunden
                            {
                                this.zeichnen.UebersichtsbildTyp = "";
                                this.zeichnen.UebersichtsbildName = "";
                            }
                        }
                    }
                }
            }
        }
        this.zeichnen.Beschreibung = fString.arrayListToStringArray(beschreibung);
        // The base name is either the chosen built-in sequence or the part of the file name at
        // index 1 that zerlegeDateinamen returns. The NAME suffix is then appended, for example
        // "Chon-Ji" + " - Grundform".
        this.setNameSchrittfolge(this.isNutzeEingebauteSchritte() ? this.getEingebauteSchritte() : fDatei.zerlegeDateinamen(this.getDatei())[1]);
        this.setNameSchrittfolge(this.getNameSchrittfolge() + zusatz);
        // The sequence name is appended to the current title each time this runs, so the title
        // grows with every call unless it is reset first.
        this.setTitel(this.getTitel() + " - " + this.getNameSchrittfolge());
        return fString.arrayListToStringArray(bewegung);
    }

    /**
     * Checkbox zum Menuepunkt "Dauer links unten anzeigen" koppeln. Wenn
     * bereits existent, diese zurueckgeben. Ansonsten als Kopie des
     * Menuepunkts erzeugen.
     * 
     * @return JToggleButton
     */
    JToggleButton getDauerLinksZeigenCheckBox()
    {
        if (this.DauerLinksZeigenCheckBox == null)
        {
            // The button is built as a copy of the menu item, so the menu item, along with its
            // listener and start state, always exists first.
            this.DauerLinksZeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(this.getDauerLinksZeigenCheckBoxMenuItem());
        }
        return this.DauerLinksZeigenCheckBox;
    }

    /**
     * Selektierbaren Menuepunkt "Dauer links unten anzeigen" erzeugen.
     * Wenn bereits existent, diesen zurueckgeben. Ansonsten ueber
     * FGUI.makeJCheckBoxMenuItem erzeugen.
     * 
     * @return JCheckBoxMenuItem
     */
    JCheckBoxMenuItem getDauerLinksZeigenCheckBoxMenuItem()
    {
        if (this.DauerLinksZeigenCheckBoxMenuItem == null)
        {
            // The start state comes from the stored setting, and the listener keeps the two in
            // step afterwards.
            this.DauerLinksZeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Dauer links unten anzeigen", new DauerLinksZeigenAL(),
                    this.isDauerLinksZeigen());
        }
        return this.DauerLinksZeigenCheckBoxMenuItem;
    }

    /**
     * Checkbox zum Menuepunkt fuer den Schalter "Dauer nicht anzeigen"
     * koppeln. Wenn bereits existent, diese zurueckgeben. Ansonsten als
     * Kopie des Menuepunkts erzeugen.
     * 
     * @return JToggleButton
     */
    JToggleButton getDauerNichtAnzeigenCheckBox()
    {
        if (this.DauerNichtAnzeigenCheckBox == null)
        {
            // Made from the menu item, which is created first if needed.
            this.DauerNichtAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(this.getDauerNichtAnzeigenCheckBoxMenuItem());
        }
        return this.DauerNichtAnzeigenCheckBox;
    }

    /**
     * Selektierbaren Menuepunkt fuer den Schalter "Dauer nicht anzeigen
     * " erzeugen. Wenn bereits existent, diesen zurueckgeben. Ansonsten
     * ueber FGUI.makeJCheckBoxMenuItem erzeugen.
     * 
     * @return JCheckBoxMenuItem
     */
    JCheckBoxMenuItem getDauerNichtAnzeigenCheckBoxMenuItem()
    {
        if (this.DauerNichtAnzeigenCheckBoxMenuItem == null)
        {
            this.DauerNichtAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Dauer nicht anzeigen", new DauerNichtAnzeigenAL(),
                    this.isDauerNichtAnzeigen());
        }
        return this.DauerNichtAnzeigenCheckBoxMenuItem;
    }

    /**
     * Checkbox zum Menuepunkt fuer den Schalter "Dauer nicht verwenden"
     * koppeln. Wenn bereits existent, diese zurueckgeben. Ansonsten als
     * Kopie des Menuepunkts erzeugen.
     * 
     * @return JToggleButton
     */
    JToggleButton getDauerNichtVerwendenCheckBox()
    {
        if (this.DauerNichtVerwendenCheckBox == null)
        {
            // Made from the menu item, which is created first if needed.
            this.DauerNichtVerwendenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(this.getDauerNichtVerwendenCheckBoxMenuItem());
        }
        return this.DauerNichtVerwendenCheckBox;
    }

    /**
     * Selektierbaren Menuepunkt fuer den Schalter "Dauer nicht verwenden
     * " erzeugen. Wenn bereits existent, diesen zurueckgeben. Ansonsten
     * ueber FGUI.makeJCheckBoxMenuItem erzeugen.
     * 
     * @return JCheckBoxMenuItem
     */
    JCheckBoxMenuItem getDauerNichtVerwendenCheckBoxMenuItem()
    {
        if (this.DauerNichtVerwendenCheckBoxMenuItem == null)
        {
            this.DauerNichtVerwendenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Dauer aus Parameterdatei nicht verwenden",
                    new DauerNichtVerwendenAL(), this.isDauerNichtVerwenden());
        }
        return this.DauerNichtVerwendenCheckBoxMenuItem;
    }

    int getDrehenRichtung()
    {
        return this.DrehenRichtung;
    }

    DrehenRichtungAnzahlAL getDrehenRichtungAnzahlAL()
    {
        if (this.DrehenRichtungAnzahlAL == null)
        {
            this.DrehenRichtungAnzahlAL = new DrehenRichtungAnzahlAL();
        }
        return this.DrehenRichtungAnzahlAL;
    }

    FJComboBox getDrehenRichtungAnzahlComboBox()
    {
        if (this.DrehenRichtungAnzahlComboBox == null)
        {
            this.DrehenRichtungAnzahlComboBox = FGUI.instance().makeFJComboBox(Futi.instance().getClassName(this) + ".DrehenRichtungAnzahl", "",
                    this.getDrehenRichtungAnzahlAL());
            this.DrehenRichtungAnzahlComboBox.setEditable(false);
            this.DrehenRichtungAnzahlComboBox.setToolTipText("Anzahl Moeglichkeiten fuer Drehwinkel");
            // The choices come from the listener's Werte. checkGrid is run with the initially
            // selected entry before setDefaultWert, so the default applies after the grid check.
            this.DrehenRichtungAnzahlComboBox.addStringItem(this.getDrehenRichtungAnzahlAL().Werte, true, false);
            // The combo box field is already assigned here, so the listener can reach the box
            // through the getter without making a second one.
            this.getDrehenRichtungAnzahlAL().checkGrid((String) this.DrehenRichtungAnzahlComboBox.getSelectedItem());
            this.getDrehenRichtungAnzahlAL().setDefaultWert();
        }
        return this.DrehenRichtungAnzahlComboBox;
    }

    JLabel getDrehenRichtungLabel()
    {
        if (this.DrehenRichtungLabel == null)
        {
            this.DrehenRichtungLabel = new JLabel();
        }
        return this.DrehenRichtungLabel;
    }

    private JPanel getDrehenRichtungPanel()
    {
        if (this.DrehenRichtungPanel == null)
        {
            this.DrehenRichtungPanel = FGUI.instance().makeJPanel(this.isPanelsMitBorder());
            // Making the slider also places it, with its label, on this panel. The panel field is
            // assigned before this call, so the nested call to getDrehenRichtungPanel returns it
            // and does not recurse.
            this.getDrehenRichtungSlider();
        }
        return this.DrehenRichtungPanel;
    }

    JSlider getDrehenRichtungSlider()
    {
        if (this.DrehenRichtungSlider == null)
        {
            // The range is 0 to 360 degrees, and the start value is the current direction.
            this.DrehenRichtungSlider = FGUI.instance().makeJSlider(0, 360, this.getDrehenRichtung(), "Drehen", new DrehenRichtungSliderCL(),
                    this.getDrehenRichtungLabel(), this.getDrehenRichtungPanel(), this.isPanelsMitBorder());
            // Major ticks every 90 give the labels 0, 90, 180, 270 and 360.
            this.DrehenRichtungSlider.setMajorTickSpacing(90);
            this.DrehenRichtungSlider.setLabelTable(this.DrehenRichtungSlider.createStandardLabels(this.DrehenRichtungSlider.getMajorTickSpacing()));
        }
        return this.DrehenRichtungSlider;
    }

    /**
     * Menuepunkt Eigenschaften erzeugen. Wenn bereits existent, diesen
     * zurueckgeben. Ansonsten ueber FGUI.makeJMenuItem erzeugen.
     * 
     * @return JMenuItem
     */
    JMenuItem getEigenschaftenMenuItem()
    {
        if (this.EigenschaftenMenuItem == null)
        {
            FGUI fGUI = FGUI.instance();
            // Each click opens the properties with the argument true.
            this.EigenschaftenMenuItem = fGUI.makeJMenuItem("Eigenschaften", fGUI.makeImageIcon("Eigenschaften2.gif"), 'E', new _EigenschaftenAL());
        }
        return this.EigenschaftenMenuItem;
    }

    JPanel getEigenschaftenPanel()
    {
        if (this.EigenschaftenPanel == null)
        {
            this.EigenschaftenPanel = new JPanel();
            this.EigenschaftenPanel.setLayout(new BoxLayout(this.EigenschaftenPanel, BoxLayout.X_AXIS));
        }
        return this.EigenschaftenPanel;
    }

    private int getEigenschaftenSelectedTab()
    {
        return this.EigenschaftenSelectedTab;
    }

    JTabbedPane getEigenschaftenTabbedPane()
    {
        if (this.EigenschaftenTabbedPane == null)
        {
            this.EigenschaftenTabbedPane = new JTabbedPane();
        }
        return this.EigenschaftenTabbedPane;
    }

    String getEingebauteSchritte()
    {
        return this.EingebauteSchritte;
    }

    String[] getEingebauteSchritteAlle()
    {
        return this.EingebauteSchritteAlle;
    }

    private String[] getEingebauteSchritteAuswahl()
    {
        return this.EingebauteSchritteAuswahl;
    }

    private JButton getEingebauteSchritteButton()
    {
        if (this.EingebauteSchritteButton == null)
        {
            this.EingebauteSchritteButton = new JButton("Eingebaute Schritte");
        }
        return this.EingebauteSchritteButton;
    }

    private ActionListener getEingebauteSchritteButtonAL()
    {
        if (this.EingebauteSchritteButtonAL == null)
        {
            this.EingebauteSchritteButtonAL = new EingebauteSchritteButtonAL();
        }
        return this.EingebauteSchritteButtonAL;
    }

    FJComboBox getEingebauteSchritteComboBox()
    {
        if (this.EingebauteSchritteComboBox == null)
        {
            this.EingebauteSchritteComboBox = FGUI.instance().makeFJComboBox(Futi.instance().getClassName(this) + ".Schritte", "",
                    new EingebauteSchritteComboBoxAL());
            this.EingebauteSchritteComboBox.setEditable(false);
            // The full list is used here, not the current selection.
            this.EingebauteSchritteComboBox.addStringItem(this.getEingebauteSchritteAlle(), true, false);
        }
        return this.EingebauteSchritteComboBox;
    }

    JCheckBoxMenuItem getEingebauteSchritteLastUsedMerkenCheckBox()
    {
        if (this.EingebauteSchritteLastUsedMerkenCheckBox == null)
        {
            // A second menu item copied from the first, with its own listener. The first one is
            // created before it.
            this.EingebauteSchritteLastUsedMerkenCheckBox = FGUI.instance().makeJMenuItemCopyFromMenuItem(this.getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem(),
                    new EingebauteSchritteLastUsedMerkenCheckBoxAL());
        }
        return this.EingebauteSchritteLastUsedMerkenCheckBox;
    }

    JCheckBoxMenuItem getEingebauteSchritteLastUsedMerkenCheckBoxMenuItem()
    {
        if (this.EingebauteSchritteLastUsedMerkenCheckBoxMenuItem == null)
        {
            this.EingebauteSchritteLastUsedMerkenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Letzte Benutzung der Schritte merken", this.getMerkenIcon(),
                    new EingebauteSchritteLastUsedMerkenMenuItemAL(), this.isEingebauteSchritteLastUsedMerken());
        }
        return this.EingebauteSchritteLastUsedMerkenCheckBoxMenuItem;
    }

    private JPanel getEingebauteSchrittePanel()
    {
        if (this.EingebauteSchrittePanel == null)
        {
            this.EingebauteSchrittePanel = FGUI.instance().makeJPanel(this.isPanelsMitBorder());
            this.EingebauteSchrittePanel.add(this.getEingebauteSchritteButton());
            this.EingebauteSchrittePanel.add(this.getEingebauteSchritteComboBox());
            // Building this panel also fills the selection menu with the three filter items, so it
            // should be built only once. The lazy null check makes sure of that.
            this.getMenueAuswahl().add(this.getAuswahlAlleCheckBoxMenuItem());
            this.getMenueAuswahl().add(this.getAuswahlHyongsCheckBoxMenuItem());
            this.getMenueAuswahl().add(this.getAuswahlIlboTaeryeonCheckBoxMenuItem());
            this.EingebauteSchrittePanel.add(this.getAuswahlButton());
        }
        return this.EingebauteSchrittePanel;
    }

    String[] getEingebauteSchritteText()
    {
        return this.EingebauteSchritteText;
    }

    FJComboBox getEingebauteSchritteToolBarComboBox()
    {
        if (this.EingebauteSchritteToolBarComboBox == null)
        {
            this.EingebauteSchritteToolBarComboBox = FGUI.instance().makeFJComboBox(Futi.instance().getClassName(this) + ".Schritte", "",
                    new EingebauteSchritteToolBarComboBoxAL());
            this.EingebauteSchritteToolBarComboBox.setEditable(false);
            // Filled from the same resource as the panel combo box, but it has its own listener.
            this.EingebauteSchritteToolBarComboBox.addStringItem(this.getEingebauteSchritteAlle(), true, false);
        }
        return this.EingebauteSchritteToolBarComboBox;
    }

    private ActionListener getEndeAL()
    {
       if (this.EndeAL == null)
       {
           // A single listener serves both the toolbar button and the menu item for quitting.
           this.EndeAL = new _EndeAL();
       }
       return this.EndeAL;
    }

    private JButton getEndeButton()
    {
        if (this.EndeButton == null)
        {
            this.EndeButton = FGUI.instance().makeToolBarJButton(this.getEndeIcon(), "Beenden", this.getEndeAL());
        }
        return this.EndeButton;
    }

    private ImageIcon getEndeIcon()
    {
        if (this.EndeIcon == null)
        {
            this.EndeIcon = FGUI.instance().makeImageIcon("Ende.gif");
        }
        return this.EndeIcon;
    }

    /**
     * Menuepunkt Beenden erzeugen. Wenn bereits existent, diesen
     * zurueckgeben. Ansonsten ueber FGUI.makeJMenuItem erzeugen.
     * 
     * @return JMenuItem
     */
    private JMenuItem getEndeMenuItem()
    {
        if (this.EndeMenuItem == null)
        {
            this.EndeMenuItem = FGUI.instance().makeJMenuItem("Beenden", this.getEndeIcon(), 'B', this.getEndeAL());
        }
        return this.EndeMenuItem;
    }

    /**
     * Selektierbaren Menuepunkt zur Auswahl der endlosen Schleife
     * koppeln. Wenn bereits existent, diesen zurueckgeben. Ansonsten
     * ueber FGUI.makeJMenuItemCopyFromMenuItem erzeugen.
     * 
     * @return JCheckBoxMenuItem
     */
    JCheckBoxMenuItem getEndlosAbspielenCheckBox()
    {
        if (this.EndlosAbspielenCheckBox == null)
        {
            // Copied from the menu item, which is created first. The copy has its own listener.
            this.EndlosAbspielenCheckBox = FGUI.instance().makeJMenuItemCopyFromMenuItem(this.getEndlosAbspielenCheckBoxMenuItem(),
                    new EndlosAbspielenCheckBoxAL());
        }
        return this.EndlosAbspielenCheckBox;
    }

    /**
     * Selektierbaren Menuepunkt zur Auswahl der endlosen Schleife
     * erzeugen. Wenn bereits existent, diesen zurueckgeben. Ansonsten
     * ueber FGUI.makeJCheckBoxMenuItem erzeugen.
     * 
     * @return JCheckBoxMenuItem
     */
    JCheckBoxMenuItem getEndlosAbspielenCheckBoxMenuItem()
    {
        if (this.EndlosAbspielenCheckBoxMenuItem == null)
        {
            this.EndlosAbspielenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Schrittfolge endlos abspielen", this.getEndlosAbspielenIcon(),
                    new EndlosAbspielenMenuItemAL(), this.isEndlosAbspielen());
        }
        return this.EndlosAbspielenCheckBoxMenuItem;
    }

    private ImageIcon getEndlosAbspielenIcon()
    {
        if (this.EndlosAbspielenIcon == null)
        {
            this.EndlosAbspielenIcon = FGUI.instance().makeImageIcon("EndlosAbspielen.gif");
        }
        return this.EndlosAbspielenIcon;
    }

    JToggleButton getErzeugeBildOptionalDrehenCheckBox()
    {
        if (this.ErzeugeBildOptionalDrehenCheckBox == null)
        {
            this.ErzeugeBildOptionalDrehenCheckBox = FGUI.instance().makeJCheckBox("Falls Bild hoeher als breit bei Erstellung um 90 Grad drehen, um Platz zu sparen", new ErzeugeBildOptionalDrehenAL(), this.isErzeugeBildOptionalDrehen());
        }
        return this.ErzeugeBildOptionalDrehenCheckBox;
    }

  JButton getErzeugenBilderFuerBildschirmshowButton() {
    if (ErzeugenBilderFuerBildschirmshowButton == null) {
      FGUI fGUI = FGUI.instance();
      // The button icon and tooltip are fixed; pressing it produces the slide-show images.
      ErzeugenBilderFuerBildschirmshowButton =
          fGUI.makeJButton(
              fGUI.makeImageIcon("ErzeugeBild.gif"),
              "Erzeugen Bilder fuer Bildschirmshow",
              new ErzeugenBilderFuerBildschirmshowAL());
    }
    return ErzeugenBilderFuerBildschirmshowButton;
  }

  JMenuItem getErzeugenHTMLBeschreibungFuerPlaylisteMenuItem() {
    if (ErzeugenHTMLBeschreibungFuerPlaylisteMenuItem == null) {
      // All four HTML menu items share one document icon. They differ only in the two flags passed
      // to erzeugenHTML (details, playlist).
      ErzeugenHTMLBeschreibungFuerPlaylisteMenuItem =
          FGUI.instance()
              .makeJMenuItem(
                  "Erzeugen Beschreibung in HMTL-Format fuer Playliste",
                  getHtmlDokumentIcon(),
                  new ErzeugenHTMLBeschreibungFuerPlaylisteAL());
    }
    return ErzeugenHTMLBeschreibungFuerPlaylisteMenuItem;
  }

  JMenuItem getErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem() {
    if (ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem == null) {
      ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem =
          FGUI.instance()
              .makeJMenuItem(
                  "Erzeugen Beschreibung in HMTL-Format fuer Playliste mit Details",
                  getHtmlDokumentIcon(),
                  new ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsAL());
    }
    return ErzeugenHTMLBeschreibungFuerPlaylisteMitDetailsMenuItem;
  }

  JMenuItem getErzeugenHTMLBeschreibungMenuItem() {
    if (ErzeugenHTMLBeschreibungMenuItem == null) {
      ErzeugenHTMLBeschreibungMenuItem =
          FGUI.instance()
              .makeJMenuItem(
                  "Erzeugen Beschreibung in HMTL-Format",
                  getHtmlDokumentIcon(),
                  new ErzeugenHTMLBeschreibungAL());
    }
    return ErzeugenHTMLBeschreibungMenuItem;
  }

  JMenuItem getErzeugenHTMLBeschreibungMitDetailsMenuItem() {
    if (ErzeugenHTMLBeschreibungMitDetailsMenuItem == null) {
      ErzeugenHTMLBeschreibungMitDetailsMenuItem =
          FGUI.instance()
              .makeJMenuItem(
                  "Erzeugen Beschreibung in HMTL-Format mit Details",
                  getHtmlDokumentIcon(),
                  new ErzeugenHTMLBeschreibungMitDetailsAL());
    }
    return ErzeugenHTMLBeschreibungMitDetailsMenuItem;
  }

  JCheckBoxMenuItem getExpertenmodusCheckBoxMenuItem() {
    if (ExpertenmodusCheckBoxMenuItem == null) {
      FGUI fGUI = FGUI.instance();
      // The check box starts from the current expert mode, so the menu item shows that mode when
      // first built.
      ExpertenmodusCheckBoxMenuItem =
          fGUI.makeJCheckBoxMenuItem(
              "im Expertenmodus arbeiten",
              fGUI.makeImageIcon("Experte.gif"),
              new ExpertenmodusAL(),
              isExpertenmodus());
    }
    return ExpertenmodusCheckBoxMenuItem;
  }

  private String getFaust() {
    return Faust;
  }

  private String getFaustabwehr() {
    return Faustabwehr;
  }

  /**
   * Create one listener and reuse it, so the panel button and the menu item share one instance.
   */
  private ActionListener getFaustabwehrAL() {
    if (FaustabwehrAL == null) {
      FaustabwehrAL = new FaustabwehrAL();
    }
    return FaustabwehrAL;
  }

  /**
   * Create the combo box lazily, keyed by class name plus ".Faustabwehr". With the key, each combo
   * box keeps a history of its own.
   */
  FJComboBoxStoreBlankLine getFaustabwehrComboBox() {
    if (FaustabwehrComboBox == null) {
      FaustabwehrComboBox =
          FGUI.instance()
              .makeFJComboBoxStoreBlankLine(
                  Futi.instance().getClassName(this) + ".Faustabwehr",
                  "",
                  new FaustabwehrComboBoxAL());
      // Set the value from the stored combo box entry, so the field keeps that entry from the
      // start. If the combo box has no current item, the field keeps its initial empty string.
      if (FaustabwehrComboBox.getCurrentItem() != null) {
        setFaustabwehr(FaustabwehrComboBox.getCurrentItem());
      }
    }
    return FaustabwehrComboBox;
  }

  private ImageIcon getFaustabwehrIcon() {
    if (FaustabwehrIcon == null) {
      FaustabwehrIcon = FGUI.instance().makeImageIcon("FaustabwehrIcon.gif");
    }
    return FaustabwehrIcon;
  }

  private JMenuItem getFaustabwehrJMenuItem() {
    if (FaustabwehrJMenuItem == null) {
      FaustabwehrJMenuItem =
          FGUI.instance().makeJMenuItem("Faustabwehr", getFaustabwehrIcon(), getFaustabwehrAL());
    }
    return FaustabwehrJMenuItem;
  }

  /**
   * The panel holds the action button, the combo box and a Reset button that clears the combo box
   * history. The action button uses the same listener as the menu item, so both give the same
   * action.
   */
  private JPanel getFaustabwehrPanel() {
    if (FaustabwehrPanel == null) {
      FGUI fGUI = FGUI.instance();
      FaustabwehrPanel = fGUI.makeJPanel(isPanelsMitBorder());
      // Use the shared listener instance here and in the menu item.
      FaustabwehrPanel.add(fGUI.makeJButton(getFaustabwehrIcon(), "Faustabwehr", getFaustabwehrAL()));
      FaustabwehrPanel.add(getFaustabwehrComboBox());
      FaustabwehrPanel.add(
          fGUI.makeJButton("Reset", new FaustabwehrComboBoxResetHistorieAL()));
    }
    return FaustabwehrPanel;
  }

  private ActionListener getFaustAL() {
    if (FaustAL == null) {
      FaustAL = new FaustAL();
    }
    return FaustAL;
  }

  /**
   * Like the Faustabwehr combo box, keyed by ".Faust"; a non-null current entry is copied into the
   * field.
   */
  FJComboBoxStoreBlankLine getFaustComboBox() {
    if (FaustComboBox == null) {
      FaustComboBox =
          FGUI.instance()
              .makeFJComboBoxStoreBlankLine(
                  Futi.instance().getClassName(this) + ".Faust",
                  "",
                  new FaustComboBoxAL());
      if (FaustComboBox.getCurrentItem() != null) {
        setFaust(FaustComboBox.getCurrentItem());
      }
    }
    return FaustComboBox;
  }

  private ImageIcon getFaustIcon() {
    if (FaustIcon == null) {
      FaustIcon = FGUI.instance().makeImageIcon("FaustIcon.gif");
    }
    return FaustIcon;
  }

  private JMenuItem getFaustJMenuItem() {
    if (FaustJMenuItem == null) {
      FaustJMenuItem = FGUI.instance().makeJMenuItem("Faust", getFaustIcon(), getFaustAL());
    }
    return FaustJMenuItem;
  }

  private JPanel getFaustPanel() {
    if (FaustPanel == null) {
      FGUI fGUI = FGUI.instance();
      FaustPanel = fGUI.makeJPanel(isPanelsMitBorder());
      FaustPanel.add(fGUI.makeJButton(getFaustIcon(), "Faust", getFaustAL()));
      FaustPanel.add(getFaustComboBox());
      FaustPanel.add(fGUI.makeJButton("Reset", new FaustComboBoxResetHistorieAL()));
    }
    return FaustPanel;
  }

  private JFrame getFrameEigenschaften() {
    if (FrameEigenschaften == null) {
      FGUI fGUI = FGUI.instance();
      FrameEigenschaften = new JFrame(getTitel(true) + " Eigenschaften");
      FrameEigenschaften.setIconImage(getUeberIconKlein().getImage());
      // Dispose instead of hiding, so closing fires windowClosed and the window listener can reset
      // the menu item.
      FrameEigenschaften.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      // The properties window takes 82 % of the screen in each direction and is centred. On a 1920
      // x 1080 screen that gives 1574 x 886 pixels at (173, 97), since (1 - 0.82) / 2 = 9 % of
      // each side.
      float groesseFrame = 0.82f;
      FrameEigenschaften.setSize(
          Math.round(fGUI.getBildschirmBreite() * groesseFrame),
          Math.round(fGUI.getBildschirmHoehe() * groesseFrame));
      FrameEigenschaften.setLocation(
          Math.round((fGUI.getBildschirmBreite() * (1 - groesseFrame)) / 2),
          Math.round((fGUI.getBildschirmHoehe() * (1 - groesseFrame)) / 2));
      // The content pane holds the shared properties panel; the tabbed pane inside it is swapped
      // when the expert mode changes.
      FrameEigenschaften.getContentPane().add(getEigenschaftenPanel());
      // This listener keeps the menu item and the active flag in step when the window closes.
      FrameEigenschaften.addWindowListener(new _EigenschaftenWL());
    }
    return FrameEigenschaften;
  }

  private String getFussabdruck() {
    return Fussabdruck;
  }

  private ActionListener getFussabdruckAL() {
    if (FussabdruckAL == null) {
      FussabdruckAL = new FussabdruckAL();
    }
    return FussabdruckAL;
  }

  /**
   * Like the Faustabwehr combo box, keyed by ".Fussabdruck".
   */
  FJComboBoxStoreBlankLine getFussabdruckComboBox() {
    if (FussabdruckComboBox == null) {
      FussabdruckComboBox =
          FGUI.instance()
              .makeFJComboBoxStoreBlankLine(
                  Futi.instance().getClassName(this) + ".Fussabdruck",
                  "",
                  new FussabdruckComboBoxAL());
      if (FussabdruckComboBox.getCurrentItem() != null) {
        setFussabdruck(FussabdruckComboBox.getCurrentItem());
      }
    }
    return FussabdruckComboBox;
  }

  private ImageIcon getFussabdruckIcon() {
    if (FussabdruckIcon == null) {
      FussabdruckIcon = FGUI.instance().makeImageIcon("FussabdruckIcon.gif");
    }
    return FussabdruckIcon;
  }

  private JMenuItem getFussabdruckJMenuItem() {
    if (FussabdruckJMenuItem == null) {
      FussabdruckJMenuItem =
          FGUI.instance().makeJMenuItem("Fussabdruck", getFussabdruckIcon(), getFussabdruckAL());
    }
    return FussabdruckJMenuItem;
  }

  private JPanel getFussabdruckPanel() {
    if (FussabdruckPanel == null) {
      FGUI fGUI = FGUI.instance();
      FussabdruckPanel = fGUI.makeJPanel(isPanelsMitBorder());
      FussabdruckPanel.add(fGUI.makeJButton(getFussabdruckIcon(), "Fussabdruck", getFussabdruckAL()));
      FussabdruckPanel.add(getFussabdruckComboBox());
      FussabdruckPanel.add(fGUI.makeJButton("Reset", new FussabdruckComboBoxResetHistorieAL()));
    }
    return FussabdruckPanel;
  }

  private int getFussAmBodenBeiMoving() {
    return FussAmBodenBeiMoving;
  }

  /**
   * This label is passed to the slider, which shows its value in it.
   */
  JLabel getFussAmBodenBeiMovingLabel() {
    if (FussAmBodenBeiMovingLabel == null) {
      FussAmBodenBeiMovingLabel = new JLabel();
    }
    return FussAmBodenBeiMovingLabel;
  }

  /**
   * Build the panel before the slider; the slider getter adds the slider and its label to this
   * panel.
   */
  private JPanel getFussAmBodenBeiMovingPanel() {
    if (FussAmBodenBeiMovingPanel == null) {
      FussAmBodenBeiMovingPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
      // Called only for its side effect of filling the panel; the return value is not needed here.
      getFussAmBodenBeiMovingSlider();
    }
    return FussAmBodenBeiMovingPanel;
  }

  /**
   * The slider runs from 0 to 40 percent and starts at the current value of FussAmBodenBeiMoving.
   * Its panel is fetched through the panel getter. Creating the panel first, as
   * getFussAmBodenBeiMovingPanel does, stops the two getters from calling each other in a loop.
   */
  JSlider getFussAmBodenBeiMovingSlider() {
    if (FussAmBodenBeiMovingSlider == null) {
      // The last argument picks the border the same way as the panels do.
      FussAmBodenBeiMovingSlider =
          FGUI.instance().makeJSlider(
              0,
              40,
              getFussAmBodenBeiMoving(),
              "Fuss am Boden am Beginn und Ende der Bewegung bei "
                  + "Moving (Prozent)",
              new FussAmBodenBeiMovingSliderCL(),
              getFussAmBodenBeiMovingLabel(),
              getFussAmBodenBeiMovingPanel(),
              isPanelsMitBorder());
    }
    return FussAmBodenBeiMovingSlider;
  }

  private String getFussballen() {
    return Fussballen;
  }

  private ActionListener getFussballenAL() {
    if (FussballenAL == null) {
      FussballenAL = new FussballenAL();
    }
    return FussballenAL;
  }

  /**
   * Like the Faustabwehr combo box, keyed by ".Fussballen".
   */
  FJComboBoxStoreBlankLine getFussballenComboBox() {
    if (FussballenComboBox == null) {
      FussballenComboBox =
          FGUI.instance()
              .makeFJComboBoxStoreBlankLine(
                  Futi.instance().getClassName(this) + ".Fussballen",
                  "",
                  new FussballenComboBoxAL());
      if (FussballenComboBox.getCurrentItem() != null) {
        setFussballen(FussballenComboBox.getCurrentItem());
      }
    }
    return FussballenComboBox;
  }

  private ImageIcon getFussballenIcon() {
    if (FussballenIcon == null) {
      FussballenIcon = FGUI.instance().makeImageIcon("FussballenIcon.gif");
    }
    return FussballenIcon;
  }

  private JMenuItem getFussballenJMenuItem() {
    if (FussballenJMenuItem == null) {
      FussballenJMenuItem =
          FGUI.instance().makeJMenuItem("Fussballen", getFussballenIcon(), getFussballenAL());
    }
    return FussballenJMenuItem;
  }

  private JPanel getFussballenPanel() {
    if (FussballenPanel == null) {
      FGUI fGUI = FGUI.instance();
      FussballenPanel = fGUI.makeJPanel(isPanelsMitBorder());
      FussballenPanel.add(fGUI.makeJButton(getFussballenIcon(), "Fussballen", getFussballenAL()));
      FussballenPanel.add(getFussballenComboBox());
      FussballenPanel.add(fGUI.makeJButton("Reset", new FussballenComboBoxResetHistorieAL()));
    }
    return FussballenPanel;
  }

  private String getFussInDerLuft() {
    return FussInDerLuft;
  }

  private ActionListener getFussInDerLuftAL() {
    if (FussInDerLuftAL == null) {
      FussInDerLuftAL = new FussInDerLuftAL();
    }
    return FussInDerLuftAL;
  }

  /**
   * Like the Faustabwehr combo box, keyed by ".FussInDerLuft".
   */
  FJComboBoxStoreBlankLine getFussInDerLuftComboBox() {
    if (FussInDerLuftComboBox == null) {
      FussInDerLuftComboBox =
          FGUI.instance()
              .makeFJComboBoxStoreBlankLine(
                  Futi.instance().getClassName(this)
                      + ".FussInDerLuft",
                  "",
                  new FussInDerLuftComboBoxAL());
      if (FussInDerLuftComboBox.getCurrentItem() != null) {
        setFussInDerLuft(FussInDerLuftComboBox.getCurrentItem());
      }
    }
    return FussInDerLuftComboBox;
  }

  private ImageIcon getFussInDerLuftIcon() {
    if (FussInDerLuftIcon == null) {
      FussInDerLuftIcon = FGUI.instance().makeImageIcon("FussInDerLuftIcon.gif");
    }
    return FussInDerLuftIcon;
  }

  private JMenuItem getFussInDerLuftJMenuItem() {
    if (FussInDerLuftJMenuItem == null) {
      FussInDerLuftJMenuItem =
          FGUI.instance().makeJMenuItem("FussInDerLuft", getFussInDerLuftIcon(), getFussInDerLuftAL());
    }
    return FussInDerLuftJMenuItem;
  }

  private JPanel getFussInDerLuftPanel() {
    if (FussInDerLuftPanel == null) {
      FGUI fGUI = FGUI.instance();
      FussInDerLuftPanel = fGUI.makeJPanel(isPanelsMitBorder());
      FussInDerLuftPanel.add(fGUI.makeJButton(getFussInDerLuftIcon(), "Fuss in der Luft", getFussInDerLuftAL()));
      FussInDerLuftPanel.add(getFussInDerLuftComboBox());
      FussInDerLuftPanel.add(fGUI.makeJButton("Reset", new FussInDerLuftComboBoxResetHistorieAL()));
    }
    return FussInDerLuftPanel;
  }

  long getGeschwindigkeitsfaktor() {
    return Geschwindigkeitsfaktor;
  }

  String getGeschwindigkeitsfaktorString() {
    return GeschwindigkeitsfaktorString;
  }

  JToggleButton getGewichtCheckBox() {
    if (GewichtCheckBox == null) {
      // The check box copies the menu item, so both controls show the same Gewicht setting; the
      // menu item is created first if needed.
      GewichtCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getGewichtCheckBoxMenuItem());
    }
    return GewichtCheckBox;
  }

  JCheckBoxMenuItem getGewichtCheckBoxMenuItem() {
    if (GewichtCheckBoxMenuItem == null) {
      FGUI fGUI = FGUI.instance();
      // The starting state of the menu item comes from isGewicht().
      GewichtCheckBoxMenuItem =
          fGUI.makeJCheckBoxMenuItem(
              "Gewicht",
              "Gewichtsverteilung anzeigen",
              new GewichtAL(),
              isGewicht());
    }
    return GewichtCheckBoxMenuItem;
  }

  String getGraduierung() {
    // The grade is fixed and does not depend on any state.
    return "4.Kup";
  }

  JCheckBoxMenuItem getHaendeNichtAnzeigenCheckBox() {
    if (HaendeNichtAnzeigenCheckBox == null) {
      // Copy of the menu item, with its own listener.
      HaendeNichtAnzeigenCheckBox =
          FGUI.instance()
              .makeJMenuItemCopyFromMenuItem(
                  getHaendeNichtAnzeigenCheckBoxMenuItem(), new HaendeNichtAnzeigenCheckBoxAL());
    }
    return HaendeNichtAnzeigenCheckBox;
  }

  JCheckBoxMenuItem getHaendeNichtAnzeigenCheckBoxMenuItem() {
    if (HaendeNichtAnzeigenCheckBoxMenuItem == null) {
      FGUI fGUI = FGUI.instance();
      HaendeNichtAnzeigenCheckBoxMenuItem =
          fGUI.makeJCheckBoxMenuItem(
              "Haende nicht anzeigen",
              fGUI.makeImageIcon("HaendeNichtAnzeigenIcon.gif"),
              new HaendeNichtAnzeigenMenuItemAL(),
              isHaendeNichtAnzeigen());
    }
    return HaendeNichtAnzeigenCheckBoxMenuItem;
  }

  private String getHand() {
    return Hand;
  }
        private ActionListener getHandAL() {
            if (HandAL == null) {
                HandAL = new HandAL();
            }
            return HandAL;
        } //*getHandAL*/
        /**
         * The combo box stores its history under the class name plus ".Hand". On creation, a
         * previously selected entry is written back into the Hand value, but only when there is
         * one.
         */
        FJComboBoxStoreBlankLine getHandComboBox() {
            if (HandComboBox == null) {
                HandComboBox = FGUI.instance().makeFJComboBoxStoreBlankLine(
                        Futi.instance().getClassName(this) + ".Hand", "", new HandComboBoxAL());
                // getCurrentItem can be null, for example when no history has been stored yet. In
                // that case the Hand value keeps its current content.
                if (HandComboBox.getCurrentItem() != null) {
                    this.setHand(HandComboBox.getCurrentItem());
                }
            }
            return HandComboBox;
        } //*getHandComboBox*/
        private ImageIcon getHandIcon() {
            if (HandIcon == null) {
                 HandIcon = FGUI.instance().makeImageIcon("HandIcon.gif");
            }
            return HandIcon;
        } //*getHandIcon*/
        private JMenuItem getHandJMenuItem() {
            if (HandJMenuItem == null) {
                HandJMenuItem = FGUI.instance().makeJMenuItem("Hand", getHandIcon(), getHandAL());
            }
            return HandJMenuItem;
        } //*getHandJMenuItem*/
        private JPanel getHandPanel() {
            if (HandPanel == null) {
                FGUI fGUI = FGUI.instance();
                // The panel holds the icon button, the history combo box and a Reset button that
                // clears the combo box history.
                HandPanel = fGUI.makeJPanel(isPanelsMitBorder());
                HandPanel.add(fGUI.makeJButton(this.getHandIcon(), "Hand", getHandAL()));
                HandPanel.add(getHandComboBox());
                HandPanel.add(fGUI.makeJButton("Reset", new HandComboBoxResetHistorieAL()));
            }
            return HandPanel;
        } //*getHandPanel*/
        private ActionListener getHilfeAL() {
            if (HilfeAL == null) {
                HilfeAL = new _HilfeAL();
            }
            return HilfeAL;
        } //*getHilfeAL*/
        private JButton getHilfeButton() {
            if (HilfeButton == null) {
                HilfeButton = FGUI.instance().makeToolBarJButton(getHilfeIcon(), "Hilfe anzeigen", getHilfeAL() );
            }
            return HilfeButton;
        } //*getHilfeButton*/
        private ImageIcon getHilfeIcon() {
            if (HilfeIcon == null) {
                 HilfeIcon = FGUI.instance().makeImageIcon("Hilfe.gif");
            }
            return HilfeIcon;
        } //*getHilfeIcon*/
        
    /**
     * The help text is read from a resource named after the simple class name with the suffix
     * ".bes". A subclass therefore looks for its own file.
     */
    String[] getHilfeText() {
        return Futi.instance().readResource(getClass().getSimpleName() + ".bes");
    } //*getHilfeText*/
        int getHoeheBilderBeiErzeugenHTML() {
            return HoeheBilderBeiErzeugenHTML;
        } //*getHoeheBilderBeiErzeugenHTML*/
        JLabel getHoeheBilderBeiErzeugenHTMLLabel() {
            if (HoeheBilderBeiErzeugenHTMLLabel == null) {
                HoeheBilderBeiErzeugenHTMLLabel = new JLabel();
            }
            return HoeheBilderBeiErzeugenHTMLLabel;
        } //*getHoeheBilderBeiErzeugenHTMLLabel*/
        private JPanel getHoeheBilderBeiErzeugenHTMLPanel() {
            // The panel is stored before the slider is requested. The slider factory receives this
            // panel through getHoeheBilderBeiErzeugenHTMLPanel and gets the stored instance back
            // instead of recursing.
            if (HoeheBilderBeiErzeugenHTMLPanel == null) {
                HoeheBilderBeiErzeugenHTMLPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
                this.getHoeheBilderBeiErzeugenHTMLSlider();
            }
            return HoeheBilderBeiErzeugenHTMLPanel;
        } //*getHoeheBilderBeiErzeugenHTMLPanel*/
        JSlider getHoeheBilderBeiErzeugenHTMLSlider() {
            if (HoeheBilderBeiErzeugenHTMLSlider == null) {
                // The range is 200 to 600, and the start is the current field value (300 by
                // default). The label and panel are created through their getters, so this getter
                // may be the first caller of either.
                HoeheBilderBeiErzeugenHTMLSlider = FGUI.instance().makeJSlider(
                        200, 600, this.getHoeheBilderBeiErzeugenHTML(),
                        "Hoehe der Bilder bei Erzeugen HTML", 
                        new HoeheBilderBeiErzeugenHTMLSliderCL(),
                        this.getHoeheBilderBeiErzeugenHTMLLabel(),
                        this.getHoeheBilderBeiErzeugenHTMLPanel(),
                        this.isPanelsMitBorder());
            } //*if*/
            return HoeheBilderBeiErzeugenHTMLSlider;
        } //*getHoeheBilderBeiErzeugenHTMLSlider*/
        int getHoeheBilderFuerBildschirmshow() {
            return HoeheBilderFuerBildschirmshow;
        } //*getHoeheBilderFuerBildschirmshow*/
        JLabel getHoeheBilderFuerBildschirmshowLabel() {
            if (HoeheBilderFuerBildschirmshowLabel == null) {
                HoeheBilderFuerBildschirmshowLabel = new JLabel();
            }
            return HoeheBilderFuerBildschirmshowLabel;
        } //*getHoeheBilderFuerBildschirmshowLabel*/
        private JPanel getHoeheBilderFuerBildschirmshowPanel() {
            // The panel is stored before the slider is requested, so the slider factory gets this
            // instance back through the panel getter.
            if (HoeheBilderFuerBildschirmshowPanel == null) {
                HoeheBilderFuerBildschirmshowPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
                this.getHoeheBilderFuerBildschirmshowSlider();
            }
            return HoeheBilderFuerBildschirmshowPanel;
        } //*getHoeheBilderFuerBildschirmshowPanel*/
        JSlider getHoeheBilderFuerBildschirmshowSlider() {
            if (HoeheBilderFuerBildschirmshowSlider == null) {
                FGUI fGUI = FGUI.instance();
                // The range is 150 up to the screen height reported by FGUI, so the drawing area
                // can never be set taller than the screen. The start value is the field (300 by
                // default).
                HoeheBilderFuerBildschirmshowSlider = 
                        fGUI.makeJSlider(
                                150,
                                fGUI.getBildschirmHoehe(),
                                this.getHoeheBilderFuerBildschirmshow(),
                                "Bilder fuer Bildschirmshow: Hoehe Zeichnenbereich",
                                new HoeheBilderFuerBildschirmshowSliderCL(),
                                this.getHoeheBilderFuerBildschirmshowLabel(),
                                this.getHoeheBilderFuerBildschirmshowPanel(),
                                isPanelsMitBorder());
            } //*if*/
            return HoeheBilderFuerBildschirmshowSlider;
        } //*getHoeheBilderFuerBildschirmshowSlider*/
        int getHoeheUebersichtsbilderBeiErzeugenHTML() {
            return HoeheUebersichtsbilderBeiErzeugenHTML;
        } //*getHoeheUebersichtsbilderBeiErzeugenHTML*/
        JLabel getHoeheUebersichtsbilderBeiErzeugenHTMLLabel() {
            if (HoeheUebersichtsbilderBeiErzeugenHTMLLabel == null) {
                HoeheUebersichtsbilderBeiErzeugenHTMLLabel = new JLabel();
            }
            return HoeheUebersichtsbilderBeiErzeugenHTMLLabel;
        } //*getHoeheUebersichtsbilderBeiErzeugenHTMLLabel*/
        private JPanel getHoeheUebersichtsbilderBeiErzeugenHTMLPanel() {
            // The panel is stored before the slider is requested, so the slider factory gets this
            // instance back through the panel getter.
            if (HoeheUebersichtsbilderBeiErzeugenHTMLPanel == null) {
                HoeheUebersichtsbilderBeiErzeugenHTMLPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
                this.getHoeheUebersichtsbilderBeiErzeugenHTMLSlider();
            }
            return HoeheUebersichtsbilderBeiErzeugenHTMLPanel;
        } //*getHoeheUebersichtsbilderBeiErzeugenHTMLPanel*/
        JSlider getHoeheUebersichtsbilderBeiErzeugenHTMLSlider() {
            if (HoeheUebersichtsbilderBeiErzeugenHTMLSlider == null) {
                // The range is 400 to 800, but the field defaults to 300, which lies below the
                // minimum. The initial slider value therefore depends on how makeJSlider handles a
                // start value outside its range.
                HoeheUebersichtsbilderBeiErzeugenHTMLSlider = FGUI.instance().makeJSlider(
                        400, 800, this.getHoeheUebersichtsbilderBeiErzeugenHTML(),
                        "Hoehe der Uebersichtsbilder bei Erzeugen HTML",
                        new HoeheUebersichtsbilderBeiErzeugenHTMLSliderCL(),
                        this.getHoeheUebersichtsbilderBeiErzeugenHTMLLabel(),
                        this.getHoeheUebersichtsbilderBeiErzeugenHTMLPanel(),
                        this.isPanelsMitBorder());
            } //*if*/
            return HoeheUebersichtsbilderBeiErzeugenHTMLSlider;
        } //*getHoeheUebersichtsbilderBeiErzeugenHTMLSlider*/
        private int getHoeheZeichnenGeteilt() {
            return HoeheZeichnenGeteilt;
        } //*getHoeheZeichnenGeteilt*/
        private ImageIcon getHtmlDokumentIcon() {
            if (HtmlDokumentIcon == null) {
                HtmlDokumentIcon = FGUI.instance().makeImageIcon("HtmlDokument.gif");
            }
            return HtmlDokumentIcon;
        } //*getHtmlDokumentIcon*/
        JCheckBoxMenuItem getHuefteNichtAnzeigenCheckBox() {
            if (HuefteNichtAnzeigenCheckBox == null) {
                // The checkbox is a copy of the menu item and has its own listener. Asking for the
                // checkbox therefore also creates the menu item if it does not exist yet.
                HuefteNichtAnzeigenCheckBox = FGUI.instance().makeJMenuItemCopyFromMenuItem(
                            this.getHuefteNichtAnzeigenCheckBoxMenuItem(),
                            new HuefteNichtAnzeigenCheckBoxAL());
            } //*if*/
            return HuefteNichtAnzeigenCheckBox;
        } //*getHuefteNichtAnzeigenCheckBox*/
        JCheckBoxMenuItem getHuefteNichtAnzeigenCheckBoxMenuItem() {
            if (HuefteNichtAnzeigenCheckBoxMenuItem == null) {
                FGUI fGUI = FGUI.instance();
                // The initial selection comes from isHuefteNichtAnzeigen at the moment of first
                // creation. Later changes to the value do not update the item by themselves.
                HuefteNichtAnzeigenCheckBoxMenuItem = fGUI.makeJCheckBoxMenuItem(
                        "Hueftstellung nicht anzeigen", 
                        fGUI.makeImageIcon("HuefteNichtAnzeigenIcon.gif"), 
                        new HuefteNichtAnzeigenMenuItemAL(), 
                        isHuefteNichtAnzeigen());
            }
            return HuefteNichtAnzeigenCheckBoxMenuItem;
        } //*getHuefteNichtAnzeigenCheckBoxMenuItem*/
        private String getKopf() {
            return Kopf;
        } //*getKopf*/
    
        private ActionListener getKopfAL() {
            if (KopfAL == null) {
                KopfAL = new KopfAL();
            }
            return KopfAL;
        } //*getKopfAL*/

    /** Alle Kopf-Haltungen.*/
        FJComboBoxStoreBlankLine getKopfComboBox() {
            // The history is stored under the class name plus ".Kopf". A non-null current item is
            // copied into Kopf on first creation.
            if (KopfComboBox == null) {
                KopfComboBox = FGUI.instance().makeFJComboBoxStoreBlankLine(
                        Futi.instance().getClassName(this) + ".Kopf", "", new KopfComboBoxAL());
                if (KopfComboBox.getCurrentItem() != null) {
                    this.setKopf(KopfComboBox.getCurrentItem());
                }
            }
            return KopfComboBox;
        } //*getKopfComboBox*/
        
    /**
    * Icon für den Kopf.
    */
            private ImageIcon getKopfIcon() {
            if (KopfIcon == null) {
                 KopfIcon = FGUI.instance().makeImageIcon("KopfIcon.gif");
            }
            return KopfIcon;
        } //*getKopfIcon*/
        
        private JMenuItem getKopfJMenuItem() {
            if (KopfJMenuItem == null) {
                KopfJMenuItem = FGUI.instance().makeJMenuItem("Kopf", getKopfIcon(), getKopfAL());
            }
            return KopfJMenuItem;
        } //*getKopfJMenuItem*/
        
        JCheckBoxMenuItem getKopfNichtAnzeigenCheckBox() {
            if (KopfNichtAnzeigenCheckBox == null) {
                // The checkbox is copied from the menu item, so the menu item is created first if
                // it does not exist yet.
                KopfNichtAnzeigenCheckBox = FGUI.instance().makeJMenuItemCopyFromMenuItem(
                            this.getKopfNichtAnzeigenCheckBoxMenuItem(),
                            new KopfNichtAnzeigenCheckBoxAL());
            } //*if*/
            return KopfNichtAnzeigenCheckBox;
        } //*getKopfNichtAnzeigenCheckBox*/

        JCheckBoxMenuItem getKopfNichtAnzeigenCheckBoxMenuItem() {
            if (KopfNichtAnzeigenCheckBoxMenuItem == null) {
                FGUI fGUI = FGUI.instance();
                KopfNichtAnzeigenCheckBoxMenuItem = fGUI.makeJCheckBoxMenuItem(
                        "Kopfhaltung nicht anzeigen", 
                        fGUI.makeImageIcon("KopfNichtAnzeigenIcon.gif"), 
                        new KopfNichtAnzeigenMenuItemAL(), 
                        isKopfNichtAnzeigen());
            }
            return KopfNichtAnzeigenCheckBoxMenuItem;
        } //*getKopfNichtAnzeigenCheckBoxMenuItem*/
    
        private JPanel getKopfPanel() {
            if (KopfPanel == null) {
                FGUI fGUI = FGUI.instance();
                KopfPanel = fGUI.makeJPanel(isPanelsMitBorder());
                KopfPanel.add(fGUI.makeJButton(this.getKopfIcon(), "Kopf", getKopfAL()));
                KopfPanel.add(getKopfComboBox());
                KopfPanel.add(fGUI.makeJButton("Reset", new KopfComboBoxResetHistorieAL()));
            }
            return KopfPanel;
        } //*getKopfPanel*/
    
        private ActionListener getLangsamerAL() {
            if (LangsamerAL == null) {
                LangsamerAL = new LangsamerAL();
            }
            return LangsamerAL;
        } //*getLangsamerAL*/

    /** Langsamer.*/
        private JButton getLangsamerButton1() {
            if (LangsamerButton1 == null) {
                LangsamerButton1 = FGUI.instance().makeToolBarJButton(
                        this.getLangsamerIcon(),
                        "Langsamer",
                        getLangsamerAL());
            }
            return LangsamerButton1;
        } //*getLangsamerButton1*/
    
        private JButton getLangsamerButton2() {
            if (LangsamerButton2 == null) {
                LangsamerButton2 = FGUI.instance().makeToolBarJButton(
                        this.getLangsamerIcon(),
                        "Langsamer",
                        getLangsamerAL());
            }
            return LangsamerButton2;
        } //*getLangsamerButton2*/
        
    /** Langsamer.*/
        private ImageIcon getLangsamerIcon() {
            if (LangsamerIcon == null) {
                LangsamerIcon = FGUI.instance().makeImageIcon("Langsamer.gif");
            }
            return LangsamerIcon;
        } //*getLangsamerIcon*/
        
    /**
    * Anzahl der letzten Schritte.
    */
        int getLetzteSchritte() {
            return LetzteSchritte;
        } //*getLetzteSchritte*/
    
        JLabel getLetzteSchritteLabel() {
            if (LetzteSchritteLabel == null) {
                LetzteSchritteLabel = new JLabel();
            }
            return LetzteSchritteLabel;
        } //*getLetzteSchritteLabel*/
    
        private JPanel getLetzteSchrittePanel() {
            // Creates the panel on first use. The field is set before the slider is requested, so
            // a call back into this getter from the slider factory returns this panel instead of
            // building a second one.
            if (LetzteSchrittePanel == null) {
                LetzteSchrittePanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
                /*Slider nicht erneut anlegen, wenn er gerade erzeugt wird.*/
                if (!LetzteSchrittSliderPending) {
                    this.getLetzteSchritteSlider();
                }
            }
            return LetzteSchrittePanel;
        } //*getLetzteSchrittePanel*/
    
        JSlider getLetzteSchritteSlider() {
            // The pending flag brackets slider creation so that getLetzteSchrittePanel, called
            // from the factory arguments, does not start a nested creation. It is reset afterwards
            // so later panel creation behaves normally.
            if (LetzteSchritteSlider == null) {
                LetzteSchrittSliderPending = true;
                // The range is -1 to 15, and -1 means all previous (partial) steps, as the slider
                // title says. The start value is the literal -1, not the value of
                // getLetzteSchritte, so the slider always opens at "all".
                LetzteSchritteSlider = FGUI.instance().makeJSlider(
                        -1, 15, -1,
                        "vorige (Teil-)Schritte zeigen, -1:alle",
                        new LetzteSchritteSliderCL(),
                        this.getLetzteSchritteLabel(),
                        this.getLetzteSchrittePanel(),
                        isPanelsMitBorder());
                LetzteSchrittSliderPending = false;
            }
            return LetzteSchritteSlider;
        } //*getLetzteSchritteSlider*/
    
        /**CheckBox für die Unterdrückung der Meldungen bei Wechsel der Playlisten.*/
        JToggleButton getInfoBeiPlaylisteWechselNichtAnzeigenCheckBox() {
            if (InfoBeiPlaylisteWechselNichtAnzeigenCheckBox == null) {
                // The checkbox is built from the menu item without a listener of its own here. The
                // menu item is created on demand.
                InfoBeiPlaylisteWechselNichtAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(
                        this.getInfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem());
            }
            return InfoBeiPlaylisteWechselNichtAnzeigenCheckBox;
        } //*getInfoBeiPlaylisteWechselNichtAnzeigenCheckBox*/
        
        /**
        * MenuItem für die Unterdrückung der Meldungen bei Wechsel der Playlisten.
        */
        JCheckBoxMenuItem getInfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem() {
            if (InfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem == null) {
                InfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem(
                        "Info bei Wechsel Playlisteintraegen nicht verwenden",
                        new InfoBeiPlaylisteWechselNichtAnzeigenAL(),
                        this.isInfoBeiPlaylisteWechselNichtAnzeigen());
            }
            return InfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem;
        } //*getInfoBeiPlaylisteWechselNichtAnzeigenCheckBoxMenuItem*/

        JToggleButton getKonterNichtAnzeigenCheckBox() {
            if (KonterNichtAnzeigenCheckBox == null) {
                KonterNichtAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(
                        this.getKonterNichtAnzeigenCheckBoxMenuItem());
            }
            return KonterNichtAnzeigenCheckBox;
        } //*getKonterNichtAnzeigenCheckBox*/
        
        JCheckBoxMenuItem getKonterNichtAnzeigenCheckBoxMenuItem() {
            if (KonterNichtAnzeigenCheckBoxMenuItem == null) {
                KonterNichtAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem(
                        "Konter nicht anzeigen",
                        new KonterNichtAnzeigenAL(),
                        this.isKonterNichtAnzeigen());
            }
            return KonterNichtAnzeigenCheckBoxMenuItem;
        } //*getKonterNichtAnzeigenCheckBoxMenuItem*/

        JToggleButton getMakkiNichtAnzeigenCheckBox() {
            if (MakkiNichtAnzeigenCheckBox == null) {
                MakkiNichtAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(
                        this.getMakkiNichtAnzeigenCheckBoxMenuItem());
            }
            return MakkiNichtAnzeigenCheckBox;
        } //*getMakkiNichtAnzeigenCheckBox*/
        
        /**
        * MenuItem für die Unterdrückung der Makkimeldungen.
        */
        JCheckBoxMenuItem getMakkiNichtAnzeigenCheckBoxMenuItem() {
            if (MakkiNichtAnzeigenCheckBoxMenuItem == null) {
                MakkiNichtAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem(
                        "Makki nicht anzeigen",
                        new MakkiNichtAnzeigenAL(),
                        this.isMakkiNichtAnzeigen());
            }
            return MakkiNichtAnzeigenCheckBoxMenuItem;
        } //*getMakkiNichtAnzeigenCheckBoxMenuItem*/

    /** Maximale Anzahl von Bildern für Hand bei Moving */
        int getMaximaleAnzahlBilderHandBeiMoving() {
            return MaximaleAnzahlBilderHandBeiMoving;
        } //*getMaximaleAnzahlBilderHandBeiMoving*/
        
        JLabel getMaximaleAnzahlBilderHandBeiMovingLabel() {
            if (MaximaleAnzahlBilderHandBeiMovingLabel == null) {
                MaximaleAnzahlBilderHandBeiMovingLabel = new JLabel();
            }
            return MaximaleAnzahlBilderHandBeiMovingLabel;
        } //*getMaximaleAnzahlBilderHandBeiMovingLabel*/
    
    /** Panel für Maximale Anzahl von Bildern für Hand bei Moving.*/
        private JPanel getMaximaleAnzahlBilderHandBeiMovingPanel() {
            // The panel is stored before the slider is requested, so the slider factory gets this
            // instance back through the panel getter.
            if (MaximaleAnzahlBilderHandBeiMovingPanel == null) {
                MaximaleAnzahlBilderHandBeiMovingPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
                this.getMaximaleAnzahlBilderHandBeiMovingSlider();
            }
            return MaximaleAnzahlBilderHandBeiMovingPanel;
        } //*getMaximaleAnzahlBilderHandBeiMovingPanel*/

  /**
   * The range is 1 to 4 pictures. The starting value comes from the current setting, so the
   * setting must be valid before first access.
   */
  JSlider getMaximaleAnzahlBilderHandBeiMovingSlider() {
    if (MaximaleAnzahlBilderHandBeiMovingSlider == null)
      MaximaleAnzahlBilderHandBeiMovingSlider = FGUI
          .instance()
          .makeJSlider(
              1,
              4,
              getMaximaleAnzahlBilderHandBeiMoving(),
              "Maximale Anzahl Bilder beim Drehen (Bewegen) der Haende",
              new MaximaleAnzahlBilderHandBeiMovingSliderCL(),
              getMaximaleAnzahlBilderHandBeiMovingLabel(),
              getMaximaleAnzahlBilderHandBeiMovingPanel(),
              isPanelsMitBorder());
    return MaximaleAnzahlBilderHandBeiMovingSlider;
  }

  int getMaximaleAnzahlBilderHandBeiStandbild() {
    return MaximaleAnzahlBilderHandBeiStandbild;
  }

  JLabel getMaximaleAnzahlBilderHandBeiStandbildLabel() {
    if (MaximaleAnzahlBilderHandBeiStandbildLabel == null)
      MaximaleAnzahlBilderHandBeiStandbildLabel = new JLabel();
    return MaximaleAnzahlBilderHandBeiStandbildLabel;
  }

  /**
   * The panel is assigned before the slider getter is called. The slider getter passes this panel
   * to makeJSlider, so the nested call here finds the field set and does not re-enter this branch.
   */
  private JPanel getMaximaleAnzahlBilderHandBeiStandbildPanel() {
    if (MaximaleAnzahlBilderHandBeiStandbildPanel == null) {
      MaximaleAnzahlBilderHandBeiStandbildPanel = FGUI.instance().makeJPanel(
          isPanelsMitBorder());
      // Called for its side effect only: it makes sure the slider, with its label, exists once the
      // panel does.
      getMaximaleAnzahlBilderHandBeiStandbildSlider();
    }
    return MaximaleAnzahlBilderHandBeiStandbildPanel;
  }

  /**
   * The range is 1 to 4. The field starts at 1, so the slider opens at its minimum unless the
   * value was changed earlier.
   */
  JSlider getMaximaleAnzahlBilderHandBeiStandbildSlider() {
    if (MaximaleAnzahlBilderHandBeiStandbildSlider == null)
      MaximaleAnzahlBilderHandBeiStandbildSlider = FGUI
          .instance()
          .makeJSlider(
              1,
              4,
              getMaximaleAnzahlBilderHandBeiStandbild(),
              "Maximale Anzahl der Bilder der Haende (Standbild)",
              new MaximaleAnzahlBilderHandBeiStandbildSliderCL(),
              getMaximaleAnzahlBilderHandBeiStandbildLabel(),
              getMaximaleAnzahlBilderHandBeiStandbildPanel(),
              isPanelsMitBorder());
    return MaximaleAnzahlBilderHandBeiStandbildSlider;
  }

  private JMenu getMenueAnsicht() {
    if (MenueAnsicht == null)
      MenueAnsicht = new JMenu("Ansicht");
    return MenueAnsicht;
  }

  JPopupMenu getMenueAuswahl() {
    if (MenueAuswahl == null)
      MenueAuswahl = new JPopupMenu("Auswahl");
    return MenueAuswahl;
  }

  private JMenu getMenueBearbeiten() {
    if (MenueBearbeiten == null)
      MenueBearbeiten = new JMenu("Bearbeiten");
    return MenueBearbeiten;
  }

  private JMenu getMenueDatei() {
    if (MenueDatei == null)
      MenueDatei = new JMenu("Datei");
    return MenueDatei;
  }

  private JMenu getMenueExtras() {
    if (MenueExtras == null)
      MenueExtras = new JMenu("Extras");
    return MenueExtras;
  }

  private JMenu getMenueHilfe() {
    if (MenueHilfe == null)
      MenueHilfe = new JMenu("Hilfe");
    return MenueHilfe;
  }

  private JMenuBar getMenueLeiste() {
    if (MenueLeiste == null)
      MenueLeiste = new JMenuBar();
    return MenueLeiste;
  }

  private JMenu getMenueOptionen() {
    if (MenueOptionen == null)
      MenueOptionen = new JMenu("Optionen");
    return MenueOptionen;
  }

  private ImageIcon getMerkenIcon() {
    if (MerkenIcon == null)
      MerkenIcon = FGUI.instance().makeImageIcon("Merken.gif");
    return MerkenIcon;
  }

  int getMindestTextBereich() {
    return MindestTextBereich;
  }

  JLabel getMindestTextBereichLabel() {
    if (MindestTextBereichLabel == null)
      MindestTextBereichLabel = new JLabel();
    return MindestTextBereichLabel;
  }

  /**
   * Same order as the Standbild panel: assign the field first, then create the slider. The
   * slider's own getter reads this panel back while being built.
   */
  private JPanel getMindestTextBereichPanel() {
    if (MindestTextBereichPanel == null) {
      MindestTextBereichPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
      getMindestTextBereichSlider();
    }
    return MindestTextBereichPanel;
  }

  /**
   * The range is 0 to 40, in percent of the minimum text area.
   */
  JSlider getMindestTextBereichSlider() {
    if (MindestTextBereichSlider == null)
      MindestTextBereichSlider = FGUI.instance().makeJSlider(0, 40,
          getMindestTextBereich(), "Mindestgroesse Textbereich (Prozent)",
          new MindestTextBereichSliderCL(), getMindestTextBereichLabel(),
          getMindestTextBereichPanel(), isPanelsMitBorder());
    return MindestTextBereichSlider;
  }

  private char getModus() {
    return Modus;
  }

  String getNameSchrittfolge() {
    return NameSchrittfolge;
  }

  /**
   * Copies the menu item, so the menu item is created first if needed. The copy gets its own
   * listener, which keeps both in step.
   */
  JCheckBoxMenuItem getNichtAlsFilmAbspielenCheckBox() {
    if (NichtAlsFilmAbspielenCheckBox == null)
      NichtAlsFilmAbspielenCheckBox = FGUI
          .instance()
          .makeJMenuItemCopyFromMenuItem(
              getNichtAlsFilmAbspielenCheckBoxMenuItem(),
              new NichtAlsFilmAbspielenCheckBoxAL());
    return NichtAlsFilmAbspielenCheckBox;
  }

  JCheckBoxMenuItem getNichtAlsFilmAbspielenCheckBoxMenuItem() {
    if (NichtAlsFilmAbspielenCheckBoxMenuItem == null) {
      FGUI fGUI = FGUI.instance();
      NichtAlsFilmAbspielenCheckBoxMenuItem = fGUI.makeJCheckBoxMenuItem(
          "nicht als Film abspielen",
          fGUI.makeImageIcon("KeinVideo.gif"),
          new NichtAlsFilmAbspielenMenuItemAL(), isNichtAlsFilmAbspielen());
    }
    return NichtAlsFilmAbspielenCheckBoxMenuItem;
  }

  private String getPlayliste() {
    return Playliste;
  }

  private ActionListener getPlaylisteAL() {
    if (PlaylisteAL == null)
      PlaylisteAL = new PlaylisteAL();
    return PlaylisteAL;
  }

  int getPlaylisteAnzahlNochNichtAusgewaehlt() {
    return PlaylisteAnzahlNochNichtAusgewaehlt;
  }

  /**
   * These toolbar check boxes are copies of their menu items. Getting one also creates the menu
   * item it depends on.
   */
  JToggleButton getPlaylisteBeiStartAutomatischAbspielenCheckBox() {
    if (PlaylisteBeiStartAutomatischAbspielenCheckBox == null)
      PlaylisteBeiStartAutomatischAbspielenCheckBox = FGUI
          .instance()
          .makeJCheckBoxCopyFromMenuItem(
              getPlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem());
    return PlaylisteBeiStartAutomatischAbspielenCheckBox;
  }

  JCheckBoxMenuItem getPlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem() {
    if (PlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem == null)
      PlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem = FGUI
          .instance()
          .makeJCheckBoxMenuItem("Playliste beim Start automatisch abspielen",
              new PlaylisteBeiStartAutomatischAbspielenAL(),
              isPlaylisteBeiStartAutomatischAbspielen());
    return PlaylisteBeiStartAutomatischAbspielenCheckBoxMenuItem;
  }

  JToggleButton getPlaylisteBeiVollbildInToolbarCheckBox() {
    if (PlaylisteBeiVollbildInToolbarCheckBox == null)
      PlaylisteBeiVollbildInToolbarCheckBox = FGUI.instance()
          .makeJCheckBoxCopyFromMenuItem(
              getPlaylisteBeiVollbildInToolbarCheckBoxMenuItem());
    return PlaylisteBeiVollbildInToolbarCheckBox;
  }

  JCheckBoxMenuItem getPlaylisteBeiVollbildInToolbarCheckBoxMenuItem() {
    if (PlaylisteBeiVollbildInToolbarCheckBoxMenuItem == null)
      PlaylisteBeiVollbildInToolbarCheckBoxMenuItem = FGUI
          .instance()
          .makeJCheckBoxMenuItem(
              "Playliste bei Ansicht Vollbild in der Menuezeile anzeigen",
              new PlaylisteBeiVollbildInToolbarAL(),
              isPlaylisteBeiVollbildInToolbar());
    return PlaylisteBeiVollbildInToolbarCheckBoxMenuItem;
  }

  /**
   * Uses the same key as the toolbar combo box, className + ".Playliste", so both share one
   * history. On first access a remembered current item is taken as the playlist and loaded
   * immediately. Calling this getter can therefore fill the playlist as a side effect.
   */
  FJComboBox getPlaylisteComboBox() {
    if (PlaylisteComboBox == null) {
      PlaylisteComboBox = FGUI.instance().makeFJComboBox(
          Futi.instance().getClassName(this) + ".Playliste", "",
          new PlaylisteComboBoxAL());
      // With no remembered item, the playlist stays as it was, which is empty at start.
      if (PlaylisteComboBox.getCurrentItem() != null) {
        setPlayliste(PlaylisteComboBox.getCurrentItem());
        fuellenPlayliste();
      }
    }
    return PlaylisteComboBox;
  }

  JCheckBoxMenuItem getPlaylisteEndlosAbspielenCheckBox() {
    if (PlaylisteEndlosAbspielenCheckBox == null)
      PlaylisteEndlosAbspielenCheckBox = FGUI
          .instance()
          .makeJMenuItemCopyFromMenuItem(getPlaylisteEndlosAbspielenCheckBoxMenuItem(),
              new PlaylisteEndlosAbspielenCheckBoxAL());
    return PlaylisteEndlosAbspielenCheckBox;
  }

  JCheckBoxMenuItem getPlaylisteEndlosAbspielenCheckBoxMenuItem() {
    if (PlaylisteEndlosAbspielenCheckBoxMenuItem == null)
      PlaylisteEndlosAbspielenCheckBoxMenuItem = FGUI.instance()
          .makeJCheckBoxMenuItem("Playliste endlos abspielen",
              getEndlosAbspielenIcon(),
              new PlaylisteEndlosAbspielenMenuItemAL(),
              isPlaylisteEndlosAbspielen());
    return PlaylisteEndlosAbspielenCheckBoxMenuItem;
  }

  private ImageIcon getPlaylisteIcon() {
    if (PlaylisteIcon == null)
      PlaylisteIcon = FGUI.instance().makeImageIcon("Liste3.gif");
    return PlaylisteIcon;
  }

  ArrayList<String[]> getPlaylistEintraege() {
    return PlaylistEintraege;
  }

  /**
   * Builds one display row per playlist entry, in the column order of getPlaylistTitelAsTable.
   * Each entry must have at least five fields, or the index 4 access throws. Field 4 becomes "ja"
   * only when it equals "true" ignoring case; any other text gives "nein", and a null field 4
   * throws.
   */
  Object[][] getPlaylisteintraegeAsTable() {
    ArrayList<String[]> ausgabe = new ArrayList<String[]>();
    for (int i = 0; i < getPlaylistEintraege().size(); i++) {
      // Spalten wie in getPlaylistTitelAsTable; Eintragsfeld 2 wird nicht angezeigt
      String[] zeile = new String[4];
      zeile[0] = getPlaylistEintraege().get(i)[0];
      zeile[1] = getPlaylistEintraege().get(i)[1];
      zeile[2] = getPlaylistEintraege().get(i)[3];
      // A case-insensitive compare, so "TRUE" and "True" also count as yes.
      zeile[3] = getPlaylistEintraege().get(i)[4].compareToIgnoreCase("true") == 0 ? "ja"
          : "nein";
      ausgabe.add(zeile);
    }
    return FString.instance().arrayListToTabelle(ausgabe);
  }

  private JMenuItem getPlaylisteMenuItem() {
    if (PlaylisteMenuItem == null)
      PlaylisteMenuItem = FGUI.instance().makeJMenuItem("Playliste",
          getPlaylisteIcon(), getPlaylisteAL());
    return PlaylisteMenuItem;
  }

  /**
   * A fixed reserved name that marks the built-in steps instead of a playlist file. Compare names
   * against this value, not against a literal.
   */
  String getPlaylisteNameEingebauteSchritte() {
    return "$intern$";
  }

  /**
   * Built once. The combo box is created here through its getter, so opening the panel may already
   * load the remembered playlist.
   */
  private JPanel getPlaylistePanel() {
    if (PlaylistePanel == null) {
      FGUI fGUI = FGUI.instance();
      PlaylistePanel = fGUI.makeJPanel(isPanelsMitBorder());
      PlaylistePanel.add(fGUI.makeJButton("Playliste", getPlaylisteAL()));
      PlaylistePanel.add(fGUI.makeToolBarJButton(
          fGUI.makeImageIcon("Diashow.gif"), "Zeige Playliste",
          new ZeigePlaylisteAL()));
      PlaylistePanel.add(getPlaylisteComboBox());
      PlaylistePanel.add(fGUI.makeJButton("Reset",
          new PlaylisteComboBoxResetHistorieAL()));
    }
    return PlaylistePanel;
  }

  int getPlaylistePos() {
    return PlaylistePos;
  }

  /**
   * Shares the history key with getPlaylisteComboBox but does not load a playlist on creation.
   * Only the main combo box does that.
   */
  FJComboBox getPlaylisteToolBarComboBox() {
    if (PlaylisteToolBarComboBox == null) {
      PlaylisteToolBarComboBox = FGUI.instance().makeFJComboBox(
          Futi.instance().getClassName(this) + ".Playliste", "",
          new PlaylisteToolBarComboBoxAL());
    }
    return PlaylisteToolBarComboBox;
  }

  JCheckBoxMenuItem getPlaylisteZufaelligAbspielenCheckBox() {
    if (PlaylisteZufaelligAbspielenCheckBox == null)
      PlaylisteZufaelligAbspielenCheckBox = FGUI
          .instance()
          .makeJMenuItemCopyFromMenuItem(getPlaylisteZufaelligAbspielenCheckBoxMenuItem(),
              new PlaylisteZufaelligAbspielenCheckBoxAL());
    return PlaylisteZufaelligAbspielenCheckBox;
  }

  JCheckBoxMenuItem getPlaylisteZufaelligAbspielenCheckBoxMenuItem() {
    if (PlaylisteZufaelligAbspielenCheckBoxMenuItem == null) {
      FGUI fGUI = FGUI.instance();
      PlaylisteZufaelligAbspielenCheckBoxMenuItem = fGUI
          .makeJCheckBoxMenuItem("Playliste zufaellig abspielen",
              fGUI.makeImageIcon("ZufaelligAbspielen.gif"),
              new PlaylisteZufaelligAbspielenMenuItemAL(),
              isPlaylisteZufaelligAbspielen());
    }
    return PlaylisteZufaelligAbspielenCheckBoxMenuItem;
  }

  /**
   * Four columns. Their order must match the fields filled in getPlaylisteintraegeAsTable.
   */
  Object[] getPlaylistTitelAsTable() {
    String[] titel = { "Name", "Typ", "Wartezeit vor Start in Sekunden",
        "Info vor Start zeigen" };
    return titel;
  }

  /**
   * Created from the raster menu item, which is made first if needed.
   */
  JToggleButton getRasterCheckBox() {
    if (RasterCheckBox == null)
      RasterCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(
          getRasterCheckBoxMenuItem());
    return RasterCheckBox;
  }

  JCheckBoxMenuItem getRasterCheckBoxMenuItem() {
    if (RasterCheckBoxMenuItem == null)
      RasterCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem(
          "Raster (Koordinatensystem) anzeigen",
          new RasterAL(), isRaster());
    return RasterCheckBoxMenuItem;
  }

  /**
   * Created from its menu item in the same way as the other toolbar copies.
   */
  JToggleButton getReaktionAufNichtAnzeigenCheckBox() {
    if (ReaktionAufNichtAnzeigenCheckBox == null)
      ReaktionAufNichtAnzeigenCheckBox = FGUI.instance()
          .makeJCheckBoxCopyFromMenuItem(
              getReaktionAufNichtAnzeigenCheckBoxMenuItem());
    return ReaktionAufNichtAnzeigenCheckBox;
  }

  JCheckBoxMenuItem getReaktionAufNichtAnzeigenCheckBoxMenuItem() {
    if (ReaktionAufNichtAnzeigenCheckBoxMenuItem == null)
      ReaktionAufNichtAnzeigenCheckBoxMenuItem = FGUI
          .instance()
          .makeJCheckBoxMenuItem("Reaktion auf ... nicht anzeigen",
              new ReaktionAufNichtAnzeigenAL(),
              isReaktionAufNichtAnzeigen());
    return ReaktionAufNichtAnzeigenCheckBoxMenuItem;
  }

  private JButton getReloadButton() {
    if (ReloadButton == null)
      ReloadButton = FGUI.instance().makeToolBarJButton(getReloadIcon(),
          "Daten neu Laden", new ReloadAL());
    return ReloadButton;
  }

  private ImageIcon getReloadIcon() {
    if (ReloadIcon == null)
      ReloadIcon = FGUI.instance().makeImageIcon("Refresh.gif");
    return ReloadIcon;
  }

  /**
   * Reuses the reload icon, so all reset and reload buttons look alike.
   */
  private JButton getResetFenstergroesseButton() {
    if (ResetFenstergroesseButton == null)
      ResetFenstergroesseButton = FGUI.instance().makeJButton(getReloadIcon(),
          "Fenstergroesse wieder herstellen", new ResetFenstergroesseAL());
    return ResetFenstergroesseButton;
  }

  /**
   * Also reuses the reload icon, for resetting the rotation and speed sliders.
   */
  private JButton getResetSlidersButton() {
    if (ResetSlidersButton == null)
      ResetSlidersButton = FGUI.instance().makeToolBarJButton(getReloadIcon(),
          "Reset Drehen und Geschwindigkeit", new ResetSlidersAL());
    return ResetSlidersButton;
  }


	private ActionListener getRichtungAL() {
		if (RichtungAL == null) {
			RichtungAL = new RichtungAL();
		}
		return RichtungAL;
	}

	private JButton getRichtungButton1() {
		if (RichtungButton1 == null) {
			// Both toolbars get their own button, and the two buttons share the same icon and
			// listener, so either one acts the same way.
			RichtungButton1 = FGUI.instance().makeToolBarJButton(getRichtungVorwaertsIcon(), "Richtung wechseln", getRichtungAL());
		}
		return RichtungButton1;
	}

	private JButton getRichtungButton2() {
		if (RichtungButton2 == null) {
			RichtungButton2 = FGUI.instance().makeToolBarJButton(getRichtungVorwaertsIcon(), "Richtung wechseln", getRichtungAL());
		}
		return RichtungButton2;
	}

	private ImageIcon getRichtungRueckwaertsIcon() {
		if (RichtungRueckwaertsIcon == null) {
			RichtungRueckwaertsIcon = FGUI.instance().makeImageIcon("RichtungRueckwaerts.gif");
		}
		return RichtungRueckwaertsIcon;
	}

	private ImageIcon getRichtungVorwaertsIcon() {
		if (RichtungVorwaertsIcon == null) {
			RichtungVorwaertsIcon = FGUI.instance().makeImageIcon("RichtungVorwaerts.gif");
		}
		return RichtungVorwaertsIcon;
	}

	private ActionListener getRueckwaertsAL() {
		if (RueckwaertsAL == null) {
			RueckwaertsAL = new RueckwaertsAL();
		}
		return RueckwaertsAL;
	}

	private JButton getRueckwaertsButton1() {
		if (RueckwaertsButton1 == null) {
			RueckwaertsButton1 = FGUI.instance().makeToolBarJButton(getRueckwaertsIcon(), "Rueckwaerts", getRueckwaertsAL());
		}
		return RueckwaertsButton1;
	}

	private JButton getRueckwaertsButton2() {
		if (RueckwaertsButton2 == null) {
			RueckwaertsButton2 = FGUI.instance().makeToolBarJButton(getRueckwaertsIcon(), "Rueckwaerts", getRueckwaertsAL());
		}
		return RueckwaertsButton2;
	}

	private ImageIcon getRueckwaertsIcon() {
		if (RueckwaertsIcon == null) {
			RueckwaertsIcon = FGUI.instance().makeImageIcon("Rueckwaerts.gif");
		}
		return RueckwaertsIcon;
	}

	private ActionListener getRunAL() {
		if (RunAL == null) {
			RunAL = new _RunAL();
		}
		return RunAL;
	}

	private JButton getRunButton1() {
		if (RunButton1 == null) {
			RunButton1 = FGUI.instance().makeToolBarJButton(getRunIcon(), getRunText(), getRunAL());
		}
		return RunButton1;
	}

	private JButton getRunButton2() {
		if (RunButton2 == null) {
			RunButton2 = FGUI.instance().makeToolBarJButton(getRunIcon(), getRunText(), getRunAL());
		}
		return RunButton2;
	}

	private ImageIcon getRunIcon() {
		if (RunIcon == null) {
			RunIcon = FGUI.instance().makeImageIcon("Run2.gif");
		}
		return RunIcon;
	}

	private ActionListener getRunPlaylisteAL() {
		if (RunPlaylisteAL == null) {
			RunPlaylisteAL = new RunPlaylisteAL();
		}
		return RunPlaylisteAL;
	}

	private JButton getRunPlaylisteButton1() {
		if (RunPlaylisteButton1 == null) {
			RunPlaylisteButton1 = FGUI.instance().makeToolBarJButton(getRunPlaylisteIcon(), getRunPlaylisteText(), getRunPlaylisteAL());
		}
		return RunPlaylisteButton1;
	}

	private JButton getRunPlaylisteButton2() {
		if (RunPlaylisteButton2 == null) {
			RunPlaylisteButton2 = FGUI.instance().makeToolBarJButton(getRunPlaylisteIcon(), getRunPlaylisteText(), getRunPlaylisteAL());
		}
		return RunPlaylisteButton2;
	}

	private ImageIcon getRunPlaylisteIcon() {
		if (RunPlaylisteIcon == null) {
			RunPlaylisteIcon = FGUI.instance().makeImageIcon("RunListe2.gif");
		}
		return RunPlaylisteIcon;
	}

	private String getRunPlaylisteText() {
		return "Playliste automatisch abspielen (Vorfuehrmodus)";
	}

	private String getRunText() {
		return "Schrittfolge automatisch abspielen";
	}

	private ActionListener getSchnellerAL() {
		if (SchnellerAL == null) {
			SchnellerAL = new SchnellerAL();
		}
		return SchnellerAL;
	}

	private JButton getSchnellerButton1() {
		if (SchnellerButton1 == null) {
			SchnellerButton1 = FGUI.instance().makeToolBarJButton(getSchnellerIcon(), "Schneller", getSchnellerAL());
		}
		return SchnellerButton1;
	}

	private JButton getSchnellerButton2() {
		if (SchnellerButton2 == null) {
			SchnellerButton2 = FGUI.instance().makeToolBarJButton(getSchnellerIcon(), "Schneller", getSchnellerAL());
		}
		return SchnellerButton2;
	}

	private ImageIcon getSchnellerIcon() {
		if (SchnellerIcon == null) {
			SchnellerIcon = FGUI.instance().makeImageIcon("Schneller.gif");
		}
		return SchnellerIcon;
	}

	JLabel getSchrittLabel() {
		if (SchrittLabel == null) {
			SchrittLabel = new JLabel();
		}
		return SchrittLabel;
	}

	private JPanel getSchrittPanel() {
		if (SchrittPanel == null) {
			SchrittPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
			// Reached from getSchrittSlider() while the slider is still being built, the flag is
			// true and the slider is not requested again; reached on its own, the panel builds the
			// slider, which adds itself to this panel.
			if (!SchrittSliderPending) {
				getSchrittSlider();
				}
			}
		return SchrittPanel;
	}

	/**
	 * Building the slider calls getSchrittPanel(), and building that panel calls
	 * getSchrittSlider(); the pending flag breaks this cycle, so the flag must be set before
	 * makeJSlider and cleared only after the slider field is assigned.
	 */
	JSlider getSchrittSlider() {
		if (SchrittSlider == null) {
			SchrittSliderPending = true;
			SchrittSlider = FGUI.instance().makeJSlider(0, 20, 0, "Bewegung", getSchrittSliderCL(), getSchrittLabel(), getSchrittPanel(), isPanelsMitBorder());
			SchrittSliderPending = false;
			// The label is filled only once the slider exists, because setText() reads the
			// slider's value, minimum and maximum.
			getSchrittSliderCL().setText();
			}
		return SchrittSlider;
	}

	SchrittSliderCL getSchrittSliderCL() {
		if (SchrittSliderCL == null) {
			SchrittSliderCL = new SchrittSliderCL();
		}
		return SchrittSliderCL;
	}

	JToggleButton getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox() {
		if (SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox == null) {
			SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem());
		}
		return SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBox;
	}

	JCheckBoxMenuItem getSchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem() {
		if (SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem == null) {
			SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Schulter-, Kopf-, Hueft- und Handstellungen bei vorigen Bewegungen anzeigen", new SchulterKopfHuefteHaendeZeigeLetzteBewegungenAL(),
					isSchulterKopfHuefteHaendeZeigeLetzteBewegungen());
		}
		return SchulterKopfHuefteHaendeZeigeLetzteBewegungenCheckBoxMenuItem;
	}

	JCheckBoxMenuItem getSchulterNichtAnzeigenCheckBox() {
		if (SchulterNichtAnzeigenCheckBox == null) {
			SchulterNichtAnzeigenCheckBox = FGUI.instance().makeJMenuItemCopyFromMenuItem(getSchulterNichtAnzeigenCheckBoxMenuItem(), new SchulterNichtAnzeigenCheckBoxAL());
		}
		return SchulterNichtAnzeigenCheckBox;
	}

	JCheckBoxMenuItem getSchulterNichtAnzeigenCheckBoxMenuItem() {
		if (SchulterNichtAnzeigenCheckBoxMenuItem == null) {
			FGUI fGUI = FGUI.instance();
			SchulterNichtAnzeigenCheckBoxMenuItem = fGUI.makeJCheckBoxMenuItem("Schulterstellung nicht anzeigen", fGUI.makeImageIcon("SchulterNichtAnzeigenIcon.gif"), new SchulterNichtAnzeigenMenuItemAL(), isSchulterNichtAnzeigen());
		}
		return SchulterNichtAnzeigenCheckBoxMenuItem;
	}

	private String getShinaiabwehr() {
		return Shinaiabwehr;
	}

	private ActionListener getShinaiabwehrAL() {
		if (ShinaiabwehrAL == null) {
			ShinaiabwehrAL = new ShinaiabwehrAL();
		}
		return ShinaiabwehrAL;
	}

	FJComboBoxStoreBlankLine getShinaiabwehrComboBox() {
		if (ShinaiabwehrComboBox == null) {
			// The history key is the class name plus ".Shinaiabwehr"; a stored current item, when
			// one exists, becomes the starting value.
			ShinaiabwehrComboBox = FGUI.instance().makeFJComboBoxStoreBlankLine(Futi.instance().getClassName(this) + ".Shinaiabwehr", "", new ShinaiabwehrComboBoxAL());
			if (ShinaiabwehrComboBox.getCurrentItem() != null) {
				setShinaiabwehr(ShinaiabwehrComboBox.getCurrentItem());
			}
		}
		return ShinaiabwehrComboBox;
	}

	private ImageIcon getShinaiabwehrIcon() {
		if (ShinaiabwehrIcon == null) {
			ShinaiabwehrIcon = FGUI.instance().makeImageIcon("ShinaiabwehrIcon.gif");
		}
		return ShinaiabwehrIcon;
	}

	private JMenuItem getShinaiabwehrJMenuItem() {
		if (ShinaiabwehrJMenuItem == null) {
			ShinaiabwehrJMenuItem = FGUI.instance().makeJMenuItem("Shinaiabwehr", getShinaiabwehrIcon(), getShinaiabwehrAL());
			}
		return ShinaiabwehrJMenuItem;
	}

	private JPanel getShinaiabwehrPanel() {
		if (ShinaiabwehrPanel == null) {
			FGUI fGUI = FGUI.instance();
			ShinaiabwehrPanel = fGUI.makeJPanel(isPanelsMitBorder());
			ShinaiabwehrPanel.add(fGUI.makeJButton(getShinaiabwehrIcon(), "Shinaiabwehr", getShinaiabwehrAL()));
			ShinaiabwehrPanel.add(getShinaiabwehrComboBox());
			ShinaiabwehrPanel.add(fGUI.makeJButton("Reset", new ShinaiabwehrComboBoxResetHistorieAL()));

			}
		return ShinaiabwehrPanel;
	}

	JToggleButton getSogiNichtAnzeigenCheckBox() {
		if (SogiNichtAnzeigenCheckBox == null) {
			SogiNichtAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getSogiNichtAnzeigenCheckBoxMenuItem());
		}
		return SogiNichtAnzeigenCheckBox;
	}

	JCheckBoxMenuItem getSogiNichtAnzeigenCheckBoxMenuItem() {
		if (SogiNichtAnzeigenCheckBoxMenuItem == null) {
			SogiNichtAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Sogi nicht anzeigen", new SogiNichtAnzeigenAL(), isSogiNichtAnzeigen());
		}
		return SogiNichtAnzeigenCheckBoxMenuItem;
	}

	int getSpeed() {
		return Speed;
	}

	JLabel getSpeedLabel() {
		if (SpeedLabel == null) {
			SpeedLabel = new JLabel();
		}
		return SpeedLabel;
	}

	/**
	 * getSpeedSlider() calls getSpeedPanel() again while the panel field is already set, so the
	 * panel is returned without a second build; the speed listener exists after getSpeedSlider(),
	 * which is why setText() can be called on the field directly.
	 */
	private JPanel getSpeedPanel() {
		if (SpeedPanel == null) {
			SpeedPanel = FGUI.instance().makeJPanel(isPanelsMitBorder());
			getSpeedSlider();
			SpeedSliderCL.setText();
			}
		return SpeedPanel;
	}

	JSlider getSpeedSlider() {
		if (SpeedSlider == null) {
			// The slider runs from 1 to 22 and starts at the current speed.
			SpeedSlider = FGUI.instance().makeJSlider(1, 22, getSpeed(), "Geschwindigkeit", getSpeedSliderCL(), getSpeedLabel(), getSpeedPanel(), isPanelsMitBorder());
			SpeedSlider.setLabelTable(getSpeedSliderCL().getTable());
			}
		return SpeedSlider;
	}

	SpeedSliderCL getSpeedSliderCL() {
		if (SpeedSliderCL == null) {
			SpeedSliderCL = new SpeedSliderCL();
		}
		return SpeedSliderCL;
	}

	JMenuItem getSpeichernBildMenuItem() {
		if (SpeichernBildMenuItem == null) {
			FGUI fGUI = FGUI.instance();
			// The menu text names the picture format from getBildTyp().
			SpeichernBildMenuItem = fGUI.makeJMenuItem("Zeichnung als " + getBildTyp() + "-Bild speichern", fGUI.makeImageIcon("SaveBild.gif"), new SpeichernBildAL());
			}
		return SpeichernBildMenuItem;
	}

	private JMenuItem getSpeichernEinstellungenMenuItem() {
		if (SpeichernEinstellungenMenuItem == null) {
			FGUI fGUI = FGUI.instance();
			SpeichernEinstellungenMenuItem = fGUI.makeJMenuItem("Einstellungen speichern", fGUI.makeImageIcon("SaveAll.gif"), 'S', new _SpeichernAlleAL());
			}
		return SpeichernEinstellungenMenuItem;
	}

	JSplitPane getSplitpane() {
		if (Splitpane == null) {
			// The drawing is the top component, and the bottom component stays null until it is
			// set elsewhere.
			Splitpane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, zeichnen, null);
			Splitpane.setOneTouchExpandable(true);
		}
		return Splitpane;
	}

	/**
	 * Returns the lines of the control data, from the chosen file or from the built-in steps; one
	 * line or fewer counts as no data.
	 */
	String[] getSteuerdatei() {
		FProt fProt = FProt.instance();
		String[] zeile = {""};
		// Built-in steps are used whenever the current selection is not linked to a file.
		setNutzeEingebauteSchritte(!isVerbindungzuDatei(getEingebauteSchritte()));
		String ersteEingebauteSchritteDatei = getEingebauteSchritteAuswahl()[0];
		if (!isNutzeEingebauteSchritte()) {
			if (getDatei().length() > 0) {
				zeile = getDaten(new FFile(getDatei()).inhaltToStringArray());
			}
			// An empty or one-line file falls back to the first built-in step set, and both combo
			// boxes are switched to it so that they show the data actually loaded.
			if (zeile.length <= 1) {
				setNutzeEingebauteSchritte(true);
				fProt.prot("keine Daten in Datei >" + getDatei() + "<");
				fProt.prot("interne Datei >" + ersteEingebauteSchritteDatei + "< wird verwendet");
				getEingebauteSchritteComboBox().setSelectedItem(ersteEingebauteSchritteDatei);
				getEingebauteSchritteToolBarComboBox().setSelectedItem(ersteEingebauteSchritteDatei);
				}
		}
		if (isNutzeEingebauteSchritte()) {
			if (isVerbindungzuDatei(getEingebauteSchritte())) {
				// The first built-in entry is added to the combo box as a string item before the
				// resource is read.
				getEingebauteSchritteComboBox().addStringItem(ersteEingebauteSchritteDatei, true, true);
			}
			// The resource name is the class's simple name, a dot and the selected built-in entry.
			zeile = getDaten(Futi.instance().readResource(getClass().getSimpleName() + "." + getEingebauteSchritte()));
		}
		// Empty data is only logged here; the caller still receives an array with one or no lines.
		if (zeile.length <= 1) {
			if (isVerbindungzuDatei(getEingebauteSchritte())) {
				fProt.prot("keine Daten in interner Datei >" + getClass().getSimpleName() + "." + getEingebauteSchritte() + "<");
			}
			else {
				fProt.prot("keine Daten in Datei >" + getDatei() + "<");
			}
		}
		return zeile;
	}

	private ImageIcon getStopIcon() {
		if (StopIcon == null) {
			StopIcon = FGUI.instance().makeImageIcon("Stop2.gif");
		}
		return StopIcon;
	}

	private String getStopPlaylisteText() {
		return "Stop: Abspielen der Playliste beenden";
	}

	private String getStopText() {
		return "Stop: Abspielen der Schrittfolge beenden";
	}

	private String getTitel() {
		return "HyongPlayer: Taekwondo-Formen in 2D-Sicht von oben (c) M.Muster";
	}

	/**
	 * The short title is the first space-separated word of the full title; if that word is empty,
	 * the full title is kept.
	 */
	String getTitel(boolean kurz) {
		String titel = getTitel();
		if (kurz) {
			String[] teile = getTitel().split(" ");
			if (teile.length > 0 && teile[0].length() > 0) {
				titel = teile[0];
			}
		}
		return titel;
	}

	private JToolBar getToolBar() {
		if (ToolBar == null) {
			ToolBar = new JToolBar();
			// The toolbar cannot be dragged out of the window.
			ToolBar.setFloatable(false);
			}
		return ToolBar;
	}

	String getTrennzeichen() {
		return Trennzeichen;
	}
	/**
	 * Built on first use; the check mark starts from isVorigeTeilschritteNurTextAnzeigen() at that
	 * moment, not from any later change.
	 */
	JCheckBoxMenuItem getVorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem(){
		if( VorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem == null ){
			VorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Bei vorigen Teilschritten nur Beschreibung anzeigen", new VorigeTeilschritteNurTextAnzeigenAL(), isVorigeTeilschritteNurTextAnzeigen());
		}
		return VorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem;
	}
	/**
	 * The toggle button copies the menu item, so the menu item is built first if it does not exist
	 * yet.
	 */
	JToggleButton getVorigeTeilschritteNurTextAnzeigenCheckBox(){
		if( VorigeTeilschritteNurTextAnzeigenCheckBox == null )
			VorigeTeilschritteNurTextAnzeigenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem( getVorigeTeilschritteNurTextAnzeigenCheckBoxMenuItem() );
		return VorigeTeilschritteNurTextAnzeigenCheckBox;
	}
	JCheckBoxMenuItem getVollbildCheckBoxMenuItem(){
		if( VollbildCheckBoxMenuItem == null ){
			VollbildCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem( getUmschaltenVollbildText(), getVollbildIcon(), getVollbildAL(), isVollbild() );
		}
		return VollbildCheckBoxMenuItem;
	}
	private JButton getVollbildButton(){
		if( VollbildButton == null ){		
			VollbildButton = FGUI.instance().makeToolBarJButton( getVollbildIcon(), getUmschaltenVollbildText(), getVollbildAL() );
		}
		
		return VollbildButton;
	}
	private JButton getVorwaertsButton1(){
		if( VorwaertsButton1 == null ){		
			VorwaertsButton1 = FGUI.instance().makeToolBarJButton( getVorwaertsIcon(), "Vorwaerts", getVorwaertsAL() );
		}
		
		return VorwaertsButton1;
	}
	private JButton getVorwaertsButton2(){
		if( VorwaertsButton2 == null ){		
			VorwaertsButton2 = FGUI.instance().makeToolBarJButton( getVorwaertsIcon(), "Vorwaerts", getVorwaertsAL() );
		}
		
		return VorwaertsButton2;
	}
	FJComboBoxStoreBlankLine getTrennzeichenComboBox(){
		if( TrennzeichenComboBox == null ){
			TrennzeichenComboBox = FGUI.instance().makeFJComboBoxStoreBlankLine( Futi.instance().getClassName(this) + ".Trennzeichen", "", new TrennzeichenComboBoxAL() );
			// A separator stored from an earlier session replaces the tab default as soon as the
			// box is first built; with no stored entry the field keeps its tab.
			if( TrennzeichenComboBox.getCurrentItem() != null )
				setTrennzeichen( TrennzeichenComboBox.getCurrentItem() );
		}
		return TrennzeichenComboBox;
	}
	private JPanel getTrennzeichenPanel(){
		if( TrennzeichenPanel == null ){
			FGUI fgui = FGUI.instance();
			TrennzeichenPanel = fgui.makeJPanel( isPanelsMitBorder() );
			TrennzeichenPanel.add( new JLabel( "Trennzeichen fuer Schrittfolgen und Playlisten" ) );
			TrennzeichenPanel.add( getTrennzeichenComboBox() );
			TrennzeichenPanel.add( fgui.makeJButton( "Reset", new TrennzeichenComboBoxResetHistorieAL() ) );
		}	
		return TrennzeichenPanel;
	}
	
	/**
	 * A tab cannot be seen in the combo box, so it is shown as the two characters backslash and t;
	 * every other separator is returned as it is.
	 */
	String getTrennzeichenString(){
		String Text = Trennzeichen;
		if( Trennzeichen.compareTo("\t")==0 )
			Text = "\\t";
		return Text;
	}
	ImageIcon getUeberIcon(){
		if( UeberIcon == null)
			UeberIcon = FGUI.instance().makeImageIcon( "LogoTaekwondo.png" );
		return UeberIcon;
	}
	ImageIcon getUeberIconKlein(){
		if( UeberIconKlein == null)
			UeberIconKlein = FGUI.instance().makeImageIcon( "LogoTaekwondoIcon.gif" );
		return UeberIconKlein;
	}
	
	String[] getUeberText(){
		return Futi.instance().readResource( getClass().getSimpleName() +".ueber" );
	}
	
	private String getUmschaltenGeteilteAnzeigeText(){
		return "Umschalten auf geteilte Modus";
	}
	
	private String getUmschaltenVollbildText(){
		return "Zeichenflaeche maximieren";
	}
	
	String getVerbindungZuDatei(){
		return VerbindungZuDatei;
	}
	
	String getVersionStand(){
		return "Version 3.0 vom 31.7.2011";
	}
	int getVerwischungsfaktor1(){
		return Verwischungsfaktor1;
	}
	JLabel getVerwischungsfaktor1Label(){
		if( Verwischungsfaktor1Label == null)
			Verwischungsfaktor1Label = new JLabel();
		return Verwischungsfaktor1Label;
	}
	private JPanel getVerwischungsfaktor1Panel(){
		if( Verwischungsfaktor1Panel == null ){
			Verwischungsfaktor1Panel = FGUI.instance().makeJPanel( isPanelsMitBorder() );
			// The slider getter adds itself to this panel, and it calls back into this getter for
			// the panel; the field is assigned first so that call returns the panel instead of
			// recursing.
			getVerwischungsfaktor1Slider();
		}
		return Verwischungsfaktor1Panel;
	}
	JSlider getVerwischungsfaktor1Slider(){
		if( Verwischungsfaktor1Slider == null ){
			FGUI fgui = FGUI.instance();
			// A stored factor below 1 means no value was set yet, so the slider starts at 15 as in
			// setDefaultWerte; the range 10 to 50 still applies.
			int Wert = (getVerwischungsfaktor1()<1)?15:getVerwischungsfaktor1();
			Verwischungsfaktor1Slider = fgui.makeJSlider( "Verwischungsfaktor1", 10, 50, Wert, "verwischen voriger Schritt", new VerwischungsfaktorSliderCL(), getVerwischungsfaktor1Label(), getVerwischungsfaktor1Panel(), isPanelsMitBorder() );
			// The label table comes from one shared listener instance, while the slider itself
			// gets a fresh listener; the shared one only supplies the labels.
			Verwischungsfaktor1Slider.setLabelTable( getVerwischungsfaktorSliderCL().getTable() );
		}
		
		return Verwischungsfaktor1Slider;
	}
	int getVerwischungsfaktor2(){
		return Verwischungsfaktor2;
	}
	JLabel getVerwischungsfaktor2Label(){
		if( Verwischungsfaktor2Label == null)
			Verwischungsfaktor2Label = new JLabel();
		return Verwischungsfaktor2Label;
	}
	private JPanel getVerwischungsfaktor2Panel(){
		if( Verwischungsfaktor2Panel == null ){
			Verwischungsfaktor2Panel = FGUI.instance().makeJPanel( isPanelsMitBorder() );
			getVerwischungsfaktor2Slider();
		}
		return Verwischungsfaktor2Panel;
	}
	JSlider getVerwischungsfaktor2Slider(){
		if( Verwischungsfaktor2Slider == null ){
			FGUI fgui = FGUI.instance();
			// Same rule as the first factor, but the starting value is 22 when nothing was set.
			int Wert = (getVerwischungsfaktor2()<1)?22:getVerwischungsfaktor2();
			Verwischungsfaktor2Slider = fgui.makeJSlider( "Verwischungsfaktor2", 10, 50, Wert, "verwischen erster Schritt", new VerwischungsfaktorSliderCL(), getVerwischungsfaktor2Label(), getVerwischungsfaktor2Panel(), isPanelsMitBorder() );
			Verwischungsfaktor2Slider.setLabelTable( getVerwischungsfaktorSliderCL().getTable() );
		}
		
		return Verwischungsfaktor2Slider;
	}
	int getVerwischungsfaktor3(){
		return Verwischungsfaktor3;
	}
	JLabel getVerwischungsfaktor3Label(){
		if( Verwischungsfaktor3Label == null)
			Verwischungsfaktor3Label = new JLabel();
		return Verwischungsfaktor3Label;
	}
	private JPanel getVerwischungsfaktor3Panel(){
		if( Verwischungsfaktor3Panel == null ){
			Verwischungsfaktor3Panel = FGUI.instance().makeJPanel( isPanelsMitBorder() );
			getVerwischungsfaktor3Slider();
		}
		return Verwischungsfaktor3Panel;
	}
	JSlider getVerwischungsfaktor3Slider(){
		if( Verwischungsfaktor3Slider == null ){
			FGUI fgui = FGUI.instance();
			// Starting value 10 when nothing was set, which is the lower end of the 10 to 50
			// range.
			int Wert = (getVerwischungsfaktor3()<1)?10:getVerwischungsfaktor3();
			Verwischungsfaktor3Slider = fgui.makeJSlider( "Verwischungsfaktor3", 10, 50, Wert, "anpassen Farbintensitaet Schritte Angreifer", new VerwischungsfaktorSliderCL(), getVerwischungsfaktor3Label(), getVerwischungsfaktor3Panel(), isPanelsMitBorder() );
			Verwischungsfaktor3Slider.setLabelTable( getVerwischungsfaktorSliderCL().getTable() );
		}
		
		return Verwischungsfaktor3Slider;
	}
	int getVerwischungsfaktor4(){
		return Verwischungsfaktor4;
	}
	JLabel getVerwischungsfaktor4Label(){
		if( Verwischungsfaktor4Label == null)
			Verwischungsfaktor4Label = new JLabel();
		return Verwischungsfaktor4Label;
	}
	private JPanel getVerwischungsfaktor4Panel(){
		if( Verwischungsfaktor4Panel == null ){
			Verwischungsfaktor4Panel = FGUI.instance().makeJPanel( isPanelsMitBorder() );
			getVerwischungsfaktor4Slider();
		}
		return Verwischungsfaktor4Panel;
	}
	JSlider getVerwischungsfaktor4Slider(){
		if( Verwischungsfaktor4Slider == null ){
			FGUI fgui = FGUI.instance();
			// Starting value 30 when nothing was set.
			int Wert = (getVerwischungsfaktor4()<1)?30:getVerwischungsfaktor4();
			Verwischungsfaktor4Slider = fgui.makeJSlider( "Verwischungsfaktor4", 10, 50, Wert, "verwischen Schritte Angreifer", new VerwischungsfaktorSliderCL(), getVerwischungsfaktor4Label(), getVerwischungsfaktor4Panel(), isPanelsMitBorder() );
			Verwischungsfaktor4Slider.setLabelTable( getVerwischungsfaktorSliderCL().getTable() );
		}
		
		return Verwischungsfaktor4Slider;
	}
	VerwischungsfaktorSliderCL getVerwischungsfaktorSliderCL(){
		if( VerwischungsfaktorSliderCL == null)
			VerwischungsfaktorSliderCL = new VerwischungsfaktorSliderCL();
		return VerwischungsfaktorSliderCL;
	}
	
	String getVerzeichnis(){
		return Verzeichnis;
	}
	private ActionListener getVerzeichnisAL(){
		if( VerzeichnisAL == null ){
			VerzeichnisAL = new VerzeichnisAL();
		}
		return VerzeichnisAL;
	}
	FJComboBox getVerzeichnisComboBox(){
		if( VerzeichnisComboBox == null ){
			VerzeichnisComboBox = FGUI.instance().makeFJComboBox( Futi.instance().getClassName(this) + ".Verzeichnis", "", new VerzeichnisComboBoxAL() );
			// With no stored directory, the box gets a default of "HyongPlayer" below the user's
			// home directory, ending in the platform separator, and the field is set to the same
			// path.
			if( VerzeichnisComboBox.getCurrentItem() != null )
				setVerzeichnis( VerzeichnisComboBox.getCurrentItem() );
			else{
				// The path is built the same way twice, so the entry in the box and the field hold
				// the same text; if one is changed, change the other to match.
				VerzeichnisComboBox.addStringItem( System.getProperty("user.home") + System.getProperty("file.separator") + "HyongPlayer" + System.getProperty("file.separator"), false, true );
				setVerzeichnis( System.getProperty("user.home") + System.getProperty("file.separator") + "HyongPlayer" + System.getProperty("file.separator") );
			}
		}
		return VerzeichnisComboBox;
	}
	private ImageIcon getVerzeichnisIcon(){
		if( VerzeichnisIcon == null)
			VerzeichnisIcon = FGUI.instance().makeImageIcon( "OrdnerOeffnen.gif" );
		return VerzeichnisIcon;
	}
	private JMenuItem getVerzeichnisJMenuItem(){
		if( VerzeichnisJMenuItem == null )
			VerzeichnisJMenuItem = FGUI.instance().makeJMenuItem( "Verzeichnis fuer Ausgaben", getVerzeichnisIcon(), getVerzeichnisAL() );	 
		return VerzeichnisJMenuItem;
	}
	private JPanel getVerzeichnisPanel(){
		if( VerzeichnisPanel == null ){
			FGUI fGUI = FGUI.instance();
			VerzeichnisPanel = fGUI.makeJPanel( isPanelsMitBorder() );
			VerzeichnisPanel.add( fGUI.makeJButton( "Verzeichnis fuer Ausgabe", getVerzeichnisAL() ) );
			VerzeichnisPanel.add( getVerzeichnisComboBox() );
			VerzeichnisPanel.add( fGUI.makeJButton( "Reset", new VerzeichnisComboBoxResetHistorieAL() ) );
		}
		return VerzeichnisPanel;
	}
	private ImageIcon getVollbildIcon(){
		if( VollbildIcon == null)
			VollbildIcon = FGUI.instance().makeImageIcon( "Vollbild.gif" );
		return VollbildIcon;
	}
	private ImageIcon getVollbildZurueckIcon(){
		if( VollbildZurueckIcon == null)
			VollbildZurueckIcon = FGUI.instance().makeImageIcon( "VollbildZurueck.gif" );
		return VollbildZurueckIcon;
	}
	private ActionListener getVollbildAL(){
		if( VollbildAL == null ){
			VollbildAL = new VollbildAL();
		}
		return VollbildAL;
	}
	private ActionListener getVorwaertsAL(){
		if( VorwaertsAL == null ){
			VorwaertsAL = new VorwaertsAL();
		}
		return VorwaertsAL;
	}
	private ImageIcon getVorwaertsIcon(){
		if( VorwaertsIcon == null)
			VorwaertsIcon = FGUI.instance().makeImageIcon( "Vorwaerts.gif" );
		return VorwaertsIcon;
	}
	
	int getWartePlaylisteWechsel(){
		return WartePlaylisteWechsel;
	}
	JLabel getWartePlaylisteWechselLabel(){
		if( WartePlaylisteWechselLabel == null)
			WartePlaylisteWechselLabel = new JLabel();
		return WartePlaylisteWechselLabel;
	}
	
	int getWartePlaylisteWechselMax(){
		return 20;
	}
	private JPanel getWartePlaylisteWechselPanel(){
		if( WartePlaylisteWechselPanel == null ){
			WartePlaylisteWechselPanel = FGUI.instance().makeJPanel( isPanelsMitBorder() );
			// The panel is assigned before the slider is built, because the slider getter asks for
			// this panel again and would otherwise loop.
			getWartePlaylisteWechselSlider();
		}
		return WartePlaylisteWechselPanel;
	}
	JSlider getWartePlaylisteWechselSlider(){
		if( WartePlaylisteWechselSlider == null ){
			// The range is 0 to getWartePlaylisteWechselMax() seconds; the default of 3 is used
			// unless another value was set before the slider is built.
			WartePlaylisteWechselSlider = FGUI.instance().makeJSlider( 0, getWartePlaylisteWechselMax(), getWartePlaylisteWechsel(), "Dauer (in Sek.) bei Wechsel Playlisteintraege, falls nicht explizit angegeben", new WartePlaylisteWechselSliderCL(), getWartePlaylisteWechselLabel(), getWartePlaylisteWechselPanel(), isPanelsMitBorder() );
		}
		
		return WartePlaylisteWechselSlider;
	}
	
	private float getxMinPos(){
		return xMinPos;
	}
	
	private float getxScaleFuss(){
		return xScaleFuss;
	}
	
	private float getyMaxPos(){
		return yMaxPos;
	}
	
	JCheckBoxMenuItem getZeigeKurveCheckBoxMenuItem(){
		if( ZeigeKurveCheckBoxMenuItem == null ){
			ZeigeKurveCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem( "Bewegungskurven anzeigen", new ZeigeKurveAL(), isZeigeKurve() );
		}
		return ZeigeKurveCheckBoxMenuItem;
	}
	
	/**
	 * Same pattern as the other toggle buttons: it copies the menu item, which is created here if
	 * needed.
	 */
	JToggleButton getZeigeKurveCheckBox(){
		if( ZeigeKurveCheckBox == null )
			ZeigeKurveCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem( getZeigeKurveCheckBoxMenuItem() );
		return ZeigeKurveCheckBox;
	}
	
	JToggleButton getZeigeNummerCheckBox(){
		if( ZeigeNummerCheckBox == null )
			ZeigeNummerCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem( getZeigeNummerCheckBoxMenuItem() );
		return ZeigeNummerCheckBox;
	}

  /**
   * Return menu item for ZeigeNummer. */
  JCheckBoxMenuItem getZeigeNummerCheckBoxMenuItem() {
    if (ZeigeNummerCheckBoxMenuItem == null) {
      // The menu item starts with the current ZeigeNummer value, so that field must be set before
      // this getter first runs.
      ZeigeNummerCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Schrittnummer bei vorigen Bewegungen anzeigen", new ZeigeNummerAL(), isZeigeNummer());
    }
    return ZeigeNummerCheckBoxMenuItem;
  }

  private JButton getZeigePlaylisteButton() {
    // Built lazily once; later calls return the same button and listener.
    if (ZeigePlaylisteButton == null) {
      FGUI fGUI = FGUI.instance();
      ZeigePlaylisteButton = fGUI.makeToolBarJButton(fGUI.makeImageIcon("Diashow.gif"), "Zeige Playliste", new ZeigePlaylisteAL());
    }
    return ZeigePlaylisteButton;
  }

  /**
   * Return check box for ZufaelligDrehen, copied from its menu item. */
  JToggleButton getZufaelligDrehenCheckBox() {
    if (ZufaelligDrehenCheckBox == null) {
      // The toggle is built from the menu item and so creates that first; it starts with the menu
      // item's text and state.
      ZufaelligDrehenCheckBox = FGUI.instance().makeJCheckBoxCopyFromMenuItem(getZufaelligDrehenCheckBoxMenuItem());
    }
    return ZufaelligDrehenCheckBox;
  }

  /**
   * Return menu item for ZufaelligDrehen. */
  JCheckBoxMenuItem getZufaelligDrehenCheckBoxMenuItem() {
    if (ZufaelligDrehenCheckBoxMenuItem == null) {
      // The initial check state is read from ZufaelligDrehen on first creation only; later changes
      // to the field do not update an existing item.
      ZufaelligDrehenCheckBoxMenuItem = FGUI.instance().makeJCheckBoxMenuItem("Zwischen Playlisteintraegen zufaellig drehen", new ZufaelligDrehenAL(), isZufaelligDrehen());
    }
    return ZufaelligDrehenCheckBoxMenuItem;
  }

  /**
   * Return action listener for the 'Zum Anfang' buttons. */
  private ActionListener getZumAnfangAL() {
    // One shared listener serves both 'Zum Anfang' buttons, so both act the same way.
    if (ZumAnfangAL == null) {
      ZumAnfangAL = new ZumAnfangAL();
    }
    return ZumAnfangAL;
  }

  private JButton getZumAnfangButton1() {

    if (ZumAnfangButton1 == null) {
      // Both start buttons share the same icon and listener; they differ only in being separate
      // components that can sit in different places.
      ZumAnfangButton1 = FGUI.instance().makeToolBarJButton(getZumAnfangIcon(), "Zum Anfang", getZumAnfangAL());

    }
    return ZumAnfangButton1;
  }

  private JButton getZumAnfangButton2() {

    if (ZumAnfangButton2 == null) {
      ZumAnfangButton2 = FGUI.instance().makeToolBarJButton(getZumAnfangIcon(), "Zum Anfang", getZumAnfangAL());

    }
    return ZumAnfangButton2;
  }

  private ImageIcon getZumAnfangIcon() {
    // The icon is loaded once and reused by both start buttons.
    if (ZumAnfangIcon == null) {
      ZumAnfangIcon = FGUI.instance().makeImageIcon("ZumAnfang.gif");
    }
    return ZumAnfangIcon;
  }

  /**
   * Return action listener for the 'Zum Ende' buttons. */
  private ActionListener getZumEndeAL() {
    // One shared listener serves both 'Zum Ende' buttons.
    if (ZumEndeAL == null) {
      ZumEndeAL = new ZumEndeAL();
    }
    return ZumEndeAL;
  }

  private JButton getZumEndeButton1() {

    if (ZumEndeButton1 == null) {
      ZumEndeButton1 = FGUI.instance().makeToolBarJButton(getZumEndeIcon(), "Zum Ende", getZumEndeAL());
    }
    return ZumEndeButton1;
  }

  private JButton getZumEndeButton2() {

    if (ZumEndeButton2 == null) {
      ZumEndeButton2 = FGUI.instance().makeToolBarJButton(getZumEndeIcon(), "Zum Ende", getZumEndeAL());
    }
    return ZumEndeButton2;
  }

  private ImageIcon getZumEndeIcon() {
    if (ZumEndeIcon == null) {
      ZumEndeIcon = FGUI.instance().makeImageIcon("ZumEnde.gif");
    }
    return ZumEndeIcon;
  }

  /**
   * Delegates to FGUI with the current EigenschaftenAktiv flag and repaints afterwards, so callers
   * need not repaint themselves.
   */
  boolean handleCombinedMenuItems(JCheckBoxMenuItem checkBoxMenuItem1,
          JCheckBoxMenuItem checkBoxMenuItem2, boolean firstChanged) {

    boolean set = FGUI.instance().handleCombinedMenuItems(checkBoxMenuItem1, checkBoxMenuItem2, firstChanged, isEigenschaftenAktiv());
    zeichnen.repaint();
    return set;
  }

  boolean handleCombinedMenuItemsWithButtons(ActionEvent e, JCheckBoxMenuItem checkBoxMenuItem1,
          AbstractButton button2) {
    // Returns the new check state worked out by FGUI from the event, after repainting.
    boolean set = FGUI.instance().handleCombinedMenuItemsWithButtons(e, checkBoxMenuItem1, button2, isEigenschaftenAktiv());
    zeichnen.repaint();
    return set;
  }

  /**
   * Pushes a known state into menu item and button instead of reading it from an event; returns
   * that same state unchanged.
   */
  boolean handleCombinedMenuItemsWithButtons(boolean set, JCheckBoxMenuItem checkBoxMenuItem1, AbstractButton button2) {
    FGUI.instance().handleCombinedMenuItemsWithButtons(set, checkBoxMenuItem1, button2, isEigenschaftenAktiv());
    zeichnen.repaint();
    return set;
  }

  boolean hasAktiveAngreifer() {
    return AktiveAngreifer;
  }

  boolean is_Moving() {
    return _Moving;
  }

  boolean is_Running() {
    return _Running;
  }

  boolean is_TextareaZeilenUmbrechen() {
    return _TextareaZeilenUmbrechen;
  }

  private boolean isAbschnitteAnzeigen() {
    return AbschnitteAnzeigen;
  }

  boolean isAlleVorigenTeilschritteAnzeigen() {
    return AlleVorigenTeilschritteAnzeigen;
  }

  boolean isAlleVorigenTeilschritteEinerBewegungAnzeigen() {
    return AlleVorigenTeilschritteEinerBewegungAnzeigen;
  }

  boolean isAlleVorigenTeilschritteEinesAbschnittesAnzeigen() {
    return AlleVorigenTeilschritteEinesAbschnittesAnzeigen;
  }

  private boolean isAngreiferAnzeigen() {
    return AngreiferAnzeigen;
  }

  /**
   * Return true, when running as applet, false when running as application. */
  boolean isApplet() {
    // The flag sits in a static holder, so every instance in the same JVM sees the same applet or
    // application mode.
    return ValueHolder.Applet;
  }

  boolean isApplikation() {
    // Always the opposite of isApplet, since both read the same static flag.
    return !ValueHolder.Applet;
  }

  boolean isAuswahlAlle() {
    return AuswahlAlle;
  }

  boolean isAuswahlHyongs() {
    return AuswahlHyongs;
  }

  boolean isAuswahlIlboTaeryeon() {
    return AuswahlIlboTaeryeon;
  }

  boolean isBemerkungNichtAnzeigen() {
    return BemerkungNichtAnzeigen;
  }

  boolean isBeschreibungInaktiverAngreiferZeigen() {
    return BeschreibungInaktiverAngreiferZeigen;
  }

  boolean isBewegungNichtAnzeigen() {
    return BewegungNichtAnzeigen;
  }

  boolean isBewegungNrMerken() {
    return BewegungNrMerken;
  }

  boolean isDauerLinksZeigen() {
    return DauerLinksZeigen;
  }

  boolean isDauerNichtAnzeigen() {
    return DauerNichtAnzeigen;
  }

  boolean isDauerNichtVerwenden() {
    return DauerNichtVerwenden;
  }

  private boolean isDrehenRichtungPending() {
    return DrehenRichtungPending;
  }

  boolean isEigenschaftenAktiv() {
    return EigenschaftenAktiv;
  }

  private boolean isEigenschaftenExpertenmodus() {
    return EigenschaftenExpertenmodus;
  }

  boolean isEingebauteSchritteLastUsedMerken() {
    return EingebauteSchritteLastUsedMerken;
  }

  boolean isEndlosAbspielen() {
    return EndlosAbspielen;
  }

  boolean isErsterSchrittBeiRunning() {
    return ErsterSchrittBeiRunning;
  }

  boolean isErzeugeBildAktuell() {
    return ErzeugeBildAktuell;
  }

  boolean isErzeugeBilderFuerBildschirmshow() {
    return ErzeugeBilderFuerBildschirmshow;
  }

  boolean isErzeugeBildHTMLmitDetails() {
    return ErzeugeBildHTMLmitDetails;
  }

  boolean isErzeugeBildOptionalDrehen() {
    return ErzeugeBildOptionalDrehen;
  }

  boolean isErzeugeBildPlayliste() {
    return ErzeugeBildPlayliste;
  }

  boolean isExpertenmodus() {
    return Expertenmodus;
  }

  boolean isGewicht() {
    return Gewicht;
  }

  boolean isHaendeNichtAnzeigen() {
    return HaendeNichtAnzeigen;
  }

  boolean isHuefteNichtAnzeigen() {
    return HuefteNichtAnzeigen;
  }

  boolean isImConstructor() {
    return imConstructor;
  }

  boolean isInfoBeiPlaylisteWechselNichtAnzeigen() {
    return InfoBeiPlaylisteWechselNichtAnzeigen;
  }

  boolean isKonterNichtAnzeigen() {
    return KonterNichtAnzeigen;
  }

  boolean isKopfNichtAnzeigen() {
    return KopfNichtAnzeigen;
  }

  boolean isMakkiNichtAnzeigen() {
    return MakkiNichtAnzeigen;
  }

  boolean isNichtAlsFilmAbspielen() {
    return NichtAlsFilmAbspielen;
  }

  boolean isNutzeEingebauteSchritte() {
    return NutzeEingebauteSchritte;
  }

  /**
   * Fixed at true; the panels are always given a border.
   */
  private boolean isPanelsMitBorder() {
    return true;
  }

  boolean isPlaylisteBeiStartAutomatischAbspielen() {
    return PlaylisteBeiStartAutomatischAbspielen;
  }

  boolean isPlaylisteBeiVollbildInToolbar() {
    return PlaylisteBeiVollbildInToolbar;
  }

  boolean isPlaylisteEndlosAbspielen() {
    return PlaylisteEndlosAbspielen;
  }

  boolean isPlaylisteZufaelligAbspielen() {
    return PlaylisteZufaelligAbspielen;
  }

  boolean isRaster() {
    return Raster;
  }

  boolean isReaktionAufNichtAnzeigen() {
    return ReaktionAufNichtAnzeigen;
  }

  boolean isRunPlayliste() {
    return RunPlayliste;
  }

  boolean isSchluesselInkonsistent() {
    return SchluesselInkonsistent;
  }

  boolean isSchrittfolgeHatAbschnitte() {
    return SchrittfolgeHatAbschnitte;
  }

  boolean isSchrittfolgeHatAngreifer() {
    return SchrittfolgeHatAngreifer;
  }

  boolean isSchulterKopfHuefteHaendeZeigeLetzteBewegungen() {
    return SchulterKopfHuefteHaendeZeigeLetzteBewegungen;
  }

  boolean isSchulterNichtAnzeigen() {
    return SchulterNichtAnzeigen;
  }

  boolean isSogiNichtAnzeigen() {
    return SogiNichtAnzeigen;
  }

  /**
   * Return true, when test equals the file connection, ignoring case. */
  boolean isVerbindungzuDatei(String test) {
    // A null argument gives false without calling getVerbindungZuDatei.
    boolean verbindungVorhanden = false;
    if (test != null) {
      // Matches only when the whole string is equal apart from case, for example "Datei" and
      // "DATEI".
      verbindungVorhanden = (test.compareToIgnoreCase(getVerbindungZuDatei()) == 0);
    }
    return verbindungVorhanden;
  }

  boolean isVollbild() {
    return Vollbild;
  }

  boolean isVorigeTeilschritteNurTextAnzeigen() {
    return VorigeTeilschritteNurTextAnzeigen;
  }

  private boolean isWiederholterAufrufEigenschaftenfenster() {
    return WiederholterAufrufEigenschaftenfenster;
  }

  private boolean isWiederholterAufrufGeteilteAnzeige() {
    return WiederholterAufrufGeteilteAnzeige;
  }

  private boolean isWiederholterExpertenmodus() {
    return WiederholterExpertenmodus;
  }

  boolean isZeigeKurve() {
    return ZeigeKurve;
  }

  boolean isZeigeNummer() {
    return ZeigeNummer;
  }

  /**
   * Return random rotation. */
  boolean isZufaelligDrehen() {
    return ZufaelligDrehen;
  }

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

  /**
   * Puts the window back to the snapshot taken by saveFenstergroesse. A stored size of 100 or less
   * in either direction, including the cleared value 0, leaves the window untouched. After
   * restoring, it clears the snapshot so the next save can take a new one.
   */
  void restoreFenstergroesse() {
    if (SaveFensterBreite > 100 && SaveFensterHoehe > 100) {
      ValueHolder.jFrame.setSize(SaveFensterBreite, SaveFensterHoehe);
      getSplitpane().setDividerLocation(SaveZeichnenHoehe);
      // The fields are reset to 0 so the sum test in saveFenstergroesse lets the next snapshot be
      // taken.
      SaveFensterBreite = 0;
      SaveFensterHoehe = 0;
      SaveZeichnenHoehe = 0;
    }
  }

  /**
   * Restores settings from a table built out of the lines that saveWerte wrote. A boolean key
   * switches its setting on only when the key is present; an absent key leaves the current value
   * alone and never switches a setting off. So the caller has to start from defaults for a cleared
   * flag to stay cleared.
   */
  void restoreWerte(Hashtable<String, String> h) {
    if (h.containsKey("AbschnitteAnzeigen")) //$NON-NLS-1$
        setAbschnitteAnzeigen(true);
    if (h.containsKey("AlleVorigenTeilschritteAnzeigen")) //$NON-NLS-1$
        setAlleVorigenTeilschritteAnzeigen(true);
    if (h.containsKey("AlleVorigenTeilschritteEinerBewegungAnzeigen")) //$NON-NLS-1$
        setAlleVorigenTeilschritteEinerBewegungAnzeigen(true);
    if (h.containsKey("AlleVorigenTeilschritteEinesAbschnittesAnzeigen")) //$NON-NLS-1$
        setAlleVorigenTeilschritteEinesAbschnittesAnzeigen(true);
    if (h.containsKey("AngreiferAnzeigen")) //$NON-NLS-1$
        setAngreifer(true);
    if (h.containsKey("AuswahlAlle")) //$NON-NLS-1$
        setAuswahlAlle(true);
    if (h.containsKey("AuswahlHyongs")) //$NON-NLS-1$
        setAuswahlHyongs(true);
    if (h.containsKey("AuswahlIlboTaeryeon")) //$NON-NLS-1$
        setAuswahlIlboTaeryeon(true);
    if (h.containsKey("BemerkungNichtAnzeigen")) //$NON-NLS-1$
        setBemerkungNichtAnzeigen(true);
    if (h.containsKey("BeschreibungInaktiverAngreiferZeigen")) //$NON-NLS-1$
        setBeschreibungInaktiverAngreiferZeigen(true);
    if (h.containsKey("BewegungNichtAnzeigen")) //$NON-NLS-1$
        setBewegungNichtAnzeigen(true);
    if (h.containsKey("BewegungNrMerken")) //$NON-NLS-1$
        setBewegungNrMerken(true);
    if (h.containsKey("DauerLinksZeigen")) //$NON-NLS-1$
        setDauerLinksZeigen(true);
    if (h.containsKey("DauerNichtAnzeigen")) //$NON-NLS-1$
        setDauerNichtAnzeigen(true);
    if (h.containsKey("DauerNichtVerwenden")) //$NON-NLS-1$
        setDauerNichtVerwenden(true);
    if (h.containsKey("EingebauteSchritteLastUsedMerken")) //$NON-NLS-1$
        setEingebauteSchritteLastUsedMerken(true);
    if (h.containsKey("EndlosAbspielen")) //$NON-NLS-1$
        setEndlosAbspielen(true);
    if (h.containsKey("ErzeugeBildOptionalDrehen")) //$NON-NLS-1$
        setErzeugeBildOptionalDrehen(true);
    if (h.containsKey("Expertenmodus")) //$NON-NLS-1$
        setExpertenmodus(true);
    if (h.containsKey("Gewicht")) //$NON-NLS-1$
        setGewicht(true);
    if (h.containsKey("HaendeNichtAnzeigen")) //$NON-NLS-1$
        setHaendeNichtAnzeigen(true);
    if (h.containsKey("HuefteNichtAnzeigen")) //$NON-NLS-1$
        setHuefteNichtAnzeigen(true);
    if (h.containsKey("InfoBeiPlaylisteWechselNichtAnzeigen")) //$NON-NLS-1$
        setInfoBeiPlaylisteWechselNichtAnzeigen(true);
    if (h.containsKey("KonterNichtAnzeigen")) //$NON-NLS-1$
        setKonterNichtAnzeigen(true);
    if (h.containsKey("KopfNichtAnzeigen")) //$NON-NLS-1$
        setKopfNichtAnzeigen(true);
    if (h.containsKey("MakkiNichtAnzeigen")) //$NON-NLS-1$
        setMakkiNichtAnzeigen(true);
    if (h.containsKey("NichtAlsFilmAbspielen")) //$NON-NLS-1$
        setNichtAlsFilmAbspielen(true);
    if (h.containsKey("PlaylisteBeiStartAutomatischAbspielen")) //$NON-NLS-1$
        setPlaylisteBeiStartAutomatischAbspielen(true);
    if (h.containsKey("PlaylisteBeiVollbildInToolbar")) //$NON-NLS-1$
        setPlaylisteBeiVollbildInToolbar(true);
    if (h.containsKey("PlaylisteEndlosAbspielen")) //$NON-NLS-1$
        setPlaylisteEndlosAbspielen(true);
    if (h.containsKey("PlaylisteZufaelligAbspielen")) //$NON-NLS-1$
        setPlaylisteZufaelligAbspielen(true);
    if (h.containsKey("Raster")) //$NON-NLS-1$
        setRaster(true);
    if (h.containsKey("ReaktionAufNichtAnzeigen")) //$NON-NLS-1$
        setReaktionAufNichtAnzeigen(true);
    if (h.containsKey("SchulterKopfHuefteHaendeZeigeLetzteBewegungen")) //$NON-NLS-1$
        setSchulterKopfHuefteHaendeZeigeLetzteBewegungen(true);
    if (h.containsKey("SchulterNichtAnzeigen")) //$NON-NLS-1$
        setSchulterNichtAnzeigen(true);
    if (h.containsKey("SogiNichtAnzeigen")) //$NON-NLS-1$
        setSogiNichtAnzeigen(true);
    if (h.containsKey("Vollbild")) //$NON-NLS-1$
        setVollbild(true);
    if (h.containsKey("VorigeTeilschritteNurTextAnzeigen")) //$NON-NLS-1$
        setVorigeTeilschritteNurTextAnzeigen(true);
    if (h.containsKey("ZeigeKurve")) //$NON-NLS-1$
        setZeigeKurve(true);
    if (h.containsKey("ZeigeNummer")) //$NON-NLS-1$
        setZeigeNummer(true);
    if (h.containsKey("ZufaelligDrehen")) //$NON-NLS-1$
        setZufaelligDrehen(true);
    if (h.containsKey("TextareaZeilenUmbrechen")) //$NON-NLS-1$
        set_TextareaZeilenUmbrechen(true);

    // The numeric entries go through Integer.parseInt without a guard. A value that is not a
    // number throws NumberFormatException, which leaves the method with only the settings before
    // it applied. A key that is present but maps to a missing value reaches parseInt as null and
    // throws the same way.
    if (h.containsKey("EigenschaftenSelectedTab")) //$NON-NLS-1$
        setEigenschaftenSelectedTab(Integer.parseInt(h.get("EigenschaftenSelectedTab"))); //$NON-NLS-1$
    if (h.containsKey("BilderProSekunde")) //$NON-NLS-1$
        setBilderProSekunde(Integer.parseInt(h.get("BilderProSekunde"))); //$NON-NLS-1$
    if (h.containsKey("BreiteBilderFuerBildschirmshow")) //$NON-NLS-1$
        setBreiteBilderFuerBildschirmshow(Integer.parseInt(h.get("BreiteBilderFuerBildschirmshow"))); //$NON-NLS-1$
    if (h.containsKey("DrehenRichtung")) //$NON-NLS-1$
        setDrehenRichtung(Integer.parseInt(h.get("DrehenRichtung"))); //$NON-NLS-1$
    if (h.containsKey("FussAmBodenBeiMoving")) //$NON-NLS-1$
        setFussAmBodenBeiMoving(Integer.parseInt(h.get("FussAmBodenBeiMoving"))); //$NON-NLS-1$
    if (h.containsKey("HoeheBilderBeiErzeugenHTML")) //$NON-NLS-1$
        setHoeheBilderBeiErzeugenHTML(Integer.parseInt(h.get("HoeheBilderBeiErzeugenHTML"))); //$NON-NLS-1$
    if (h.containsKey("HoeheUebersichtsbilderBeiErzeugenHTML")) //$NON-NLS-1$
        setHoeheUebersichtsbilderBeiErzeugenHTML(Integer.parseInt(h.get("HoeheUebersichtsbilderBeiErzeugenHTML"))); //$NON-NLS-1$
    if (h.containsKey("HoeheBilderFuerBildschirmshow")) //$NON-NLS-1$
        setHoeheBilderFuerBildschirmshow(Integer.parseInt(h.get("HoeheBilderFuerBildschirmshow"))); //$NON-NLS-1$
    // The key is HoeheZeichnenBereich but the setter is setHoeheZeichnenGeteilt. saveWerte writes
    // that key with the split-view height, so both sides have to stay paired under this name.
    if (h.containsKey("HoeheZeichnenBereich")) //$NON-NLS-1$
        setHoeheZeichnenGeteilt(Integer.parseInt(h.get("HoeheZeichnenBereich"))); //$NON-NLS-1$
    if (h.containsKey("MaximaleAnzahlBilderHandBeiMoving")) //$NON-NLS-1$
        setMaximaleAnzahlBilderHandBeiMoving(Integer.parseInt(h.get("MaximaleAnzahlBilderHandBeiMoving"))); //$NON-NLS-1$
    if (h.containsKey("MaximaleAnzahlBilderHandBeiStandbild")) //$NON-NLS-1$
        setMaximaleAnzahlBilderHandBeiStandbild(Integer.parseInt(h.get("MaximaleAnzahlBilderHandBeiStandbild"))); //$NON-NLS-1$
    if (h.containsKey("MindestTextBereich")) //$NON-NLS-1$
        setMindestTextBereich(Integer.parseInt(h.get("MindestTextBereich"))); //$NON-NLS-1$
    if (h.containsKey("Speed")) //$NON-NLS-1$
        setSpeed(Integer.parseInt(h.get("Speed"))); //$NON-NLS-1$
    if (h.containsKey("Verwischungsfaktor1")) //$NON-NLS-1$
        setVerwischungsfaktor1(Integer.parseInt(h.get("Verwischungsfaktor1"))); //$NON-NLS-1$
    if (h.containsKey("Verwischungsfaktor2")) //$NON-NLS-1$
        setVerwischungsfaktor2(Integer.parseInt(h.get("Verwischungsfaktor2"))); //$NON-NLS-1$
    if (h.containsKey("Verwischungsfaktor3")) //$NON-NLS-1$
        setVerwischungsfaktor3(Integer.parseInt(h.get("Verwischungsfaktor3"))); //$NON-NLS-1$
    if (h.containsKey("Verwischungsfaktor4")) //$NON-NLS-1$
        setVerwischungsfaktor4(Integer.parseInt(h.get("Verwischungsfaktor4"))); //$NON-NLS-1$
    // The message level lives on the FProt singleton rather than on this object, so restoring it
    // changes logging for the whole program.
    if (h.containsKey("MsgLevel")) //$NON-NLS-1$
        FProt.instance().setMsgLevel(Integer.parseInt(h.get("MsgLevel"))); //$NON-NLS-1$
    if (h.containsKey("WartePlaylisteWechsel")) //$NON-NLS-1$
        setWartePlaylisteWechsel(Integer.parseInt(h.get("WartePlaylisteWechsel"))); //$NON-NLS-1$
    if (h.containsKey("SpaltenTextArea")) //$NON-NLS-1$
        set_SpaltenTextArea(Integer.parseInt(h.get("SpaltenTextArea"))); //$NON-NLS-1$
    if (h.containsKey("ZeilenTextArea")) //$NON-NLS-1$
        set_ZeilenTextArea(Integer.parseInt(h.get("ZeilenTextArea"))); //$NON-NLS-1$
  }

  /**
   * Records the frame size and divider position only when nothing is stored yet, which is shown by
   * width plus height being 0. A second call before restoreFenstergroesse therefore keeps the
   * first snapshot instead of overwriting it. It needs ValueHolder.jFrame to be set.
   */
  void saveFenstergroesse() {
    if (SaveFensterBreite + SaveFensterHoehe == 0) {
      SaveFensterBreite = ValueHolder.jFrame.getWidth();
      SaveFensterHoehe = ValueHolder.jFrame.getHeight();
      SaveZeichnenHoehe = getSplitpane().getDividerLocation();
    }
  }

  /**
   * Writes the history of each combo box that has been created. The exists checks keep this from
   * creating a box only in order to save it.
   */
  void saveHistorie() {
    if (existsDrehenRichtungAnzahlComboBox()) getDrehenRichtungAnzahlComboBox().writeHistory();
    if (existsEingebauteSchritteComboBox()) getEingebauteSchritteComboBox().writeHistory();
    if (existsDateiComboBox()) getDateiComboBox().writeHistory();
    if (existsPlaylisteComboBox()) getPlaylisteComboBox().writeHistory();
    if (existsVerzeichnisComboBox()) getVerzeichnisComboBox().writeHistory();
    if (existsTrennzeichenComboBox()) getTrennzeichenComboBox().writeHistory();

    if (existsFussabdruckComboBox()) getFussabdruckComboBox().writeHistory();
    if (existsFussballenComboBox()) getFussballenComboBox().writeHistory();
    if (existsFussInDerLuftComboBox()) getFussInDerLuftComboBox().writeHistory();
    if (existsKopfComboBox()) getKopfComboBox().writeHistory();
    if (existsFaustComboBox()) getFaustComboBox().writeHistory();
    if (existsHandComboBox()) getHandComboBox().writeHistory();
    if (existsFaustabwehrComboBox()) getFaustabwehrComboBox().writeHistory();
    if (existsShinaiabwehrComboBox()) getShinaiabwehrComboBox().writeHistory();
    if (existsBildTypComboBox()) getBildTypComboBox().writeHistory();
  }

  @SuppressWarnings("StringBufferReplaceableByString")
  ArrayList<String> saveWerte() {
    final FGUI fGUIJavaTools = FGUI.instance();
    ArrayList<String> zeile = new ArrayList<String>();
    // saveOrtGroesse gets the list and returns the list to use from here on. The returned
    // reference is kept, and every later add goes into that list.
    zeile = fGUIJavaTools.saveOrtGroesse(zeile, ValueHolder.jFrame);
    // Each entry is one string: a key, the separator from getTrennzeichenWerte(), then the value.
    // For example, if the separator were "=" and SchrittePos were 7, the entry would read
    // "BewegungNr=7". restoreWerte reads entries back as keys of a Hashtable, so the key text here
    // must stay the same as the key tested there.
    zeile.add(new StringBuilder("BewegungNr").append(fGUIJavaTools.getTrennzeichenWerte()).append(zeichnen.SchrittePos).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("EigenschaftenSelectedTab").append(fGUIJavaTools.getTrennzeichenWerte()).append(getEigenschaftenSelectedTab()).toString()); //$NON-NLS-1$
    // In full-screen mode the drawing panel's current height is not the split-view height. The
    // stored split height is written instead, so that leaving full screen after a restart brings
    // back the divider position.
    zeile.add(new StringBuilder("HoeheZeichnenBereich").append(fGUIJavaTools.getTrennzeichenWerte()).append(isVollbild() ? //$NON-NLS-1$
                                                                                                           getHoeheZeichnenGeteilt() :
                                                                                                           zeichnen.getSize().height).toString());
    zeile.add(new StringBuilder("LookAndFeel").append(fGUIJavaTools.getTrennzeichenWerte()).append(get_FLookAndFeel().getLnFClassName()).toString()); //$NON-NLS-1$


    // A flag that is off is written as an empty string rather than being dropped, so the list
    // always has one slot per flag. restoreWerte only checks whether the key is present, so an
    // empty entry simply restores as off.
    zeile.add(isAbschnitteAnzeigen() ? "AbschnitteAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isAlleVorigenTeilschritteAnzeigen() ? "AlleVorigenTeilschritteAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isAlleVorigenTeilschritteEinerBewegungAnzeigen() ? "AlleVorigenTeilschritteEinerBewegungAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isAlleVorigenTeilschritteEinesAbschnittesAnzeigen() ? "AlleVorigenTeilschritteEinesAbschnittesAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isAngreiferAnzeigen() ? "AngreiferAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isAuswahlAlle() ? "AuswahlAlle" : ""); //$NON-NLS-1$
    zeile.add(isAuswahlHyongs() ? "AuswahlHyongs" : ""); //$NON-NLS-1$
    zeile.add(isAuswahlIlboTaeryeon() ? "AuswahlIlboTaeryeon" : ""); //$NON-NLS-1$
    zeile.add(isBemerkungNichtAnzeigen() ? "BemerkungNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isBeschreibungInaktiverAngreiferZeigen() ? "BeschreibungInaktiverAngreiferZeigen" : ""); //$NON-NLS-1$
    zeile.add(isBewegungNichtAnzeigen() ? "BewegungNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isBewegungNrMerken() ? "BewegungNrMerken" : ""); //$NON-NLS-1$
    zeile.add(isDauerLinksZeigen() ? "DauerLinksZeigen" : ""); //$NON-NLS-1$
    zeile.add(isDauerNichtAnzeigen() ? "DauerNichtAnzeigen" : ""); //$NON-NLS-1$ $NON-NLS-2$
    zeile.add(isDauerNichtVerwenden() ? "DauerNichtVerwenden" : ""); //$NON-NLS-1$
    zeile.add(isEingebauteSchritteLastUsedMerken() ? "EingebauteSchritteLastUsedMerken" : ""); //$NON-NLS-1$
    zeile.add(isEndlosAbspielen() ? "EndlosAbspielen" : ""); //$NON-NLS-1$
    zeile.add(isErzeugeBildOptionalDrehen() ? "ErzeugeBildOptionalDrehen" : ""); //$NON-NLS-1$
    zeile.add(isExpertenmodus() ? "Expertenmodus" : ""); //$NON-NLS-1$
    zeile.add(isGewicht() ? "Gewicht" : ""); //$NON-NLS-1$
    zeile.add(isHaendeNichtAnzeigen() ? "HaendeNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isHuefteNichtAnzeigen() ? "HuefteNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isInfoBeiPlaylisteWechselNichtAnzeigen() ? "InfoBeiPlaylisteWechselNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isKonterNichtAnzeigen() ? "KonterNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isKopfNichtAnzeigen() ? "KopfNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isMakkiNichtAnzeigen() ? "MakkiNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isNichtAlsFilmAbspielen() ? "NichtAlsFilmAbspielen" : ""); //$NON-NLS-1$
    zeile.add(isPlaylisteBeiStartAutomatischAbspielen() ? "PlaylisteBeiStartAutomatischAbspielen" : ""); //$NON-NLS-1$
    zeile.add(isPlaylisteBeiVollbildInToolbar() ? "PlaylisteBeiVollbildInToolbar" : ""); //$NON-NLS-1$
    zeile.add(isPlaylisteEndlosAbspielen() ? "PlaylisteEndlosAbspielen" : ""); //$NON-NLS-1$
    zeile.add(isPlaylisteZufaelligAbspielen() ? "PlaylisteZufaelligAbspielen" : ""); //$NON-NLS-1$
    zeile.add(isRaster() ? "Raster" : ""); //$NON-NLS-1$
    zeile.add(isReaktionAufNichtAnzeigen() ? "ReaktionAufNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isSchulterKopfHuefteHaendeZeigeLetzteBewegungen() ? "SchulterKopfHuefteHaendeZeigeLetzteBewegungen" : ""); //$NON-NLS-1$
    zeile.add(isSchulterNichtAnzeigen() ? "SchulterNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isSogiNichtAnzeigen() ? "SogiNichtAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isVollbild() ? "Vollbild" : ""); //$NON-NLS-1$
    zeile.add(isVorigeTeilschritteNurTextAnzeigen() ? "VorigeTeilschritteNurTextAnzeigen" : ""); //$NON-NLS-1$
    zeile.add(isZeigeKurve() ? "ZeigeKurve" : ""); //$NON-NLS-1$
    zeile.add(isZeigeNummer() ? "ZeigeNummer" : ""); //$NON-NLS-1$
    zeile.add(isZufaelligDrehen() ? "ZufaelligDrehen" : ""); //$NON-NLS-1$ $NON-NLS-2$
    zeile.add(is_TextareaZeilenUmbrechen() ? "TextareaZeilenUmbrechen" : ""); //$NON-NLS-1$

    zeile.add(new StringBuilder("BilderProSekunde").append(fGUIJavaTools.getTrennzeichenWerte()).append(getBilderProSekunde()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("BreiteBilderFuerBildschirmshow").append(fGUIJavaTools.getTrennzeichenWerte()).append(getBreiteBilderFuerBildschirmshow()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("DrehenRichtung").append(fGUIJavaTools.getTrennzeichenWerte()).append(getDrehenRichtung()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("FussAmBodenBeiMoving").append(fGUIJavaTools.getTrennzeichenWerte()).append(getFussAmBodenBeiMoving()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("HoeheBilderBeiErzeugenHTML").append(fGUIJavaTools.getTrennzeichenWerte()).append(getHoeheBilderBeiErzeugenHTML()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("HoeheBilderFuerBildschirmshow").append(fGUIJavaTools.getTrennzeichenWerte()).append(getHoeheBilderFuerBildschirmshow()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("HoeheUebersichtsbilderBeiErzeugenHTML").append(fGUIJavaTools.getTrennzeichenWerte()).append(getHoeheUebersichtsbilderBeiErzeugenHTML()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("LetzteSchritte").append(fGUIJavaTools.getTrennzeichenWerte()).append(getLetzteSchritte()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("MaximaleAnzahlBilderHandBeiMoving").append(fGUIJavaTools.getTrennzeichenWerte()).append(getMaximaleAnzahlBilderHandBeiMoving()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("MaximaleAnzahlBilderHandBeiStandbild").append(fGUIJavaTools.getTrennzeichenWerte()).append(getMaximaleAnzahlBilderHandBeiStandbild()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("MindestTextBereich").append(fGUIJavaTools.getTrennzeichenWerte()).append(getMindestTextBereich()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("MsgLevel").append(fGUIJavaTools.getTrennzeichenWerte()).append(FProt.instance().getMsgLevel()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("SpaltenTextArea").append(fGUIJavaTools.getTrennzeichenWerte()).append(get_SpaltenTextArea()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("Speed").append(fGUIJavaTools.getTrennzeichenWerte()).append(getSpeed()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("Verwischungsfaktor1").append(fGUIJavaTools.getTrennzeichenWerte()).append(getVerwischungsfaktor1()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("Verwischungsfaktor2").append(fGUIJavaTools.getTrennzeichenWerte()).append(getVerwischungsfaktor2()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("Verwischungsfaktor3").append(fGUIJavaTools.getTrennzeichenWerte()).append(getVerwischungsfaktor3()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("Verwischungsfaktor4").append(fGUIJavaTools.getTrennzeichenWerte()).append(getVerwischungsfaktor4()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("WartePlaylisteWechsel").append(fGUIJavaTools.getTrennzeichenWerte()).append(getWartePlaylisteWechsel()).toString()); //$NON-NLS-1$
    zeile.add(new StringBuilder("ZeilenTextArea").append(fGUIJavaTools.getTrennzeichenWerte()).append(get_ZeilenTextArea()).toString()); //$NON-NLS-1$
    return zeile;
  }

  void set_Moving(boolean _moving) {
    _Moving = _moving;
  }

  /**
   * Sets the running state and updates the two toolbar button pairs to match. isRunPlayliste()
   * decides which pair shows stop and which pair gets disabled, so it has to give the same answer
   * when running is set and when it is cleared. Otherwise a button pair stays disabled.
   */
  void set_Running(boolean running) {
    _Running = running;
    if (running) {
      // A single sequence is running. Its buttons turn into stop buttons, and the playlist buttons
      // are disabled so that both cannot run at once.
      if (!isRunPlayliste()) {
        getRunButton1().setIcon(getStopIcon());
        getRunButton1().setToolTipText(getStopText());
        getRunButton2().setIcon(getStopIcon());
        getRunButton2().setToolTipText(getStopText());

        getRunPlaylisteButton1().setEnabled(false);
        getRunPlaylisteButton2().setEnabled(false);
      } else {
        // The playlist is running, so the single-run buttons are disabled and the playlist buttons
        // show stop.
        getRunButton1().setEnabled(false);
        getRunButton2().setEnabled(false);

        getRunPlaylisteButton1().setIcon(getStopIcon());
        getRunPlaylisteButton1().setToolTipText(getStopPlaylisteText());

        getRunPlaylisteButton2().setIcon(getStopIcon());
        getRunPlaylisteButton2().setToolTipText(getStopPlaylisteText());

      }
    } else {
      if (!isRunPlayliste()) {
        getRunButton1().setIcon(getRunIcon());
        getRunButton1().setToolTipText(getRunText());
        getRunButton2().setIcon(getRunIcon());
        getRunButton2().setToolTipText(getRunText());

        getRunPlaylisteButton1().setEnabled(true);
        getRunPlaylisteButton2().setEnabled(true);
      } else {
        // These calls re-enable exactly the buttons that the matching running branch disabled.
        getRunButton1().setEnabled(true);
        getRunButton2().setEnabled(true);

        getRunPlaylisteButton1().setIcon(getRunPlaylisteIcon());
        getRunPlaylisteButton1().setToolTipText(getRunPlaylisteText());
        getRunPlaylisteButton2().setIcon(getRunPlaylisteIcon());
        getRunPlaylisteButton2().setToolTipText(getRunPlaylisteText());
      }
    }
  }

  void set_SpaltenTextArea(int _spaltenTextArea) {
    _SpaltenTextArea = _spaltenTextArea;
  }

  void set_TextareaZeilenUmbrechen(boolean _TextareaZeilenUmbrechen1) {
    _TextareaZeilenUmbrechen = _TextareaZeilenUmbrechen1;
  }

  void set_ZeilenTextArea(int _zeilenTextArea) {
    _ZeilenTextArea = _zeilenTextArea;
  }
    /**
     * The split drawing height never drops below a quarter of the current applet height; with a
     * height of 400, a request for 50 is stored as 100.
     */
    void setHoeheZeichnenGeteilt(int HoeheZeichnenGeteiltNeu) { HoeheZeichnenGeteilt = Math.max(HoeheZeichnenGeteiltNeu, this.getHeight()/4); }
    void setPlayliste(String PlaylisteIn) { Playliste = PlaylisteIn; }
    void setLetzteSchritte(int LetzteSchritteIn) { FMath fMath = FMath.instance();
        // A negative LetzteSchritteIn selects the last step of the list; any other value is
        // clamped to 0..size-1, so a value kept from a longer list is pulled back when a shorter
        // list replaces it. Without a loaded step list the value is stored unchecked.
        if (zeichnen.Schritte != null) if (LetzteSchritteIn < 0) LetzteSchritte = zeichnen.Schritte.size() - 1;									// LetzteSchritte bei -1 für letzte Schritte des Abschnittes
        else LetzteSchritte = fMath.checkRange(LetzteSchritteIn, 0, zeichnen.Schritte.size()-1);		// jeweils anpassen, falls kürzere Liste überchrieben wird:
        else LetzteSchritte = LetzteSchritteIn;
        // An empty step list gives size()-1 = -1 from both branches above, so the result is forced
        // up to 0. LetzteSchritte is never negative after this method.
        if (getLetzteSchritte() < 0) LetzteSchritte = 0;																			// darf nicht negativ werden (LetzteSchritte könnte bei Abschnitt -1 sein
    }
    /**
     * Copies the current playlist entry into the selection state. Element [0] of an entry is the
     * name and element [1] is its kind, compared without regard to case. For "intern" the name
     * becomes the built-in step selection; for "Datei" the built-in selection is set to the file
     * connection entry and the name becomes the file. Kinds other than these two change nothing.
     */
    void setPlayliste2Datei() {
        /* wenn aktuelle Playliste intern ist, dann setze Choice internaliste auf diesen Wert und setze dann Steuerdatei auf anzuzeigende Choice */
        if (getPlaylistEintraege().get(getPlaylistePos())[1].compareToIgnoreCase("intern") == 0) { setEingebauteSchritte(getPlaylistEintraege().get(getPlaylistePos())[0]);  getEingebauteSchritteComboBox().addStringItem(getPlaylistEintraege().get(getPlaylistePos())[0], true); }
        if (getPlaylistEintraege().get(getPlaylistePos())[1].compareToIgnoreCase("Datei") == 0) {  setDatei(getPlaylistEintraege().get(getPlaylistePos())[0]); setEingebauteSchritte(getVerbindungZuDatei()); getEingebauteSchritteComboBox().addStringItem(getVerbindungZuDatei(), true); getDateiComboBox().addStringItem(getPlaylistEintraege().get(getPlaylistePos())[0], true);
        }
    }
    void setNameSchrittfolge(String NameSchrittfolgeIn) { NameSchrittfolge = NameSchrittfolgeIn; }
    void setGeschwindigkeitsfaktor(long GeschwindigkeitsfaktorIn) { Geschwindigkeitsfaktor = GeschwindigkeitsfaktorIn; }
    void setGeschwindigkeitsfaktorString(String NewGeschwindigkeitsfaktorString) { GeschwindigkeitsfaktorString = NewGeschwindigkeitsfaktorString; }
    void setEigenschaftenSelectedTab(int Pos) { EigenschaftenSelectedTab = Pos; }
    void setEigenschaftenExpertenmodus(boolean Exp) { EigenschaftenExpertenmodus = Exp; }
    void setFussballen(String FussballenIn) { Fussballen = FussballenIn;
        // While the constructor or init is still setting values, only the field is stored; the
        // drawing panel is updated only for later changes, once it exists.
        if (zeichnen != null && !this.isImConstructor()) {  // also, wenn Wert nicht aus Init kommt
            zeichnen.setImage(Fussballen, "Fussballen"); skalieren(); zeichnen.repaint(); }
    }
    void setKopf(String KopfIn) { Kopf = KopfIn;
        if (zeichnen != null && !this.isImConstructor()) {  // also, wenn Wert nicht aus Init kommt
            zeichnen.setImage(Kopf, "Kopf"); skalieren(); zeichnen.repaint(); }
    }
    void setFaust(String FaustIn) { Faust = FaustIn;
        if (zeichnen != null && !this.isImConstructor()) {  // also, wenn Wert nicht aus Init kommt
            // After new cuboid data is loaded, both fist cuboids are scaled to the current
            // footprint width, so they match the size of the footprints before the repaint.
            zeichnen.setQuader(Faust, "Faust"); zeichnen.FaustLinksQuader.resize(zeichnen.FussabdruckBreite); zeichnen.FaustRechtsQuader.resize(zeichnen.FussabdruckBreite); zeichnen.repaint();
        }
    }
    void setHand(String HandIn) { Hand = HandIn;
        if (zeichnen != null && !this.isImConstructor()) {  // also, wenn Wert nicht aus Init kommt
            zeichnen.setQuader(getHand(), "Hand"); zeichnen.HandLinksQuader.resize(zeichnen.FussabdruckBreite); zeichnen.HandLinksQuader.resize(zeichnen.FussabdruckBreite); zeichnen.repaint(); }
    }
    /* Objektunabhängiges */
    void setEingebauteSchritte(String IlboSajuPallgiNoyn) {
        EingebauteSchritte = IlboSajuPallgiNoyn;

        // A changed built-in step selection reloads the control data before the repaint, so the
        // panel shows the new sequence.
        if (zeichnen != null && !this.isImConstructor()) { prepareSteuerdatei(); zeichnen.repaint(); }
    }
    void setEingebauteSchritteAuswahl(String[] Auswahl) { EingebauteSchritteAuswahl = Auswahl; }
    void setNutzeEingebauteSchritte(boolean NutzeIngebaute) { NutzeEingebauteSchritte = NutzeIngebaute; }
    void setAlleVorigenTeilschritteAnzeigen(boolean AlleBilderAnzeigen) { AlleVorigenTeilschritteAnzeigen = AlleBilderAnzeigen; }
    void setBewegungNrMerken(boolean Merken) { BewegungNrMerken = Merken; }
    void setNichtAlsFilmAbspielen(boolean wird) { NichtAlsFilmAbspielen = wird; }
    void setPlaylisteBeiStartAutomatischAbspielen(boolean AutoPlaylisteAbspielen) { PlaylisteBeiStartAutomatischAbspielen = AutoPlaylisteAbspielen; }
    void setPlaylisteZufaelligAbspielen(boolean ZufaelligAbspielen) { PlaylisteZufaelligAbspielen = ZufaelligAbspielen; }
    void setEigenschaftenAktiv(boolean wird) { EigenschaftenAktiv = wird; }
    void setFussabdruck(String FussabdruckIn) { Fussabdruck = FussabdruckIn;
        // The footprint width is taken from the newly loaded original image before skalieren()
        // runs, because scaling and the cuboid resizes in the other setters use FussabdruckBreite.
        if (zeichnen != null && !this.isImConstructor()) { zeichnen.setImage(Fussabdruck, "Fussabdruck"); 	zeichnen.FussabdruckBreite = zeichnen.FussabdruckImageOrg.getWidth(); skalieren(); zeichnen.repaint();
        }
    }
    void setErsterSchrittBeiRunning(boolean ersterSchrittBeiRunningIn) { ErsterSchrittBeiRunning = ersterSchrittBeiRunningIn; } 
    /**
     * The position is clamped to the indices of the playlist entries. With an empty playlist the
     * upper bound is -1, so the result depends on how checkRange handles a lower bound above the
     * upper bound.
     */
    void setPlaylistePos(int PlaylistePosIn) { FMath fMath = FMath.instance(); PlaylistePos = fMath.checkRange(PlaylistePosIn, 0, getPlaylistEintraege().size()-1); }
    void setPlaylisteAnzahlNochNichtAusgewaehlt(int Anz) { PlaylisteAnzahlNochNichtAusgewaehlt = Anz; }
    void setFussInDerLuft(String FussInDerLuftImageIn) { FussInDerLuft = FussInDerLuftImageIn;
        if (zeichnen != null && !this.isImConstructor()) { zeichnen.setImage(FussInDerLuft, "FussInDerLuft"); skalieren(); zeichnen.repaint(); }
    }
    void setSogiNichtAnzeigen(boolean ubs) { SogiNichtAnzeigen = ubs; }
    void setFussAmBodenBeiMoving(int PixelAbstand) { FussAmBodenBeiMoving = PixelAbstand; }
    void setMindestTextBereich(int Prozent) { MindestTextBereich = Prozent; }
    void setSpeed(int Speedin) { Speed = Speedin; }
    void setBewegungNichtAnzeigen(boolean Non) { BewegungNichtAnzeigen = Non; }
    void setRunPlayliste(boolean Run) { RunPlayliste = Run; }
    void setEingebauteSchritteLastUsedMerken(boolean VergessenIn) { EingebauteSchritteLastUsedMerken = VergessenIn; }
    void setKonterNichtAnzeigen(boolean WirdNichtAngezeigt) { KonterNichtAnzeigen = WirdNichtAngezeigt; }
    void setBemerkungNichtAnzeigen(boolean WirdNichtAngezeigt) { BemerkungNichtAnzeigen = WirdNichtAngezeigt; }
    void setKopfNichtAnzeigen(boolean Wert) { KopfNichtAnzeigen = Wert; }
    void setBeschreibungInaktiverAngreiferZeigen(boolean wird) { BeschreibungInaktiverAngreiferZeigen = wird; }
    void setAktiveAngreifer(boolean Aktiv) { AktiveAngreifer = Aktiv; }
    void setAuswahlIlboTaeryeon(boolean NurIlbo) { AuswahlIlboTaeryeon = NurIlbo; }
    void setAuswahlHyongs(boolean NurHyong) { AuswahlHyongs = NurHyong; }
    void setAuswahlAlle(boolean Alle) { AuswahlAlle = Alle; }
    void setSchluesselInkonsistent(boolean Alle) { SchluesselInkonsistent = Alle; }
    void setSchrittfolgeHatAngreifer(boolean HatA) { SchrittfolgeHatAngreifer = HatA; }
    void setSchrittfolgeHatAbschnitte(boolean HatA) { SchrittfolgeHatAbschnitte = HatA; }
    void setGewicht(boolean GewichtIn) { Gewicht = GewichtIn; }
    void setPlaylisteBeiVollbildInToolbar(boolean wird) { PlaylisteBeiVollbildInToolbar = wird; }
    void setExpertenmodus(boolean Wird) { Expertenmodus = Wird; }
    void setDrehenRichtung(int RichtungIn) { DrehenRichtung = RichtungIn; }
    void setDrehenRichtungPending(boolean PendingIn) { DrehenRichtungPending = PendingIn; }
    void setImConstructor(boolean InConstr) { imConstructor = InConstr; }
    void setBilderProSekunde(int BilderProSekundeIn) { BilderProSekunde = BilderProSekundeIn; }
    void setDatei(String DateiNeu) { Datei = DateiNeu;
        if (zeichnen != null && !this.isImConstructor()) {  // also, wenn Wert nicht aus Init kommt
            // A new file name reloads the control data straight away, except while the value is
            // still being set during construction.
            prepareSteuerdatei();
            zeichnen.repaint(); }
    }
    void setErzeugeBildHTMLmitDetails(boolean ohnedetails) { ErzeugeBildHTMLmitDetails = ohnedetails; }
    void setErzeugeBilderFuerBildschirmshow(boolean ErzeugeBilderFuerBildschirmshowIn) { ErzeugeBilderFuerBildschirmshow = ErzeugeBilderFuerBildschirmshowIn; }
    void setErzeugeBildAktuell(boolean AktEinlesenIn) { ErzeugeBildAktuell = AktEinlesenIn; }
    void setErzeugeBildOptionalDrehen(boolean Ja) { ErzeugeBildOptionalDrehen = Ja; }
    void setErzeugeBildPlayliste(boolean PlayIn) { ErzeugeBildPlayliste = PlayIn; }
    void setBildTyp(String Typ) { BildTyp = Typ; }
    void setInfoBeiPlaylisteWechselNichtAnzeigen(boolean NichtVorPlaylistenEintragAnzeigen) { InfoBeiPlaylisteWechselNichtAnzeigen = NichtVorPlaylistenEintragAnzeigen; }
    void setDauerNichtVerwenden(boolean wartezeitNichtVerwenden) { DauerNichtVerwenden = wartezeitNichtVerwenden; }
    void setSchulterKopfHuefteHaendeZeigeLetzteBewegungen(boolean schulterKopfHuefteHaendeZeigeLetzteBewegungenIn) {
        SchulterKopfHuefteHaendeZeigeLetzteBewegungen = schulterKopfHuefteHaendeZeigeLetzteBewegungenIn; }
    void setDauerNichtAnzeigen(boolean dauerNichtAnZeigen) { DauerNichtAnzeigen = dauerNichtAnZeigen; }
    void setDauerLinksZeigen(boolean DauerLinksZeigenIn) { DauerLinksZeigen = DauerLinksZeigenIn; }
    void setHoeheBilderBeiErzeugenHTML(int Pixel) { HoeheBilderBeiErzeugenHTML = Pixel; }
    void setHoeheBilderFuerBildschirmshow  (int Pixel) { HoeheBilderFuerBildschirmshow = Pixel; }
    void setRaster(boolean bitte) { Raster = bitte; }
    void setPlaylisteEndlosAbspielen(boolean PlaylisteNichtEndlosAbspielen) { PlaylisteEndlosAbspielen = PlaylisteNichtEndlosAbspielen; }
    // ohne Schulter wird auch der Kopf ausgeblendet und dessen Auswahl gesperrt
    void setSchulterNichtAnzeigen(boolean ubs) { SchulterNichtAnzeigen = ubs; if (SchulterNichtAnzeigen) { if (this.isKopfNichtAnzeigen() == false) { this.getKopfNichtAnzeigenCheckBoxMenuItem().setSelected(true); if (this.existsKopfNichtAnzeigenCheckBox()) this.getKopfNichtAnzeigenCheckBox().setSelected(true); setKopfNichtAnzeigen(true); } this.getKopfNichtAnzeigenCheckBoxMenuItem().setEnabled(false); if (this.existsKopfNichtAnzeigenCheckBox()) this.getKopfNichtAnzeigenCheckBox().setEnabled(false); } else { this.getKopfNichtAnzeigenCheckBoxMenuItem().setEnabled(true); if (this.existsKopfNichtAnzeigenCheckBox()) this.getKopfNichtAnzeigenCheckBox().setEnabled(true); } }
    void setAngreifer(boolean ubs) { AngreiferAnzeigen = ubs; }
    void setAbschnitteAnzeigen(boolean AbschnitteAnzeigenIn) { AbschnitteAnzeigen = AbschnitteAnzeigenIn; }
    void setAlleVorigenTeilschritteEinesAbschnittesAnzeigen(boolean AlleVorigenTeilschritteEinesAbschnittesAnzeigeIn) { AlleVorigenTeilschritteEinesAbschnittesAnzeigen = AlleVorigenTeilschritteEinesAbschnittesAnzeigeIn; }
    /**
     * Modus can only be changed from inside this class.
     */
    private void setModus(char ModusIn) { Modus = ModusIn; }
    void setMaximaleAnzahlBilderHandBeiMoving(int Wert) { MaximaleAnzahlBilderHandBeiMoving = Wert; }
    void setEndlosAbspielen(boolean EndlosAbspielenIn) { EndlosAbspielen = EndlosAbspielenIn; }
    void setMakkiNichtAnzeigen(boolean NichtAnzeigen) { MakkiNichtAnzeigen = NichtAnzeigen; }
    void setHuefteNichtAnzeigen(boolean Wert) { HuefteNichtAnzeigen = Wert; }
    void setShinaiabwehr(String ShinaiabwehrIn) { Shinaiabwehr = ShinaiabwehrIn;
        if (zeichnen != null && !this.isImConstructor()) {  // also, wenn Wert nicht aus Init kommt
            zeichnen.setQuader(getShinaiabwehr(), "Shinaiabwehr"); zeichnen.ShinaiabwehrLinksQuader.resize(zeichnen.FussabdruckBreite); zeichnen.ShinaiabwehrLinksQuader.resize(zeichnen.FussabdruckBreite); zeichnen.repaint(); }
    }
    void setFaustabwehr(String FaustabwehrIn) { Faustabwehr = FaustabwehrIn;
        if (zeichnen != null && !this.isImConstructor()) {  // also, wenn Wert nicht aus Init kommt
            zeichnen.setQuader(Faustabwehr, "Faustabwehr"); zeichnen.FaustabwehrLinksQuader.resize(zeichnen.FussabdruckBreite); zeichnen.FaustabwehrLinksQuader.resize(zeichnen.FussabdruckBreite); zeichnen.repaint(); }
    }
    void setReaktionAufNichtAnzeigen(boolean Wert) { ReaktionAufNichtAnzeigen = Wert; }
    void setHaendeNichtAnzeigen(boolean Wert) { HaendeNichtAnzeigen = Wert; }
    void setMaximaleAnzahlBilderHandBeiStandbild(int Wert) { MaximaleAnzahlBilderHandBeiStandbild = Wert; }
    void setAlleVorigenTeilschritteEinerBewegungAnzeigen(boolean alleBilderEinerBewegungAnzeigenIn) { AlleVorigenTeilschritteEinerBewegungAnzeigen = alleBilderEinerBewegungAnzeigenIn; }
    void setHoeheUebersichtsbilderBeiErzeugenHTML(int Pixel) { HoeheUebersichtsbilderBeiErzeugenHTML = Pixel; }
    void setBreiteBilderFuerBildschirmshow  (int Pixel) { BreiteBilderFuerBildschirmshow = Pixel; }

    /* Standardwerte	*/
    void setDefaultWerte() {
        setAlleVorigenTeilschritteAnzeigen(true);
        setGewicht(true);
        setRaster(true);
        setVollbild(true);
        setVorigeTeilschritteNurTextAnzeigen(true);
        getSpeedSliderCL();
        setSpeed(11);
        setFussAmBodenBeiMoving(20);
        setBilderProSekunde(25);
        setWartePlaylisteWechsel(3);
        setMindestTextBereich(25);
        setMaximaleAnzahlBilderHandBeiStandbild(1);
        setMaximaleAnzahlBilderHandBeiMoving(1);
        setVerwischungsfaktor1(15);
        setVerwischungsfaktor2(22);
        setVerwischungsfaktor3(10);
        setVerwischungsfaktor4(30);
    }

    void setTitel(String s) {
        // Titel des Fensters setzen:
        if (Taekwondo.ValueHolder.jFrame != null) {
            Taekwondo.ValueHolder.jFrame.setTitle(s);
        }
    }

    void setTrennzeichen(String s) {
        // The separator is stored only after passing through Futi's check, so the field may differ
        // from the argument.
        Trennzeichen = Futi.instance().checkTrennzeichen(s);
    }

    void setVerwischungsfaktor1(int i) {
        Verwischungsfaktor1 = i;
    }

    void setVerwischungsfaktor2(int i) {
        Verwischungsfaktor2 = i;
    }

    void setVerwischungsfaktor3(int i) {
        Verwischungsfaktor3 = i;
    }

    void setVerwischungsfaktor4(int i) {
        Verwischungsfaktor4 = i;
    }

    void setVerzeichnis(String s) {
        Verzeichnis = s;
    }

    void setVollbild(boolean b) {
        Vollbild = b;
    }

    void setVorigeTeilschritteNurTextAnzeigen(boolean b) {
        VorigeTeilschritteNurTextAnzeigen = b;
    }

    void setWartePlaylisteWechsel(int i) {
        WartePlaylisteWechsel = i;
    }

    private void setWiederholterAufrufEigenschaftenfenster(boolean b) {
        WiederholterAufrufEigenschaftenfenster = b;
    }

    private void setWiederholterAufrufGeteilteAnzeige(boolean b) {
        WiederholterAufrufGeteilteAnzeige = b;
    }

    private void setWiederholterExpertenmodus(boolean b)  {
        WiederholterExpertenmodus = b;
    }

    private void setxMinPos(float f) {
        xMinPos = f;
    }

    private void setxScaleFuss(float f) {
        xScaleFuss = f;
    }

    private void setyMaxPos(float f) {
        yMaxPos = f;
    }

    void setZeigeKurve(boolean b) {
        ZeigeKurve = b;
    }

    void setZeigeNummer(boolean b) {
        ZeigeNummer = b;
    }

    void setZufaelligDrehen(boolean b) {
        ZufaelligDrehen = b;
    }

    /**
     * Sizes must be derived in order, because every value below depends on FussabdruckHoehe. Call
     * this after the panel is resized and before painting.
     */
    void skalieren() {
        FMath fMath = FMath.instance();
        FBild fBild = FBild.instance();
        // Reset here because the shift at the end adds to xMin. Without the reset, repeated calls
        // would keep moving the drawing right.
        zeichnen.xMin = 0;
        // groesster Fussabdruck, der in das Panel passt:
        zeichnen.FussabdruckHoehe = fMath.checkRange( Math.min( Math.round((zeichnen.getWidth() - 2 * zeichnen.Rand) / getxScaleFuss())
                , Math.round((zeichnen.getHeight() - 2 * zeichnen.Rand) / zeichnen.yScaleFuss) ), 10, 500);
        // Breite der Hampelmaenner in Prozent des Panels:
        int breiteZeichnungProzent = Math.round(getxScaleFuss() * zeichnen.FussabdruckHoehe / zeichnen.getWidth() * 100f);
        // Shrink the footprint so the figures leave at least getMindestTextBereich() percent of
        // the width for text. For example, with 80% used and a minimum of 30, the height is scaled
        // by 70/80. Integer division rounds it down.
        if (breiteZeichnungProzent > 100 - getMindestTextBereich()) {
            zeichnen.FussabdruckHoehe = ( zeichnen.FussabdruckHoehe * (100 - getMindestTextBereich())) / breiteZeichnungProzent;
        }

        // Nullpunkt der Zeichnung:
        zeichnen.xNull = Math.abs(Math.round( getxMinPos() * zeichnen.FussabdruckHoehe )) + zeichnen.Rand;
        zeichnen.yNull = Math.abs(Math.round( getyMaxPos() * zeichnen.FussabdruckHoehe )) + zeichnen.Rand;
        // Max-Punkt der Zeichnung:
        zeichnen.xMax  = Math.abs(Math.round( getxScaleFuss() * zeichnen.FussabdruckHoehe )) - zeichnen.Rand;
        // Capped so the bottom text strip keeps at least Rand/2 pixels of height.
        zeichnen.yMin  = Math.min(Math.abs(Math.round( zeichnen.yScaleFuss * zeichnen.FussabdruckHoehe )) + 2 * zeichnen.Rand
                , (zeichnen.getHeight() - zeichnen.Rand / 2));

        zeichnen.FussabdruckImage	= fBild.setzenGroesse(zeichnen.FussabdruckImageOrg, zeichnen.FussabdruckHoehe, zeichnen.FussabdruckHoehe);
        // The width is read from the scaled image rather than computed. The ball image and the
        // cuboids below all depend on it, so this must come first.
        zeichnen.FussabdruckBreite	= zeichnen.FussabdruckImage.getWidth();
        zeichnen.FussballenImage	= fBild.setzenGroesse(zeichnen.FussballenImageOrg, zeichnen.FussabdruckBreite, zeichnen.FussabdruckBreite);
        zeichnen.FussInDerLuftImage	= fBild.setzenGroesse(zeichnen.FussInDerLuftImageOrg, zeichnen.FussabdruckHoehe, zeichnen.FussabdruckHoehe);
        zeichnen.KopfImage 	     	= fBild.setzenGroesse(zeichnen.KopfImageOrg, Math.round(zeichnen.FussabdruckHoehe * zeichnen.SchulterBreiteZuFussabdruckHoehe * zeichnen.KopfHoeheZuSchulterBreite)
                                                                            , Math.round(zeichnen.FussabdruckHoehe * zeichnen.SchulterBreiteZuFussabdruckHoehe * zeichnen.KopfHoeheZuSchulterBreite));

        // Only the left fist cuboid is tested. The other seven are resized on the assumption that
        // they exist whenever it does.
        if (zeichnen.FaustLinksQuader != null) {
            zeichnen.FaustLinksQuader.resize(zeichnen.FussabdruckBreite);
            zeichnen.FaustRechtsQuader.resize(zeichnen.FussabdruckBreite);
            zeichnen.HandLinksQuader.resize(zeichnen.FussabdruckBreite);
            zeichnen.HandRechtsQuader.resize(zeichnen.FussabdruckBreite);
            zeichnen.FaustabwehrLinksQuader.resize(zeichnen.FussabdruckBreite);
            zeichnen.FaustabwehrRechtsQuader.resize(zeichnen.FussabdruckBreite);
            zeichnen.ShinaiabwehrLinksQuader.resize(zeichnen.FussabdruckBreite);
            zeichnen.ShinaiabwehrRechtsQuader.resize(zeichnen.FussabdruckBreite);
        }
        // Two candidate text areas: below the drawing across the full width, or right of xMax.
        Rectangle textBereichUnten = new Rectangle(zeichnen.xMin, zeichnen.yMin, zeichnen.getWidth(), zeichnen.getHeight() - zeichnen.yMin);
        zeichnen.TextBereich.setBounds	(zeichnen.xMax + zeichnen.Rand, zeichnen.yMax, zeichnen.getWidth() - zeichnen.xMax - zeichnen.Rand, zeichnen.getHeight());
        // The candidate with the larger pixel area wins. On a tie, the right-hand strip is kept.
        if (textBereichUnten.width * textBereichUnten.height > zeichnen.TextBereich.width * zeichnen.TextBereich.height) {
            zeichnen.TextBereich.setBounds(textBereichUnten.x, textBereichUnten.y, textBereichUnten.width, textBereichUnten.height);
        }
        // Text is drawn only if the chosen area is at least 50 x 30 pixels.
        zeichnen.TextBereichSchreiben = zeichnen.TextBereich.width >= 50 && zeichnen.TextBereich.height >= 30;

        // Font size follows the footprint width, clamped to 6..22. For example, a width of 20
        // gives 16.
        if (isGewicht() && getFont() != null) {
            // Schriftgroesse an Hampelmannbreite anpassen:
            zeichnen.FontGewicht = getFont().deriveFont(Font.BOLD,
                    fMath.checkRange(zeichnen.FussabdruckBreite / 1.25f, 6f, 22f));
        }

        if (hasAktiveAngreifer() && getFont() != null) {
            // Schriftgroesse an Hampelmannbreite anpassen:
            zeichnen.FontAngreifer = getFont().deriveFont(Font.BOLD | Font.ITALIC,
                    fMath.checkRange(zeichnen.FussabdruckBreite / 1.25f, 6f, 22f));
        }

        // If the shoulders are hidden, the previous shoulder sizes stay unchanged.
        if (!isSchulterNichtAnzeigen() ) {
            zeichnen.SchulterBreite 		= Math.round(zeichnen.FussabdruckHoehe * zeichnen.SchulterBreiteZuFussabdruckHoehe);
            zeichnen.SchulterHoehe  		= Math.round(zeichnen.SchulterBreite / zeichnen.SchulterBreiteZuHoehe);
            zeichnen.SchulterRundung		= Math.round(zeichnen.SchulterBreite * zeichnen.SchulterRundungZuBreite);
        }

        // If the hips are hidden, the previous hip sizes stay unchanged.
        if (!isHuefteNichtAnzeigen() ) {
            zeichnen.HuefteBreite 		    = Math.round(zeichnen.FussabdruckHoehe * zeichnen.HuefteBreiteZuFussabdruckHoehe);
            zeichnen.HuefteHoehe  		    = Math.round(zeichnen.HuefteBreite / zeichnen.HuefteBreiteZuHoehe);
            zeichnen.HuefteRundung			= Math.round(zeichnen.HuefteBreite * zeichnen.HuefteRundungZuBreite);
        }

        // x == 0 means the bottom strip won the comparison above. The drawing is then shifted
        // right by a third of the free width. For example, a width of 900 with xMax 300 gives a
        // shift of 200.
        if (zeichnen.TextBereich.x == 0) {
            // Textbereich liegt unten, Zeichnung nach rechts verschieben:
            int verschiebenRechts = (getWidth() - zeichnen.xMax) / 3;
            zeichnen.xMin += verschiebenRechts;
            zeichnen.xNull += verschiebenRechts;
            zeichnen.xMax += verschiebenRechts;
        }
    }

    /**
     * Call this after skalieren so that the button shows the current picture dimensions.
     */
    void updateBilderFuerBildschirmshowButtonText() {
        // Text des Buttons
        // "Masse Bilder fuer Bildschirmshow (Breite x Hoehe), beeinflusst von Fensterbreite und Hoehe des Zeichenbereichs: "
        // aktualisieren:
        getBilderFuerBildschirmshowButton().setText("Masse Bilder fuer Bildschirmshow (Breite x Hoehe), beeinflusst von Fensterbreite und Hoehe des Zeichenbereichs: " +
                zeichnen.Breite + " x " + zeichnen.Hoehe);
    }
//******************************************************************************************************************************************************************

} // class Taekwondo
