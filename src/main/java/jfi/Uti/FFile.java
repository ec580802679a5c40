/*
 * Extends java.io.File with a configurable recursive directory listing, plus helpers for copying,
 * moving to a recycle folder, reading and writing text content, reading image metadata, and
 * reading and writing MP3 tags. A listing runs through listjfi(): it opens the optional list file,
 * then recurses with listjfi(String), which filters each entry with checkDateiGegenAuswahl or
 * checkVerzeichnisGegenAuswahl and collects tab-separated lines in Dateien, and finally sorts and
 * shortens the lines. All selection, output and sort settings are instance fields that the setters
 * must set before the call, and several setters clear competing flags. The recursion depth, the
 * list writer and the collected lines are state shared by every listing run on one instance.
 */
package jfi.Uti;

import com.drew.metadata.Directory;
import com.drew.metadata.Metadata;
import com.drew.metadata.Tag;
import com.drew.metadata.exif.ExifReader;
import com.drew.metadata.iptc.IptcReader;

import de.ueberdosis.mp3info.ExtendedID3Tag;
import de.ueberdosis.mp3info.ID3Reader;
import de.ueberdosis.mp3info.ID3Tag;
import de.ueberdosis.mp3info.ID3Writer;
import de.ueberdosis.mp3info.facades.Wamp;
import de.ueberdosis.mp3info.id3v2.ID3V2Tag;
import de.ueberdosis.mp3info.id3v2.ID3V2Writer;
import de.ueberdosis.util.OutputCtr;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URI;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;

import jfi.ChangeChars;

/**
 * Every inherited query such as exists(), length() or lastModified() refers to the path given to a
 * constructor, while the listing settings below belong to each instance separately.
 */
