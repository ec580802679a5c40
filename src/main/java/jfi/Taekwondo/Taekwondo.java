package jfi.Taekwondo;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import javax.swing.JApplet;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import jfi.Uti.FGUI;
import jfi.Uti.FProt;
import jfi.Uti.FString;
import jfi.Uti.Futi;

public class Taekwondo extends JApplet {
	
	private AuswahlAL AuswahlAL = null;
	private AuswahlML AuswahlML = null;
	ZeichnenPanel zeichnen = null;
	private ActionListener AbschnittVorAL = null;
	private ActionListener AbschnittZurueckAL = null;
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

		@Override
		public void windowActivated(WindowEvent arg0) {
		}

		@Override
		public void windowClosed(WindowEvent arg0) {
			// The selected tab is remembered when the properties window closes, so it can be
			// reopened on the same tab. The menu item is enabled again so the window can be opened
			// anew.
			setEigenschaftenSelectedTab(getEigenschaftenTabbedPane().getSelectedIndex());
			getEigenschaftenMenuItem().setEnabled(true);
			setEigenschaftenAktiv(false);
		}

		@Override
		public void windowClosing(WindowEvent arg0) {
		}

		@Override
		public void windowDeactivated(WindowEvent arg0) {
		}

		@Override
		public void windowDeiconified(WindowEvent arg0) {
		}

		@Override
		public void windowIconified(WindowEvent arg0) {
		}

		@Override
		public void windowOpened(WindowEvent arg0) {
		}
		
	} // _EigenschaftenWL
	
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
	
    class _HilfeAL implements ActionListener {
  	  public void actionPerformed (ActionEvent e) {
  		  FGUI.instance().displayInfoText(getHilfeText(), "Hilfe", getContentPane(), getUeberIcon());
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
    
    class _MsgLevelSliderCL implements ChangeListener {
  	public void stateChanged(ChangeEvent e) {
  		FProt fProt = FProt.instance(); 
  		// The label shows the level as FProt reports it back, not the raw slider value.
  		fProt.setMsgLevel(get_MsgLevelSlider().getValue());
  		get_MsgLevelLabel().setText(" ["+fProt.getMsgLevel()+"]");
  	}
  }
    
    class _RunAL implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent arg0) {
			// A single run started from the button never continues into the playlist.
			setRunPlayliste(false);
			callRun();
		}
    	
    }
    
    class _SpaltenTextAreaSliderCL implements ChangeListener {
    	public void stateChanged(ChangeEvent e) {
    		set_SpaltenTextArea(get_SpaltenTextAreaSlider().getValue());
    		get_SpaltenTextAreaLabel().setText(" ["+get_SpaltenTextArea()+"]");
    		get_JTextArea().setColumns(get_SpaltenTextArea());
    		// Hiding and then showing the panel forces a new layout, so the changed column count
    		// takes effect at once.
    		get_TextareaPanel().setVisible(false);
    		get_TextareaPanel().setVisible(true);
    	}
    }
    
    class _SpeichernAlleAL implements ActionListener {
 	  public void actionPerformed (ActionEvent e) { 		  
 		saveHistorie();
 		FGUI.instance().saveWerteDatei(Futi.instance().getClassName(Taekwondo.this),saveWerte());
    	}
    }
    
    class _TextareaZeilenUmbrechenAL implements ActionListener {
  	  public void actionPerformed (ActionEvent e) {
  		set_TextareaZeilenUmbrechen(get_TextareaZeilenUmbrechenCheckBox().isSelected());
  		get_JTextArea().setLineWrap(is_TextareaZeilenUmbrechen());
  		get_JTextArea().repaint();
  	  }
    }
    
    class _UeberAL implements ActionListener {
  	  public void actionPerformed (ActionEvent e) {
  		  FString fString = FString.instance();
  		  FGUI.instance().displayInfoText(fString.verbindenStringMitArray(Futi.instance().getClassName(this),
  				  				       fString.verbindenStringMitArray("VersionStand: "+getVersionStand(),
  				  		   		       fString.verbindenStringMitArray("Entwickler: A.Beispiel, "+getGraduierung(),
  				  		   		       getUeberText()))),
  		  				  "Hilfe", getContentPane(), getUeberIcon());
  	  }
    }
    
    class _ZeilenTextAreaSliderCL implements ChangeListener {
  	public void stateChanged(ChangeEvent e) {
  		set_ZeilenTextArea(get_ZeilenTextAreaSlider().getValue());
  		get_ZeilenTextAreaLabel().setText(" ["+get_ZeilenTextArea()+"]");
  		get_JTextArea().setRows(get_ZeilenTextArea());
  		// A new layout is forced here in the same way, after the row count changes.
  		get_TextareaPanel().setVisible(false);
		get_TextareaPanel().setVisible(true);
  	}
  }
    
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
    
     class AuswahlML implements MouseListener {
    	 
    	 private boolean rechteTaste = false; // Rechte Taste gedrückt
    	 
    	 boolean isRechteTaste() {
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

		@Override
		public void mouseReleased(MouseEvent arg0) {
			// Resetting on release means a right-button state never carries over into a later left
			// click on the menu.
			rechteTaste = false;
		}
    	 
     }
    
    class BemerkungNichtAnzeigenAL implements ActionListener {
  	  @Override
  	  public void actionPerformed (ActionEvent e) {
  		  if (existsBemerkungNichtAnzeigenCheckBox()) {
  			  setBemerkungNichtAnzeigen(Taekwondo.this.handleCombinedMenuItemsWithButtons(e,
  					 getBemerkungNichtAnzeigenCheckBoxMenuItem(),getBemerkungNichtAnzeigenCheckBox()));
  		  } else {
  			  setBemerkungNichtAnzeigen(getBemerkungNichtAnzeigenCheckBoxMenuItem().isSelected());
  			  // Only this branch repaints directly. The combined branch leaves the display update
  			  // to the shared handling.
  			  zeichnen.repaint();
  		  }
  	  }
  } // BemerkungNichtAnzeigenAL
}
