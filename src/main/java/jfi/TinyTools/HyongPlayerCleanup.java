package jfi.TinyTools;

import java.io.File;

/**
 * TinyTool zum Aufraeumen der Historie-Datendateien<BR>
 * <UL>
 * <LI>Bearbeitet werden die Dateien im Verzeichnis &lt;user.home&gt;/Java/Historie/</LI>
 * <LI>Wenn der Datei-Name mit >jfi.Taekwondo.Taekwondo.< startet und auf >.txt< endet,<BR>
 * wird eine vorhandene gleichnamige Datei mit >.bak< geloescht.
 * Danach wird von >txt< in >bak< umbenannt.</LI>
 * <LI>Die Datei-Namen fuer Historie beginnen immer mit >jfi.Taekwondo.Taekwondo.<</LI>
 * <LI>Wenn noch andere Datei-Namen fuer neue Varianten von HyongPlayer
 * kommen muss dieses Tool angepasst werden.</LI>
 * </UL>
 *
 */
public class HyongPlayerCleanup {

  /**
   * @param args keine
   */
  public static void main(String[] args) {
    // Ends with a separator, so file names can be appended directly.
    String histPfad=System.getProperty("user.home")+System.getProperty("file.separator")+
    "Java"+System.getProperty("file.separator")+"Historie"+System.getProperty("file.separator");
    File hist = new File(histPfad);
    
    int anzahlDel=0;
    int anzahlDelError=0;
    int anzahlRename=0;
    int anzahlRenameError=0;
    
    System.out.println("Start Cleanup HyongPlayer");
    System.out.println("Rename History-Dateien in >"+histPfad+"<, die mit >jfi.Taekwondo.Taekwondo.< beginnen"+
                       " von *.txt in *.bak.");
    // Returns null when the directory is missing or cannot be read. That case is mapped to an
    // empty array below, so the tool then only prints zero counts.
    String[] taekwondo = hist.list();
    // Verzeichnis fehlt oder ist nicht lesbar
    if(taekwondo == null) taekwondo = new String[0];
    for(int i=0;i < taekwondo.length;i++) {
      String element=taekwondo[i];
      // Only history files of this prefix are touched. Other files in the directory are left as
      // they are.
      if(element.startsWith("jfi.Taekwondo.Taekwondo.") && element.endsWith(".txt")) {
        // Cuts the three letters "txt" and keeps the dot, e.g. "jfi.Taekwondo.Taekwondo.x.txt" becomes
        // "jfi.Taekwondo.Taekwondo.x.bak".
        String nameNeu = element.substring(0,element.length()-3)+"bak";
        File bak = new File(histPfad+nameNeu);
        // An older backup is deleted first, because renameTo onto an existing file may fail
        // depending on the platform.
        if(bak.exists()) {
          boolean ok=bak.delete();
          if(ok) {
            System.out.println(nameNeu+" deleted");
            anzahlDel=anzahlDel+1;
          } else {
            System.out.println(nameNeu+" Fehler bei delete");
            anzahlDelError=anzahlDelError+1;
          }
        }
        // The rename is tried even if the delete failed. It is then counted as a rename error when
        // it does not succeed.
        boolean ok = new File(histPfad+element).renameTo(new File(histPfad+nameNeu));
        if(ok) {
          System.out.println(">"+element+"< umbenannt in >"+nameNeu+"<");
          anzahlRename=anzahlRename+1;
        } else {
          System.out.println(">"+element+"< Fehler bei Umbenennen in >"+nameNeu+"<");
          anzahlRenameError=anzahlRenameError+1;
        }
      }
    }
    System.out.println("Ende  Cleanup HyongPlayer");
    System.out.println("Anzahl Historie-Dateien umbenannt                    : "+anzahlRename);
    System.out.println("Anzahl Fehler beim Umbenennen von Historie-Dateien   : "+anzahlRenameError);
    System.out.println("Anzahl Backups von Historie-Dateien deleted          : "+anzahlDel);
    System.out.println("Anzahl Fehler bei delete Backups von Historie-Dateien: "+anzahlDelError);
  }
}