public class FFile extends File{

/**
 * Result lines of the current listing. listjfi(String) fills it unless output goes only to the
 * list file, and listjfi() clears it both before recursing and after copying it out.
 */
private final ArrayList<String>   Dateien                     = new ArrayList<String>();
/**
 * Writer for the optional list file named by auswahlAusgabeListe; while it is null, writeInDatei
 * does nothing.
 */
private BufferedWriter            Liste                       = null;
private final static long         serialVersionUID            = 1L;

//liste -----------------------------------------------------------
private String                    listBasisPfad;
/**
 * Current recursion depth of listjfi(String): incremented on entry, decremented on exit, and reset
 * to 0 by listjfi(). The top call therefore runs at depth 1, so with auswahlTiefe 0 subdirectories
 * are counted but never entered.
 */
private int                       TiefeListRekursiv           = 0;
final int                         Ausgabe_alle_X              = 1000;
//Defaultwerte
private String                    auswahlDatei                                   = "";
private boolean                   auswahlDateiExclude                            = false;
private boolean                   ausgabeNurNamen                                = false;
private boolean                   ausgabeVerzeichnisRelativ                      = false;
private boolean                   auswahlVerzeichnisExclude                      = false;
private boolean                   auswahlDateiIgnoreCase                         = true;   //vergleich datei CASE UNSENSITIV 
private boolean                   auswahlVerzeichnisIgnoreCase                   = true;   //vergleich verzeichnis CASE UNSENSITIV
private String                    auswahlVerzeichnis                             = "";
private String                    auswahlAusgabeListe                            = "";
/**
 * Size filter in bytes, where 0 disables it. For example, 1000 keeps files of 1000 bytes or more,
 * while -1000 keeps a 999-byte file and drops a 1000-byte one.
 */
private long                      auswahlGroesse                                 = 0;
/**
 * Uses the same sign rule as auswahlGroesse, applied to the number of selected files found below a
 * directory.
 */
private int                       auswahlAnzahlDateien                           = 0;
private int                       auswahlTiefe                                   = -1;     //-1=kein Limit, 0 keine UNterverz.
/**
 * Can only become true while an output list file name is set; see setAuswahlAusgabeNurInDatei.
 */
private boolean                   auswahlAusgabeNurInDatei                       = false;
private boolean                   auswahlNurBilder                               = false;
private boolean                   ausgabeDateien                                 = true;
private boolean                   ausgabeVerzeichnisse                           = false;
private boolean                   SortiereAufsteigend                            = true;
private boolean                   SortiereNachDatum                              = false;
private boolean                   SortiereNachGroesse                            = false;
private boolean                   SortiereNachNamen                              = true;
/**
 * Cutoff in epoch milliseconds, compared with lastModified; 0 disables the date filter.
 */
private long                      auswahlStichtag                                = 0;
private boolean                   auswahlStichVergleichAelter                    = false;//aelter als?
//-----------------------------------------------------------------

public FFile(File parent, String child) {
  super(parent, child);
  }
public FFile(String pathname) {
  super(pathname);
  }
public FFile(String parent, String child) {
  super(parent, child);
  }
public FFile(URI uri) {
  super(uri);
  }
/**
 * Applies the file filters in this order: picture-only, name pattern, directory pattern, size,
 * then cutoff date. Once one filter rejects the file, the later ones are skipped. Patterns are
 * full-match regular expressions used via String.matches, so a glob such as *.jpg must be written
 * as .*\.jpg. A malformed pattern throws PatternSyntaxException, which is printed and leaves found
 * unchanged.
 */
public boolean checkDateiGegenAuswahl(final File file, final String verz){
  final FProt fProt  = FProt.instance();
fProt.prot("checkD: V:" +verz +", F:" + file.getName(), 3);
boolean found = true;
  if (isAuswahlNurBilder()&& ! isPicture(file.getName())) {
    found = false;
    }
  if (found && getAuswahlDatei().length()>0) {
    //Dateiauswahl
    try {
  if (isAuswahlDateiIgnoreCase()) {
    // Comparing the match result with the exclude flag covers both modes: include keeps matches
    // and exclude keeps non-matches. Case is ignored by upper-casing both sides; for example,
    // "a.JPG" against ".*\.jpg" becomes "A.JPG" against ".*\.JPG" and matches.
    if (file.getName().toUpperCase().matches(getAuswahlDatei().toUpperCase()) == isAuswahlDateiExclude()) {
      found = false;
      }
      }
  else {
    if (file.getName().matches(getAuswahlDatei()) == isAuswahlDateiExclude()) {
      found = false;
      }
    }
      }
    catch (Exception e) {
      System.err.println(e);
      }
    } //Dateiauswahl
  if (found && getAuswahlVerzeichnis().length()>0) {
    //Verzeichnisauswahl
    try {
      if (isAuswahlVerzeichnisIgnoreCase()) {
        // verz is the full path of the directory holding the file, so the pattern must match that
        // whole path, not only the last directory name.
        if (verz.toUpperCase().matches(getAuswahlVerzeichnis().toUpperCase()) == isAuswahlVerzeichnisExclude()) {
          found = false;
          }
        }
      else {
        if (verz.matches(getAuswahlVerzeichnis()) == isAuswahlVerzeichnisExclude()) {
          found = false;
          }
        }
      }
    catch (Exception e) {
      System.err.println(e);
      }
    }
  if (found && getGroesse()!=0) {
    //Groesse positiv groesser, negativ kleiner
    if (getGroesse()>0 && file.length()<getGroesse()){
      found = false;
      }
    // With a negative limit, a file is kept only if it is strictly smaller than the absolute
    // value.
    if (getGroesse()<0 && file.length()>=-getGroesse()){
      found = false;
      }
    }
  if (found && getAuswahlStichtag()>0) {
    //Vergleich mit Stichtag: aelter oder juenger
    if (isAuswahlStichVergleichAelter()){
      // Older mode keeps files modified strictly before the cutoff and younger mode keeps files
      // strictly after it, so a file stamped exactly at the cutoff is dropped in both modes.
      if (file.lastModified()>=getAuswahlStichtag()){
        found = false;
        }
      }
    if ( ! isAuswahlStichVergleichAelter()){
      if (file.lastModified()<=getAuswahlStichtag()){
        found = false;
        }
      }
    }
  return found;
  } //checkDateiGegenAuswahl


/**
 * Filters a directory by a pattern on its full path and by anzahl, the recursive count of selected
 * files below it as summed by listjfi(String). Include/exclude and case handling work as for
 * files. For example, auswahlAnzahlDateien = -1 keeps only directories where anzahl is 0.
 */
public boolean checkVerzeichnisGegenAuswahl(final String verz, final int anzahl){
  final FProt fProt  = FProt.instance();
fProt.prot("checkV: V:" +verz +", A:" + anzahl, 3);
boolean found = true;
  if (isAusgabeVerzeichnisse()) {
    //nichts
    }
  if (found && getAuswahlVerzeichnis().length()>0) {
    //Verzeichnisauswahl
    try {
      if (isAuswahlVerzeichnisIgnoreCase()) {
        if (verz.toUpperCase().matches(getAuswahlVerzeichnis().toUpperCase()) == isAuswahlVerzeichnisExclude()) {
          found = false;
          }
        }
      else {
        if (verz.matches(getAuswahlVerzeichnis()) == isAuswahlVerzeichnisExclude()) {
          found = false;
          }
        }
      }
    catch (Exception e) {
      System.err.println(e);
      }
    }
  if (found && getAuswahlAnzahlDateien()!=0) {
    //Anzahl positiv groesser, negativ kleiner
    if (getAuswahlAnzahlDateien()>0 && anzahl<getAuswahlAnzahlDateien()){
      found = false;
      }
    if (getAuswahlAnzahlDateien()<0 && anzahl>= -getAuswahlAnzahlDateien()){
      found = false;
      }
    }
  return found;
  } //checkVerzeichnisGegenAuswahl

/**
 * Defaults to a 32767-byte buffer (Short.MAX_VALUE) and gives the copy the source's modification
 * time.
 */
public void copyFile(final String toDatei){
  copyFile(toDatei, Short.MAX_VALUE, true);
  }
public void copyFile(final String toDatei, final boolean ResetDate){
  copyFile(toDatei, Short.MAX_VALUE, ResetDate);
  }
public void copyFile(final String toDatei, final int PufferGroesse) {
  copyFile(toDatei, PufferGroesse, true);
  }

/**
 * Copies this file byte for byte to toDatei, creating missing parent directories first and
 * overwriting an existing target. Does nothing when the source is missing or unreadable. It
 * returns nothing, so an I/O failure shows only as a printed message, and the timestamp step still
 * runs after it.
 */
public void copyFile(final String toDatei, final int PufferGroesse, final boolean ResetDate) {
  // PufferGroesse must be at least 1: with an empty buffer, read returns 0 and the copy loop makes
  // no progress, and a negative size throws before anything is opened.
  byte[] Array = new byte[PufferGroesse];
  if (exists() && canRead()) {
    try {
      FFile Ziel = new FFile(toDatei);
      if (! Ziel.exists()) {
        //Muss Pfadangelegt werden?
        String ZielPfads = Ziel.getParent();
        if (ZielPfads != null) {
          File ZielPfad = new FFile(ZielPfads);
          ZielPfad.mkdirs();
          }
        }
      final FileInputStream  in  = new FileInputStream(this);
      final FileOutputStream out = new FileOutputStream(toDatei);
      int Anzahl;
      // read returns -1 only at end of file, and each chunk is written with the count actually
      // read, so a short last chunk is not padded.
      while ( (Anzahl=in.read(Array)) >= 0) {
        out.write(Array, 0, Anzahl);
        }
      in.close();
      out.close();
      }
    catch(IOException e) {
      System.err.println(e.getMessage());
      }
    // Runs after the output stream is closed, so no later write changes the timestamp set here.
    if (ResetDate) {
      final File mod = new File(toDatei);
      mod.setLastModified(this.lastModified());
      }
    }
  }

/**
 * With erase true, deletes permanently via File.delete(). Otherwise renames the file into the
 * recycle folder reported by Futi, rebuilding its directory path below that folder, and returns
 * the result of renameTo. With no recycle folder configured, nothing happens and false is
 * returned.
 */
public boolean delete(final boolean erase) {
  final Futi futi = Futi.instance();
  final FDatei fDatei = FDatei.instance();
boolean RC = false;
String  papierkorb;
String[] Teile;
  if (erase) {
    RC = delete();
    }
  else {
    papierkorb = futi.getPapierkorb();
    if (papierkorb.length()>0) {
      Teile = fDatei.zerlegeDateinamen(getAbsolutePath());
      // Teile[0] is used as the directory part, and everything before its first separator is cut
      // off. For example, with recycle folder "T" and Teile[0] = "C:\a\b", the target directory is
      // "T\a\b".
      final String toPath = papierkorb + Teile[0].substring(Teile[0].indexOf(System.getProperty("file.separator")));
      fDatei.checkDatei(toPath, 'V', 'W', "Verzeichnis im Papierkorb");
      File toPapierkorb = new File(toPath, Teile[1] + "." + Teile[2]);
      int lfdNr = 1;
      // Never overwrites an earlier deleted file of the same name; it adds a counter instead. If
      // "x.txt" exists it tries "x;(1).txt", then "x;(2).txt", and so on.
      while (toPapierkorb.exists()){
        toPapierkorb = new File(toPath, Teile[1] + ";(" + lfdNr++ +  ")." + Teile[2]);
        }
      try {
        RC = this.renameTo(toPapierkorb);
        }
      catch (Exception e) {
        e.printStackTrace();
        }
      }
    }
  return RC;
  } 

/**
 * Turns off all three sort keys, so listjfi returns lines in traversal order; the ascending flag
 * is left unchanged.
 */
public void disableSortieren(){
  SortiereNachNamen   = false;
  SortiereNachDatum   = false;
  SortiereNachGroesse = false;
  }


/**
 * Builds a flag string in the fixed order D, W, R, P, M, H; for example, a readable, writable JPEG
 * gives "WRP". P and M depend only on the file name ending, not on the content.
 */
public String getAttributes(){
  String attributes = "";
  if (isDirectory()) attributes = attributes + "D";
  if (canWrite())    attributes = attributes + "W";
  if (canRead())     attributes = attributes + "R";
  if (isPicture())   attributes = attributes + "P";
  if (isMP3File())   attributes = attributes + "M";
  if (isHidden())    attributes = attributes + "H";
  return attributes;
  }
public long getAuswahlAnzahlDateien() {
  return this.auswahlAnzahlDateien;
  }
public String getAuswahlAusgabeListe() {
  return this.auswahlAusgabeListe;
  }
public String getAuswahlDatei() {
  return this.auswahlDatei;
  }
public long getAuswahlGroesse() {
  return this.auswahlGroesse;
  }
public long getAuswahlStichtag() {
  return this.auswahlStichtag;
  }
public int getAuswahlTiefe() {
  return this.auswahlTiefe;
}
public String getAuswahlVerzeichnis() {
  return this.auswahlVerzeichnis;
  }
/**
 * Returns the same value as getAuswahlGroesse; checkDateiGegenAuswahl reads the size limit through
 * this name.
 */
public long getGroesse() {
  return this.auswahlGroesse;
  }
/**
 * Reads the EXIF Artist tag via getJpegExifTag, returning an empty string when the tag is absent
 * or the file is not a readable picture.
 */
public String getJpegExifArtist() { //315
return getJpegExifTag(0x013b); 
}
public String getJpegExifBenutzerKommentar() { //37510
  return getJpegExifTag(0x9286);}
/**
 * Returns description, user comment and artist from a single EXIF read, each empty when missing.
 * Only the directory named Exif is scanned here. A missing description falls back to
 * getJpegExifBildbeschreibung, which also tries IPTC, and the description is then converted with
 * ChangeChars mode "U".
 */
public String[] getJpegExifBeschreibungKommentarArtist() {
  final String[] Array = {"", "", ""};
    if (canRead()&&isPicture()) {
  try {
    final Metadata metadata      = new Metadata();
    final ExifReader reader      = new ExifReader(this);
      reader.extract(metadata);
    final Iterator<Directory> directories = metadata.getDirectoryIterator();
    while (directories.hasNext()) {
      final Directory directory = directories.next();
      // Directory names are compared ignoring case, and a later tag of the same type overwrites an
      // earlier one in the array.
      if (directory.getName().compareToIgnoreCase("Exif")==0) {
        final Iterator<Tag> tags = directory.getTagIterator();
        while (tags.hasNext()) {
          final Tag tag = tags.next();
          if (tag.getTagType()==270) Array[0] = tag.getDescription(); //Beschreibung
          if (tag.getTagType()==37510) Array[1] = tag.getDescription(); //Benutzerkommentar
          if (tag.getTagType()==315) Array[2] = tag.getDescription();   //Artist
          }
        }
      }
    }
  catch (Exception e) {
    System.out.println(e.toString());
    }
  if (Array[0].length()==0)        //270
    Array[0] = getJpegExifBildbeschreibung();
  if (Array[0].length()>0) {
    // ChangeChars is a shared instance configured through setters before run(), so the set, run
    // and get calls must stay together in this order.
    final ChangeChars changeChars  = ChangeChars.instance();
      changeChars.setExterneZeile(Array[0]);
      changeChars.setKonvertierung("U");
      changeChars.run();
      Array[0] = changeChars.getExterneZeile();
    }
        }
return Array;    
  }
/**
 * Prefers the EXIF image description and falls back to the IPTC caption tag, then converts the
 * text with ChangeChars mode "U" like the combined getter.
 */
public String getJpegExifBildbeschreibung() { //270
  String Beschreibung = getJpegExifTag(0x010e);
  if (Beschreibung.length()==0) { //IPTC Caption
    Beschreibung = getJpegExifTag("Iptc", 0x0278);
    }
  if (Beschreibung.length()>0) {
    final ChangeChars changeChars = ChangeChars.instance();
      changeChars.setExterneZeile(Beschreibung);
      changeChars.setKonvertierung("U");
      changeChars.run();
      Beschreibung = changeChars.getExterneZeile();
    }
  return Beschreibung;
  }
/**
 * Takes tag 36867 and falls back to DateTime, then reorders "yyyy:MM:dd HH:mm:ss" to "dd.MM.yyyy
 * HH:mm:ss" using fixed positions: day at 8-10, month at 5-7, year at 0-4, time from 11. Values of
 * 11 characters or fewer are returned unchanged.
 */
public String getJpegExifDatum() {
  String Datum = getJpegExifTag(36867); //yyyy:MM:dd HH:mm:ss
  if (Datum.length()==0) 
    Datum = getJpegExifTag(0x0132);   //DateTime (306) yyyy:MM:dd HH:mm:ss
  if (Datum.length()>11) 
    Datum = Datum.substring(8,10) + "." + Datum.substring(5, 7) + "." + Datum.substring(0,4) + " " + Datum.substring(11);
  return Datum;
  }
/**
 * Reads the same two tags as getJpegExifDatum but drops the time, returning only the reordered
 * "dd.MM.yyyy" part.
 */
public String getJpegExifTag() {
  String Tag = getJpegExifTag(36867); //yyyy:MM:dd HH:mm:ss
  if (Tag.length()==0) 
    Tag = getJpegExifTag(0x0132);   //DateTime (306) yyyy:MM:dd HH:mm:ss
  if (Tag.length()>11) 
    Tag = Tag.substring(8,10) + "." + Tag.substring(5, 7) + "." + Tag.substring(0,4);
  return Tag;
  }
/**
 * Shorthand for looking up the tag in the "Exif" directory.
 */
public String getJpegExifTag(final int TagNummer) {
  return getJpegExifTag("Exif", TagNummer);
  }
/**
 * Reads EXIF and IPTC metadata into one Metadata object, then looks up TagNummer in every
 * directory whose name equals DirectoryName ignoring case; the last matching directory with a
 * non-null description wins. Returns an empty string for unreadable or non-picture files and for
 * missing tags. Read errors are printed to standard output, and whatever was found before the
 * error is returned.
 */
public String getJpegExifTag(final String DirectoryName, final int TagNummer) {
  String tagWert = "";
  Tag    tag ;
  if (canRead()&&isPicture()) {
    try {
      final Metadata metadata      = new Metadata();
      final ExifReader exifReader  = new ExifReader(this);
        exifReader.extract(metadata);
      final IptcReader iptcReader = new IptcReader(this);
        iptcReader.extract(metadata);
      final Iterator<Directory> directories = metadata.getDirectoryIterator();
      while (directories.hasNext()) {
        final Directory directory = directories.next();
        if (directory.getName().compareToIgnoreCase(DirectoryName) == 0) {
          // Builds a Tag for the number against the directory rather than iterating its tags; a
          // null description is treated as absent.
          tag = new Tag(TagNummer,directory);
          if (tag.getDescription() != null)
            tagWert = tag.getDescription(); 
          }
        }
      }
    catch (Exception e) {
      System.out.println(e.toString());
      }
    }
return tagWert;
  }
public String[] getJpegExifTags() {
  return getJpegExifTags(false);
  }
public String[] getJpegExifTags(final boolean mitStruktur) {
  return getJpegExifTags(mitStruktur, false, false);
  }
public String[] getJpegExifTags(final boolean mitStruktur, final boolean mitGPS, final boolean mitMaker) {
  return getJpegExifTags(mitStruktur, mitGPS, mitMaker, false);
  }
/**
 * Lists metadata tags as one string per tag. Without alleAttribute, only the Exif directory is
 * included, plus the GPS and IPTC directories when mitGPS is set and directories whose name
 * contains "Makernote" when mitMaker is set, and tags named "Unknown..." are skipped. With
 * mitStruktur each line holds path, directory, tag number, name and description separated by tabs;
 * otherwise it holds the tag's toString with the number in brackets.
 */
public String[] getJpegExifTags(final boolean mitStruktur, final boolean mitGPS, final boolean mitMaker, final boolean alleAttribute) {
  final ArrayList<String>   tagArray = new ArrayList<String>();
  final FString fString    = FString.instance();
  Tag                  tag        ;
  if (canRead() && isPicture()) {
    try {
      final Metadata metadata      = new Metadata();
      final ExifReader exifReader   = new ExifReader(this);
        exifReader.extract(metadata);
      final IptcReader iptcReader   = new IptcReader(this);
        iptcReader.extract(metadata);
      final Iterator<Directory> directories = metadata.getDirectoryIterator();
      while (directories.hasNext()) {
        final Directory directory = directories.next();
        if ( (!alleAttribute && 
             (directory.getName().compareToIgnoreCase("Exif") == 0) 
              ) 
             || ((mitGPS && (directory.getName().compareToIgnoreCase("GPS") == 0)) 
                 || (mitGPS && (directory.getName().compareToIgnoreCase("IPTC") == 0))
                 )            
             || (
             (mitMaker && directory.getName().indexOf("Makernote") >= 0 ) 
             ) //makernote
            || alleAttribute ) {
          final Iterator<Tag> tags = directory.getTagIterator();
          while (tags.hasNext()) {
            tag = tags.next();
            if (alleAttribute || tag.getTagName().indexOf("Unknown") < 0) {
              if (mitStruktur) 
                tagArray.add(this.getCanonicalPath() + "\t" + directory.getName() + "\t" + tag.getTagType() + "\t" +
                   tag.getTagName() + "\t" + tag.getDescription());
              else
                tagArray.add(tag.toString() + " (" + tag.getTagType() + ")");
              }
            }
          }
          //end if area ok
       }
      }
    catch (Exception e) {
      System.out.println(e.toString());
      }
    }
  else
    System.out.println("Datei >" + this.getName() + "< nicht vorhanden, kein Bild oder nicht lesbar");
// A non-picture or unreadable file yields an empty array after the console message.
return fString.arrayListToStringArray(tagArray);
  }
/**
 * Returns only the part from index 11 on, which is "HH:mm:ss" for a value in the form "yyyy:MM:dd
 * HH:mm:ss".
 */
public String getJpegExifUhrzeit() {
  String Uhrzeit = getJpegExifTag(36867); //yyyy:MM:dd HH:mm:ss
  if (Uhrzeit.length()==0) 
    Uhrzeit = getJpegExifTag(0x0132);   //DateTime (306) yyyy:MM:dd HH:mm:ss
  if (Uhrzeit.length()>11) 
    Uhrzeit = Uhrzeit.substring(11);
  return Uhrzeit;
  }
public String getListBasisPfad() {
  return listBasisPfad;
  }
/**
 * Returns eight slots: track, title, album, artist, slot 4 (never filled, stays empty), genre
 * text, comment, and play time as "m:ss". All slots stay empty when the file has no extended ID3
 * data; an IOException is printed.
 */
public String[] getMP3Tags() {
final String[] Tag = {"", "", "", "", "", "", "", ""};
long      Laenge;
// Sets the library's static output level to 0 before reading, which affects every later use of
// that library in the process.
OutputCtr.setLevel(0);

  try {
    final ID3Reader id3Reader  = new ID3Reader(this.getCanonicalPath());
    if (id3Reader.getExtendedID3Tag() != null) {
      final ExtendedID3Tag extendedTag = id3Reader.getExtendedID3Tag();
        Tag[0] = "" + extendedTag.getTrack();
        Tag[1] = extendedTag.getTitle();
        Tag[2] = extendedTag.getAlbum();
        Tag[3] = extendedTag.getArtist();
        Tag[5] = extendedTag.getGenreS();
        Tag[6] = extendedTag.getComment();
        //Spieldauer
        Laenge       = extendedTag.getRuntime();
        // Pads the seconds to two digits via the last two characters. Runtime 125 gives "05" and
        // then "2:05"; runtime 7 gives "07" and then "0:07".
        Tag[7] = "0" + (Laenge%60);
        Tag[7] = (Laenge/60) + ":" + Tag[7].substring(Tag[7].length()-2);
      }
    }
  catch(IOException e) {
    System.err.println(e);
    }
return Tag;
  }
/**
 * Returns the runtime reported by the extended tag, or -1 when there is no such tag or reading
 * fails; it also prints the path and value to standard output.
 */
public long getMP3Time() {
long Time = -1;

OutputCtr.setLevel(0);

  try {
    final ID3Reader id3Reader  = new ID3Reader(this.getCanonicalPath());
    if (id3Reader.getExtendedID3Tag() != null) {
      final ExtendedID3Tag extendedTag = id3Reader.getExtendedID3Tag();
        //Spieldauer
        Time       = extendedTag.getRuntime();
        System.out.println(this.getCanonicalPath() + ", L:" + Time);
      }
    }
  catch(IOException e) {
    System.err.println(e);
    }
return Time;
  }
/**
 * Formats getMP3Time as minutes and two-digit seconds. For the -1 failure value the result is
 * "0:-1": -1%60 is -1, "0-1" keeps its last two characters "-1", and -1/60 is 0.
 */
public String getMP3TimeString() {
    long   Laenge;
    String LaengeString;
    Laenge       = getMP3Time();
    LaengeString = "0" + (Laenge%60);
    LaengeString = (Laenge/60) + ":" + LaengeString.substring(LaengeString.length()-2);
return LaengeString;
  }

/**
 * Joins modification time, size, name and parent directory with tabs, the same column order
 * listjfi(String) writes for files; a missing file gives an empty string.
 */
public String getStandardWerte() {
  String Ausgabe = "";
    if (this.exists()) {
      Ausgabe = this.lastModifiedString() + "\t" +
                this.length() + "\t" +
                this.getName() + "\t" +
                this.getAbsolutePath().substring(0, this.getAbsolutePath().lastIndexOf(File.separator));
      }
  return Ausgabe;
  }
/**
 * Reads the file line by line with the platform default charset and rejoins the lines with the
 * platform line separator, so line endings are normalised and a separator always follows the last
 * line. A missing file gives an empty string; on a read error the message is printed and the text
 * read so far is returned.
 */
public String inhaltToString() {
  final String Newline = System.getProperty("line.separator");
  BufferedReader    DateiBuffer;
  // The initial capacity is twice the file's byte length.
  final StringBuffer Ausgabe =  new StringBuffer((int)(this.length()*2));
  String Zeile;
    if ( ! this.exists()) {
      return "";
      }
   try {
     DateiBuffer = new BufferedReader(new FileReader(this));
     //Einlesen bis Dateiende
       while ((Zeile=DateiBuffer.readLine()) != null){
         Ausgabe.append(Zeile);
         Ausgabe.append(Newline);
         }
       DateiBuffer.close();
       }
   catch(IOException e) {System.out.println(e.getMessage());}
  return Ausgabe.toString();
  }
/**
 * Reads like inhaltToString but returns one array element per line, without separators; a missing
 * file gives an empty array.
 */
public String[] inhaltToStringArray() {
  final FString fString = FString.instance();
  BufferedReader    LesenDatei;
  final ArrayList<String> Ausgabe =  new ArrayList<String>();
  String Zeile;
    if (this.exists()) {
      try {
        LesenDatei = new BufferedReader(new FileReader(this));
        while ((Zeile=LesenDatei.readLine()) != null){
          Ausgabe.add(Zeile);
          }
        LesenDatei.close();
        }
      catch(IOException e) {System.err.println(e.getMessage());}
     
      }
  return fString.arrayListToStringArray(Ausgabe);
  }
public boolean isAusgabeDateien() {
  return ausgabeDateien;
  }
public boolean isAusgabeNurNamen() {
  return ausgabeNurNamen;
  }
public boolean isAusgabeVerzeichnisRelativ() {
    return this.ausgabeVerzeichnisRelativ;
  }
public boolean isAusgabeVerzeichnisse() {
  return ausgabeVerzeichnisse;
  }
public boolean isAuswahlAusgabeNurInDatei() {
  return auswahlAusgabeNurInDatei;
  }
public boolean isAuswahlDateiExclude() {
  return auswahlDateiExclude;
  }
public boolean isAuswahlDateiIgnoreCase() {
  return auswahlDateiIgnoreCase;
  }
public boolean isAuswahlNurBilder() {
  return this.auswahlNurBilder;
  }
public boolean isAuswahlStichVergleichAelter() {
  return auswahlStichVergleichAelter;
  }
public boolean isAuswahlVerzeichnisExclude() {
  return auswahlVerzeichnisExclude;
}
public boolean isAuswahlVerzeichnisIgnoreCase() {
  return auswahlVerzeichnisIgnoreCase;
  }
public boolean isMP3File() {
  return isMP3File(this.getName());
  }

/**
 * Decided only by the ".mp3" ending, ignoring case.
 */
public boolean isMP3File(final String inName) {
  final String  Name = inName.toUpperCase();
  boolean rc   = false;
  if (Name.endsWith(".MP3"))  rc=true;
return rc;
  }
public boolean isPicture() {
  return isPicture(this.getName());
  }
/**
 * Recognises the JPG, JPEG, GIF, TIF, BMP and PNG endings ignoring case, so a ".tiff" name is not
 * a picture. The block labelled "and" is left at the first match, much like an early return.
 */
public boolean isPicture(final String inName) {
  final String  Name = inName.toUpperCase();
  boolean rc   = false;
and:
	{
    if (Name.endsWith(".JPG"))  {rc=true; break and;}
    if (Name.endsWith(".JPEG")) {rc=true; break and;}
    if (Name.endsWith(".GIF"))  {rc=true; break and;}
    if (Name.endsWith(".TIF"))  {rc=true; break and;}
    if (Name.endsWith(".BMP"))  {rc=true; break and;}
    if (Name.endsWith(".PNG"))  {rc=true; break and;}
	}
return rc;
  }
public boolean isSortiereAufsteigend() {
  return SortiereAufsteigend;
  }
public boolean isSortiereNachDatum() {
  return SortiereNachDatum;
  }
public boolean isSortiereNachGroesse() {
  return SortiereNachGroesse;
}
public boolean isSortiereNachNamen() {
  return SortiereNachNamen;
  }
public String lastModifiedString() {
  return lastModifiedString(' ');
  }
/**
 * Builds the text with FGregorianCalendar.toGermanFormat using the given style character; the
 * no-argument form passes ' '.
 */
public String lastModifiedString(final char Art) {
  final FGregorianCalendar ZeitCal = new FGregorianCalendar();
    ZeitCal.clear();
    ZeitCal.setTime(this.lastModified());
  return ZeitCal.toGermanFormat(Art);
  }
public String[] listFileNames() {
  return listFileNames('D', false);
  }
/**
 * Wraps listjfi, forcing bare names relative to this directory and a depth of 0, or unlimited with
 * mitUnterverzeichnissen. 'B' keeps only pictures, 'V' lists directories, 'D' and any other letter
 * list files, and 'A' lists files and directories in two passes. Every setting changed here stays
 * on the instance afterwards.
 */
public String[] listFileNames(final char Auswahl, final boolean mitUnterverzeichnissen) {
  final FString            fString     = FString.instance();
  final FQuickSort         fQuickSort  = FQuickSort.instance();
  setAusgabeVerzeichnisRelativ(true);
  setAusgabeNurNamen(true);
  switch (Character.toUpperCase(Auswahl)) {
  case 'A':   //alles
    setAuswahlTiefe(mitUnterverzeichnissen?-1:0);
    setAusgabeDateien(true);
    break;
  case 'B':   //bilder
    setAuswahlTiefe(mitUnterverzeichnissen?-1:0);
    setAuswahlNurBilder(true);
    setAusgabeDateien(true);
    break;
  case 'D':   //Dateien oder Standard
    setAuswahlTiefe(mitUnterverzeichnissen?-1:0);
    setAusgabeDateien(true);
    break;
  case 'V':   //Verzeichnisse
    setAuswahlTiefe(mitUnterverzeichnissen?-1:0);
    setAusgabeVerzeichnisse(true);
    break;
  default:    //Standard, Dateien
    setAuswahlTiefe(mitUnterverzeichnissen?-1:0);
    setAusgabeDateien(true);
    break;
    }
  String[] FileNames = listjfi();
  // A second pass is needed because one pass outputs either files or directories, and
  // setAusgabeVerzeichnisse(true) switches file output off. The two results are then merged and
  // sorted by quickSort.
  if (Character.toUpperCase(Auswahl)=='A') {
    setAuswahlTiefe(mitUnterverzeichnissen?-1:0);
    setAusgabeVerzeichnisse(true);
    FileNames = fString.verbindenStringArray(FileNames, listjfi());
    FileNames = fQuickSort.quickSort(FileNames, true, true);
    }
return FileNames;
  }
/**
 * Runs a full listing from this directory with the current settings and returns the result lines.
 * It opens the list file, resets Dateien and the depth counter, records this path as the base for
 * relative output, recurses, and then checks the top directory itself. Afterwards it closes the
 * list file, logs statistics and post-processes the lines: optional sorting, then either reduction
 * to names or shortening of the path column.
 */
public String[] listjfi() {
  final FProt  fProt  = FProt.instance();
  final FString       fString  = FString.instance();
  final NumberFormat nf = NumberFormat.getInstance();
  long[] Upper;
  final ArrayList<String> work     = new ArrayList<String>();
  String[]                ausgabe  ;
  String[][]              tab;
  int      j;
  //notwendige Initialisierungen
  this.writeInDateiInit();
  Dateien.clear();
  TiefeListRekursiv = 0;
  this.setListBasisPfad(this.toString());
  // Upper holds nine counters: [0]/[1] selected files, [2]/[3] their bytes, [4]/[5] selected
  // directories, [6] files seen, [7] directories seen, [8] bytes seen. [0], [2] and [4] include
  // subdirectories, while [1], [3] and [5] count only direct entries.
  Upper = this.listjfi("");
    // The top directory is not part of its own scan, so it is added to the directories-seen count
    // here.
    Upper[7] += 1;            //Toplevel mitzaehlen
    // The top directory is filtered using its recursive selected-file count, just like its
    // subdirectories.
    if (this.checkVerzeichnisGegenAuswahl(this.toString(), (int)Upper[0])) {
      Upper[4] += 1;   //Anz Verz. gefunden
      Upper[5] += 1;   //Anz Verz. ausgegeben
      if (this.isAusgabeVerzeichnisse()) {
        final FGregorianCalendar ZeitCal = new FGregorianCalendar();
          ZeitCal.setTimeInMillis(this.lastModified());
        final StringBuilder sb = new StringBuilder(255);
          // Uses the directory-line layout: time, recursive file count, direct file count, path.
          sb.append(ZeitCal.toGermanFormat('A')).append("\t").
             append(Upper[0]).append("\t").
             append(Upper[1]).append("\t").
             append(this.getPath());
        final String Zeile = sb.toString();
        this.writeInDatei(Zeile);
        if ( ! this.isAuswahlAusgabeNurInDatei())
          Dateien.add(Zeile);
        }
      }
    // The list file is closed before sorting, so it holds raw lines in traversal order, unaffected
    // by the post-processing below.
    this.writeInDateiClose();      //Rekursive Ausgabe vorbei
    fProt.prot("Statitik gesamt:" + this.toString() + "\t" +
       " #DK:" + nf.format(Upper[0]) + "\t" +
       " #D:" + nf.format(Upper[1]) + "\t" +
       " GK:" + nf.format(Upper[2]) + "\t" +
       " G:" + nf.format(Upper[3]) + "\t" +
       " #VK:" + nf.format(Upper[4]) + "\t" +
       " #V:" + nf.format(Upper[5]) + "\t" +
       " #SD:" + nf.format(Upper[6]) + "\t" +
       " #SV:" + nf.format(Upper[7]) + "\t" +
       " #SG:" + nf.format(Upper[8]) , 3);
    fProt.prot(this.toString() + " gefunden: " + nf.format(Upper[0])
        + " Dat., " + nf.format(Upper[4]) + " Verz., " + nf.format(Upper[2]) + " Bytes, durchsucht: "
        + nf.format(Upper[6]) + " Dat., " + nf.format(Upper[7]) + " Verz., " + nf.format(Upper[8]) + " Bytes", 1);
    fProt.prot("Auswahl Dateien: "+this.zeigeAuswahlDateien(), 1);
    fProt.prot("!-Verzeichnisse: "+this.zeigeAuswahlVerzeichnisse(), 1);
    fProt.prot("!-------Ausgabe: "+this.zeigeAusgabeTypen(), 1);
        // Copying and clearing Dateien means the instance keeps no result lines after the call.
        ausgabe = fString.arrayListToStringArray(Dateien);
        Dateien.clear();
    //Nachbereitung Ergebnis
    if (ausgabe.length>0) {
      // Sorting needs the full four-column lines, so it has to run before lines are reduced to
      // names.
      if (this.isSortiereNachNamen()|| this.isSortiereNachDatum() || isSortiereNachGroesse())
         ausgabe = this.sortierenListe(ausgabe);
      //reduzieren auf Dateiname
      if (this.isAusgabeNurNamen()) {
        // Columns are 0 time, 1 size or count, 2 name or count, and 3 directory path.
        tab = fString.convertStringArrayToTabelle(ausgabe, 4);
        if (this.isAusgabeVerzeichnisRelativ()) {
          // j skips the base path plus one separator. With base "/data" (length 5) and path
          // "/data/img", j is 6 and the relative part is "img".
          j = this.getListBasisPfad().length()+1;
          for (int i=0; i<tab.length; i++) {
            String zeile;
            // Entries directly in the base directory have a path column no longer than j. File
            // lines there reduce to the bare name, while directory lines, such as the base itself,
            // become empty and are dropped.
            if (tab[i][3].length() > j)
              zeile = tab[i][3].substring(j) + (this.isAusgabeVerzeichnisse() ? "" : System.getProperty("file.separator") + tab[i][2]);
            else
              zeile = this.isAusgabeVerzeichnisse() ? "" : tab[i][2];
            if (zeile.length()>0)  work.add(zeile);
            }
          }
        else {
          for (int i=0; i<tab.length; i++) {
            String zeile = tab[i][3] + (this.isAusgabeVerzeichnisse() ? "" : System.getProperty("file.separator") + tab[i][2]);
            if (zeile.length()>0)  work.add(zeile);
            }
          }
        ausgabe = fString.arrayListToStringArray(work);
        }
      //relativierung der ausgabe
      else if (this.isAusgabeVerzeichnisRelativ()) {
        tab = fString.convertStringArrayToTabelle(ausgabe, 4);
        j   = this.getListBasisPfad().length()+1;
        for (int i=0; i<tab.length; i++) {
          if (tab[i][3].length() > j)
            ausgabe[i] = tab[i][0] +"\t"+ tab[i][1] +"\t"+ tab[i][2] +"\t"+ tab[i][3].substring(j);
          else
            ausgabe[i] = tab[i][0] +"\t"+ tab[i][1] +"\t"+ tab[i][2] +"\t"+ tab[i][3];
          }
        }
      }
return ausgabe;
  } //listjfi


/**
 * Scans one directory (this one when verz is empty) and recurses into subdirectories while the
 * depth limit allows, returning the nine counters described in listjfi(). Each selected file and
 * directory is written to the list file and, unless output goes only there, added to Dateien. The
 * order is depth-first, with a directory's own line after the lines of its contents.
 */
public long[] listjfi(final String verz){
  final FProt  fProt  = FProt.instance();
        // RC accumulates the counters of this level, and Upper receives a child's counters.
        long[] RC    = new long[9];
        long[] Upper = new long[9];
  String  Verz = verz;
  File[]  File1;
  final FGregorianCalendar ZeitCal = new FGregorianCalendar();
TiefeListRekursiv++;
  if (Verz==null || Verz.length()<=0) {
    File1 = this.listFiles();
    Verz  = this.getPath();
    }
  else {
    //wird in rekursion ggf. verwendet, nicht beim ersten mal
    final File VerzF = new File(Verz);
    File1 = VerzF.listFiles();
    }
fProt.prot("list  : V:" + Verz +", D Start:" + TiefeListRekursiv, 3);
// listFiles returns null for a path that is not a readable directory, which leaves all counters at
// zero.
if (File1 != null){
  for (final File element : File1) {
    if (element.isDirectory()){
      String Zeile;
      final File file = element;
      //sonst Rekursion Unterverzeichnis
      RC[7] += 1;   //Anz Unterverz.
      //wenn Tiefe unbegrenzt ist(auswahlTiefe<0) oder - nicht erreicht ist
      //erst dann Rekursion
      if (this.getAuswahlTiefe()<0 || TiefeListRekursiv <= this.getAuswahlTiefe()) {
        Upper = this.listjfi(file.getPath());
          // Only the recursive counters are summed from the child, so [1], [3] and [5] remain
          // per-directory counts.
          RC[0] += Upper[0];
          RC[2] += Upper[2];
          RC[4] += Upper[4];
          RC[6] += Upper[6];
          RC[7] += Upper[7];
          RC[8] += Upper[8];
        }
      //SelektionVerzeichnis
      if (this.checkVerzeichnisGegenAuswahl(file.getPath(), 
              (int)Upper[0])) {
        RC[4] += 1;   //Anz Verz. gefunden
        RC[5] += 1;   //Anz Verz. ausgegeben
        if (this.isAusgabeVerzeichnisse()) {
          ZeitCal.setTimeInMillis(file.lastModified());
          // When all selected files sit directly in this directory (recursive and direct counts
          // equal and non-zero), the line shows the negated byte total instead of the direct
          // count; for example, 3 files totalling 1500 bytes give "3\t-1500".
          if (Upper[0] != 0 && Upper[0] == Upper[1])
            Zeile = ZeitCal.toGermanFormat('A') + "\t" + Upper[0] + "\t" +"-"+ Upper[3] + "\t"+ file.getPath();
          else
            Zeile = ZeitCal.toGermanFormat('A') + "\t" + Upper[0] + "\t" + Upper[1] + "\t"+ file.getPath();
          this.writeInDatei(Zeile);
          if ( ! this.isAuswahlAusgabeNurInDatei())
            Dateien.add(Zeile);
          }
        }
      }    
    else {
      //kein Verzeichnis sonst Datei
      RC[6] += 1;   //Anz Dateien
      // Every file counts toward the seen totals [6] and [8] before any filter runs.
      final long dateiGroesse = element.length();
        RC[8] += dateiGroesse;   //um Gesamtgroesse
      if (this.checkDateiGegenAuswahl(element, Verz)){
        RC[0] += 1 ;   //Anz Dateien ausgegeben
        RC[1] += 1 ;
      	RC[2] += dateiGroesse;   //Gesamtgroesse Dateien
      	RC[3] += dateiGroesse;   //Gesamtgroesse Dateien
        if (this.isAusgabeDateien()) {
          ZeitCal.setTimeInMillis(element.lastModified());
          String Zeile =
          	ZeitCal.toGermanFormat('A') + "\t" + element.length() + "\t" + element.getName() + "\t";
          // pos is the length of the parent path plus its separator, so cutting at pos-1 leaves
          // the parent without the trailing separator; for example, "/d/a.txt" gives pos 3 and
          // parent "/d".
          final int pos = element.getPath().length() - element.getName().length();
          if (pos>1)
            Zeile += element.getPath().substring(0, pos-1);
          this.writeInDatei(Zeile);
          if ( ! this.isAuswahlAusgabeNurInDatei())
            Dateien.add(Zeile);
          }
        }
      }
    }
  }
fProt.prot("D Ende :" + TiefeListRekursiv + ", V:" + Verz, 3);
fProt.prot("Statitik:" + Verz + "\t" +
           " #DK:" + RC[0] + "\t" +
           " #D:" + RC[1] + "\t" +
           " GK:" + RC[2] + "\t" +
           " G:" + RC[3] + "\t" +
           " #VK:" + RC[4] + "\t" +
           " #V:" + RC[5] + "\t" +
           " #SD:" + RC[6] + "\t" +
           " #SV:" + RC[7] + "\t" +
           " #SG:" + RC[8] , 3);
// Restored on every exit, so sibling directories are checked at the same depth.
TiefeListRekursiv--;
return RC;
  }

/**
 * Turning file output on turns directory output off; only setAuswahlAlles(true) enables both.
 */
public void setAusgabeDateien(final boolean nurDateien) {
  ausgabeDateien = nurDateien;
  if (this.isAusgabeDateien())
    ausgabeVerzeichnisse = false;
  }
public void setAusgabeNurNamen(final boolean nurNamen) {
  ausgabeNurNamen = nurNamen;
  }
public void setAusgabeVerzeichnisRelativ(final boolean relativ) {
    this.ausgabeVerzeichnisRelativ = relativ;
  }
/**
 * Turning directory output on turns file output off.
 */
public void setAusgabeVerzeichnisse(final boolean nurVerzeichnisse) {
  ausgabeVerzeichnisse = nurVerzeichnisse;
  if (this.isAusgabeVerzeichnisse())
    ausgabeDateien = false;
  }
/**
 * With true, sets both output flags directly, bypassing the setters that would clear each other,
 * and drops the picture-only filter; with false, falls back to files only.
 */
public void setAuswahlAlles(final boolean auswahlAlles) {
  if (auswahlAlles) {
    ausgabeVerzeichnisse = true;
    ausgabeDateien       = true;
    auswahlNurBilder     = false;
    }
  else
    this.setAusgabeDateien(true);
  }

public void setAuswahlAnzahlDateien(final int anzahlDateien) {
  this.auswahlAnzahlDateien = anzahlDateien;
  }
public void setAuswahlAusgabeListe(final String ausgabeListe) {
  this.auswahlAusgabeListe = ausgabeListe;
  }
/**
 * File-only output is refused while no list file name is set, so setAuswahlAusgabeListe must be
 * called first or the flag is reset to false.
 */
public void setAuswahlAusgabeNurInDatei(final boolean nurInDatei) {
  auswahlAusgabeNurInDatei = nurInDatei;
  if (this.isAuswahlAusgabeNurInDatei() && 
      (this.getAuswahlAusgabeListe() == null || this.getAuswahlAusgabeListe().length() == 0))
    auswahlAusgabeNurInDatei = false;
  }

public void setAuswahlDatei(final String datei) {
  auswahlDatei = datei;
  }
public void setAuswahlDateiExclude(final boolean exclude) {
  auswahlDateiExclude = exclude;
}
public void setAuswahlDateiIgnoreCase(final boolean ignoreCase) {
  auswahlDateiIgnoreCase = ignoreCase;
}
public void setAuswahlGroesse(final long groesse) {
  this.auswahlGroesse = groesse;
}
/**
 * Picture-only implies file output, but ausgabeVerzeichnisse is not cleared here.
 */
public void setAuswahlNurBilder(final boolean nurBilder) {
  this.auswahlNurBilder = nurBilder;
  if (this.isAuswahlNurBilder())
    this.ausgabeDateien = true;
  }
/**
 * Moves the cutoff back by whole days as 24-hour steps, counting from the existing cutoff if one
 * is set, or else from the time a new FGregorianCalendar starts with. Two calls with 7 move it
 * back 14 days in total, negative values move it forward, and 0 is ignored.
 */
public void setAuswahlStichtag(int AuswahlStichtag) {
if (AuswahlStichtag!=0){
  final FGregorianCalendar Stichtag_Cal = new FGregorianCalendar();
    if (getAuswahlStichtag()>0)
      Stichtag_Cal.setTimeInMillis(getAuswahlStichtag());
    Stichtag_Cal.add(Calendar.HOUR_OF_DAY, -AuswahlStichtag * 24);
    auswahlStichtag = Stichtag_Cal.getTimeInMillis();
  }
  }

/**
 * Parses "dd.MM.yyyy" by position (day 0-2, month 3-5, year from 6 to the end) and keeps the time
 * of day of the existing cutoff. Separator characters are not checked, strings shorter than 10
 * characters are ignored, and non-numeric parts throw NumberFormatException.
 */
public void setAuswahlStichtag(final String AuswahlStichtag) {
  if (AuswahlStichtag.length()>=10) {
    final FGregorianCalendar Stichtag_Cal = new FGregorianCalendar();
      if (getAuswahlStichtag()>0)
        Stichtag_Cal.setTimeInMillis(getAuswahlStichtag());
      Stichtag_Cal.set(Calendar.YEAR, Integer.parseInt(AuswahlStichtag.substring(6)));
      Stichtag_Cal.set(Calendar.MONTH, Integer.parseInt(AuswahlStichtag.substring(3,5)) - 1);
      Stichtag_Cal.set(Calendar.DATE, Integer.parseInt(AuswahlStichtag.substring(0,2)));
    auswahlStichtag = Stichtag_Cal.getTimeInMillis();
  }
  }
/**
 * Parses "HH:mm:ss" by position into hour, minute and second while keeping the date part, so once
 * a cutoff exists the date and time setters can be called in either order.
 */
public void setAuswahlStichtagUhrzeit(final String auswahlUhrzeit) {
  if (auswahlUhrzeit.length()>=8) {
    final FGregorianCalendar Stichtag_Cal = new FGregorianCalendar();
    if (getAuswahlStichtag()>0)
      Stichtag_Cal.setTimeInMillis(getAuswahlStichtag());
    Stichtag_Cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(auswahlUhrzeit.substring(0,2)));
    Stichtag_Cal.set(Calendar.MINUTE, Integer.parseInt(auswahlUhrzeit.substring(3,5)));
    Stichtag_Cal.set(Calendar.SECOND, Integer.parseInt(auswahlUhrzeit.substring(6,8)));
    auswahlStichtag = Stichtag_Cal.getTimeInMillis();
  }
}
/**
 * Only stores and logs the direction; the comparison itself happens in checkDateiGegenAuswahl.
 */
