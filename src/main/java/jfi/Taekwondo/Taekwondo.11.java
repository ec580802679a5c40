package jfi.Taekwondo;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JPanel;

import jfi.Uti.FBild;
import jfi.Uti.FDatei;
import jfi.Uti.FGUI;
import jfi.Uti.FMath;
import jfi.Uti.FProt;
import jfi.Uti.Quader;

public class Taekwondo extends JApplet{
//******************************************************************************************************************************************************************
/**
 * Drawing panel: loads the foot, head and quader images, builds the quader
 * shapes, advances the playlist position and repaints itself.
 */
@SuppressWarnings("serial")
class ZeichnenPanel extends JPanel{
BufferedImage FussInDerLuftImageOrg=null;
BufferedImage FussabdruckImageOrg=null;
BufferedImage FussballenImageOrg=null;
BufferedImage KopfImageOrg=null;

float FussabdruckBreiteZuHoehe;

private float VerwischungsfaktorAbstand;

Quader FaustLinksQuader;Quader FaustRechtsQuader;
Quader HandLinksQuader;Quader HandRechtsQuader;
Quader FaustabwehrLinksQuader;Quader FaustabwehrRechtsQuader;
int FussabdruckBreite;

private int ImageBreiteLinks,ImageBreiteRechts,
            	ImageHoeheLinks,ImageHoeheRechts;

Quader ShinaiabwehrLinksQuader;Quader ShinaiabwehrRechtsQuader;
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
}//ZeichnenPanel
//******************************************************************************************************************************************************************

}//Taekwondo