public void setAuswahlStichVergleichAelter(final boolean vergleichAelter) {
  final FProt fProt = FProt.instance();
  auswahlStichVergleichAelter = vergleichAelter;
  if (isAuswahlStichVergleichAelter())
    fProt.prot("Dateien (last modified) muessen aelter als Stichtag sein", 2);
  else
    fProt.prot("Dateien (last modified) muessen juenger als Stichtag sein", 2);
  }

public void setAuswahlTiefe(final int tiefe) {
  this.auswahlTiefe = tiefe;
  }
public void setAuswahlVerzeichnis(final String verzeichnis) {
  this.auswahlVerzeichnis = verzeichnis;
  }
public void setAuswahlVerzeichnisExclude(final boolean auswahlVerzeichisExclude) {
  this.auswahlVerzeichnisExclude = auswahlVerzeichisExclude;
}
public void setAuswahlVerzeichnisIgnoreCase(final boolean ignoreCase) {
  this.auswahlVerzeichnisIgnoreCase = ignoreCase;
}
/**
 * Builds the timestamp from calendar fields in the default time zone, with milliseconds cleared by
 * clear(). Monat is 1-based and converted to Calendar's 0-based month, and out-of-range values
 * roll over because GregorianCalendar is lenient by default.
 */
public boolean setLastModified(final int Jahr, final int Monat, final int Tag, final int Stunde, final int Minute, final int Sekunde){
  final Calendar ZeitCal = new GregorianCalendar();
  ZeitCal.clear();
    ZeitCal.set(Jahr ,Monat-1, Tag, Stunde, Minute, Sekunde);
  final Date   ZeitDate = ZeitCal.getTime();
  return this.setLastModified(ZeitDate.getTime());
  }

public void setListBasisPfad(final String basisPfad) {
  listBasisPfad = basisPfad;
  }
/**
 * Writes an ID3v2 tag built through the Wamp facade and then an ID3v1 tag into the file, and
 * finally restores the original modification time. Returns false only on IOException; a
 * non-numeric Nr throws NumberFormatException from parseInt instead.
 */
public boolean setMP3Tags(final String Nr, final String Titel, final String Album, final String Interpret,
                          final String Komponist, final String Kategorie, final String Kommentar){
  boolean rc;
  rc = true;
  String[]   KategorieTab = {"Country", "Pop", "Rock", "Klassik", "Gospel", "Soul", "Musical", "Text", "Chanson", "Oper"};
  int[]      KategorieNrTab = {2,13,17,32,38,42,77,101,102,103};
  int        KategorieNr    = 12;
OutputCtr.setLevel(0);
  // Matches Kategorie by prefix against KategorieTab and uses the number at the same index in
  // KategorieNrTab as the ID3v1 genre. For example, "Rock ballad" matches index 2 and gives 17; no
  // match keeps the default 12.
  for (int i=0; i < KategorieTab.length; i++)
    if (Kategorie.startsWith(KategorieTab[i])){
      KategorieNr = KategorieNrTab[i];
      break;
      }
  try {
    //was	setzen
    //Genre - String to String		Winamp
    //                          nr              ID3_V1
    //Kommentar                                 Winamp + ID3_V1
    //Artist                                    Winamp + ID3_V1
    //Album                                     Winamp + ID3_V1
    //Track                                     Winamp + ID3_V1
    //Komponist                                 Winamp
    //ID3V1
    final ID3Tag  ID3TagV1         = new ID3Tag();
      ID3TagV1.setAlbum(Album);
      ID3TagV1.setArtist(Interpret);
      ID3TagV1.setComment(Kommentar);
      ID3TagV1.setGenre(KategorieNr);
      ID3TagV1.setTitle(Titel);
      ID3TagV1.setTrack(Integer.parseInt(Nr));
      ID3TagV1.setYear("");
    //WinampV2
    final Wamp  WinampTag    = new Wamp();
      WinampTag.setAlbum(Album);
      WinampTag.setArtist(Interpret);
      WinampTag.setComment(Kommentar);
      WinampTag.setComposer(Komponist);
      WinampTag.setCopyright("");
      WinampTag.setEncodedBy("");
      WinampTag.setGenre(Kategorie);
      WinampTag.setOriginalArtist("");
      WinampTag.setTitle(Titel);
      WinampTag.setTrack(Nr);
      WinampTag.setURL("");
      WinampTag.setYear("");
    final ID3V2Tag ID3TagV2 = WinampTag.getV2Tag();
    //ID3V2  z.B. Album Interpret
  final FFile             MP3Datei              = new FFile(this.getCanonicalPath());
  final long             DateiLastModified     = MP3Datei.lastModified();
  ID3V2Writer.writeTag(MP3Datei, ID3TagV2);
  // The ID3v1 tag is written through a RandomAccessFile opened read-write on the canonical path
  // and closed right after.
  final RandomAccessFile MP3DateiRandomAccess = new RandomAccessFile(this.getCanonicalPath(),"rw");   //Datum wird danach zurueckgesetzt
    ID3Writer.writeTag(MP3DateiRandomAccess, ID3TagV1);
    MP3DateiRandomAccess.close();
    MP3Datei.setLastModified(DateiLastModified);
    }
  catch (IOException e) {
   System.err.println(e);
   rc = false;
   }
  return rc;
  }
public void setSortiereAufsteigend(final boolean sortiereAufsteigend) {
  SortiereAufsteigend = sortiereAufsteigend;
}
/**
 * Sort keys are exclusive: enabling one clears the other two, while disabling it leaves all of
 * them off until another is set.
 */
public void setSortiereNachDatum(final boolean sortiereNachDatum) {
  SortiereNachDatum = sortiereNachDatum;
    if (sortiereNachDatum) {
      SortiereNachNamen  = false;
      SortiereNachGroesse = false;
      }
  }

public void setSortiereNachGroesse(final boolean sortiereNachGroesse) {
  SortiereNachGroesse = sortiereNachGroesse;
  if (sortiereNachGroesse) {
    SortiereNachNamen = false;
    SortiereNachDatum = false;
    }
  }
public void setSortiereNachNamen(final boolean sortiereNachNamen) {
  SortiereNachNamen   = sortiereNachNamen;
  if (sortiereNachNamen) {
    SortiereNachDatum   = false;
    SortiereNachGroesse = false;
    }
  }

/**
 * Sorts four-column tab-separated lines by name, date or size. Each line is rebuilt with the key
 * columns first and every column padded to its widest entry, so a plain text sort orders by key
 * and then by the remaining columns; the name sort puts the path column first and then the name.
 * Case handling follows auswahlDateiIgnoreCase. The sorted lines are split again, trimmed and
 * returned in the original column order: time, size, name, path.
 */
public String[] sortierenListe(final String[] ausgabe) {
  final FString            fString    = FString.instance();
  final FQuickSort         fQuickSort = FQuickSort.instance();
  String[]                 Ausgabe = new String[ausgabe.length];
  String[][] tab    = fString.convertStringArrayToTabelle(ausgabe, 4);
  int i, j;
  int[] SpaltenLaenge = new int[4];
  int   max;
  String Filler ="";
  // SpaltenLaenge[j] is the width of column j, and Filler is one space longer than the widest
  // column, so every substring below has enough characters.
  for (i=0; i < tab.length; i++)
    for (j=0; j < SpaltenLaenge.length; j++)
      SpaltenLaenge[j] = Math.max(SpaltenLaenge[j], tab[i][j].length());
    max = SpaltenLaenge[0];
    for (j=1; j < SpaltenLaenge.length; j++)
    max = Math.max(SpaltenLaenge[j], max);
    max++;
    for (i=0; i < max; i++)
      Filler += " ";
    if (this.isSortiereNachNamen()) {
      for (i=0; i < tab.length; i++) {
        Ausgabe[i] = 
                   ((tab[i][3]+Filler).substring(0, SpaltenLaenge[3]+1) + "\t" + 
                    (tab[i][2]+Filler).substring(0, SpaltenLaenge[2]+1) + "\t" +
                    (tab[i][1]+Filler).substring(0, SpaltenLaenge[1]+1) + "\t" + 
                    (tab[i][0]+Filler).substring(0, SpaltenLaenge[0]+1) );
        }
       }
    if (this.isSortiereNachDatum()) {
      for (i=0; i < tab.length; i++) {
        // Assuming column 0 starts with "dd.MM.yyyy", reorders it to "yyyy.MM.dd" so that text
        // order equals time order: year from characters 6-10, ".MM." from 2-6, day from 0-2, then
        // the rest unchanged.
        tab[i][0] = (tab[i][0].substring(6,10) + tab[i][0].substring(2,6) + tab[i][0].substring(0,2) + tab[i][0].substring(10));
        Ausgabe[i] = 
                   (tab[i][0] + "\t" +
                    (tab[i][3]+Filler).substring(0, SpaltenLaenge[3]+1) + "\t" + 
                    (tab[i][2]+Filler).substring(0, SpaltenLaenge[2]+1) + "\t" + 
                    (tab[i][1]+Filler).substring(0, SpaltenLaenge[1]+1) );
        }
      }
    if (this.isSortiereNachGroesse()) {
      for (i=0; i < tab.length; i++) {
        // Right-aligns sizes to the widest size so numbers compare correctly as text; with width
        // 4, "12" becomes "  12" and sorts before "1024".
        j = (Filler + tab[i][1]).length();
        Ausgabe[i] = 
                   ((Filler + tab[i][1]).substring(j-SpaltenLaenge[1]) + "\t" +         //Groesse zuerst
                    (tab[i][3]+Filler).substring(0, SpaltenLaenge[3]+1) + "\t" + 
                    (tab[i][2]+Filler).substring(0, SpaltenLaenge[2]+1) + "\t" + 
                    (tab[i][0]+Filler).substring(0, SpaltenLaenge[0]+1) );
        }
      }
  //sortieren
  Ausgabe = fQuickSort.quickSort(Ausgabe, this.isSortiereAufsteigend(), this.isAuswahlDateiIgnoreCase());
  //eigentliche Tabelle aufsplittern
  tab    = fString.convertStringArrayToTabelle(Ausgabe, 4);
    // After sorting, each line is split again and the rearranged columns are mapped back to their
    // original positions, and trim removes the padding.
    if (this.isSortiereNachNamen()) {
      for (i=0; i < tab.length; i++) {
        Ausgabe[i] = tab[i][3].trim() + "\t" + tab[i][2].trim() + "\t" + tab[i][1].trim() + "\t" + tab[i][0].trim();
        }
       }
    if (this.isSortiereNachDatum()) {
      for (i=0; i < tab.length; i++) {
        // Reverses the earlier reordering, turning "yyyy.MM.dd" back into "dd.MM.yyyy".
        Ausgabe[i] = tab[i][0].substring(8,10) + tab[i][0].substring(4,8) + tab[i][0].substring(0,4) + tab[i][0].substring(10) + "\t" +
                     tab[i][3].trim() + "\t" +
                     tab[i][2].trim() + "\t" +
                     tab[i][1].trim();
        }
      }
    if (this.isSortiereNachGroesse()) {
      for (i=0; i < tab.length; i++) {
        Ausgabe[i] = tab[i][3].trim() + "\t" + tab[i][0].trim() + "\t" + tab[i][2].trim() + "\t" + tab[i][1].trim();
        }
      }
 return Ausgabe;
  } //sortieren Liste


public void StringArrayToInhalt(final String[] Zeile) {
  this.StringArrayToInhalt(Zeile, true);
  }
/**
 * Overwrites the file with the given lines, each followed by a platform line break unless
 * NeueZeileSchreiben is false. Writing happens only when FDatei.checkDatei returns a non-empty
 * string for the path; I/O errors are printed.
 */
public void StringArrayToInhalt(final String[] Zeile, final boolean NeueZeileSchreiben) {
  BufferedWriter    SchreibenDatei;  
  final FDatei fDatei = FDatei.instance();
  try {
    if (fDatei.checkDatei(this.getCanonicalPath(), 'D', 'W',"Ausgabedatei").length()>0) {
      SchreibenDatei = new BufferedWriter(new FileWriter(this));
      for (int i=0; i<Zeile.length; i++) {
        SchreibenDatei.write(Zeile[i]);
        if (NeueZeileSchreiben)
          SchreibenDatei.newLine();
        }
      SchreibenDatei.close();
      }
    }
  	catch(IOException e) {System.err.println(e.getMessage());}
  }
/**
 * Replaces the file's content with the one line plus a line break.
 */
public void StringToInhalt(final String Zeile) {
  final String[] zeilen = new String[1];
    zeilen[0] = Zeile;
  this.StringArrayToInhalt(zeilen, true);
}
/**
 * Appends a line to the open list file; it does nothing unless writeInDateiInit has opened one.
 */
public void writeInDatei(final String zeile){
  if (Liste != null) {
    try {
      Liste.write(zeile);
      Liste.newLine();
      }
    catch (IOException e) {
      e.printStackTrace();
      }
    }
  }
/**
 * Closes and forgets the writer, so writeInDatei does nothing until the next writeInDateiInit.
 */
public void writeInDateiClose(){
  if (Liste!=null) {
    try {
      Liste.close();
      }
    catch (IOException e) {
      e.printStackTrace();
      }
    Liste = null;
    }
  }
/**
 * Opens the list file named by auswahlAusgabeListe for writing, truncating any existing content;
 * an empty name leaves Liste unchanged.
 */
public void writeInDateiInit() {
  if (this.getAuswahlAusgabeListe().length()>0) {
    try {
      Liste = new BufferedWriter(new FileWriter (this.getAuswahlAusgabeListe()));
      }
    catch (IOException e) {
      e.printStackTrace();
      }
    }
  }

public String zeigeAusgabeTypen() {
String Zeile = "";
    Zeile += isAusgabeDateien()?       "Nur Dateien;" : "";
    Zeile += isAusgabeVerzeichnisse()? "Nur Verz.;"   : "";
    // Drops the trailing semicolon, or yields "keine" when neither output flag is set.
    Zeile  = Zeile.length()==0 ? "keine" : Zeile.substring(0,Zeile.length()-1);
   return Zeile;
  }
/**
 * Summarises the file filters for the log. The cutoff is shown whenever it is non-zero, and the
 * size sign becomes a word, so -500 appears as "kleiner 500".
 */
public String zeigeAuswahlDateien() {
String Zeile = "";
    if (getAuswahlDatei().length()>0) {
      Zeile += (isAuswahlDateiExclude()?"(not)":"") + getAuswahlDatei() + ";"; 
      }
    Zeile += isAuswahlDateiIgnoreCase()? "IgnoreCase;" : "";
    if (getAuswahlStichtag()!=0) {
      Zeile += (isAuswahlStichVergleichAelter()?"aelter ":"juenger ") + (new FGregorianCalendar(getAuswahlStichtag())).toGermanFormat() + ";";
      }
    if (getAuswahlGroesse()!=0) {
      Zeile += (getAuswahlGroesse()>0?"groesser " + getAuswahlGroesse():"kleiner " + (-getAuswahlGroesse())) + ";";
      }
    Zeile += isAuswahlNurBilder()?"Nur BildBewegen;" : "";
    Zeile  = Zeile.length()==0 ? "alle" : Zeile.substring(0,Zeile.length()-1);
   return Zeile;
  }
public String zeigeAuswahlVerzeichnisse() {
String Zeile = "";
    if (getAuswahlVerzeichnis().length()>0) {
      Zeile += (isAuswahlVerzeichnisExclude()?"(not)":"") + getAuswahlVerzeichnis() + ";"; 
      }
    Zeile += isAuswahlVerzeichnisIgnoreCase()? "IgnoreCase;" : "";
    // Any negative depth is shown as unlimited.
    Zeile += "Tiefe der Rekurs.:" + (getAuswahlTiefe()>=0?getAuswahlTiefe():"unbegrenzt") + ";";
    if (getAuswahlAnzahlDateien()!=0) {
      // Uses the same sign rule as the size filter, so -3 appears as " kleiner 3".
      Zeile += "Anzahl Dat. in Verz." + (getAuswahlAnzahlDateien()>0?" groesser " + getAuswahlAnzahlDateien():" kleiner " + (-getAuswahlAnzahlDateien())) + ";";
      }
    Zeile  = Zeile.length()==0 ? "alle" : Zeile.substring(0,Zeile.length()-1);
   return Zeile;
  }

}
