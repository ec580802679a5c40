package jfi;

/** ----------------------------------------------------------------------
 *  Fkt  : Klasse ChangeChars : aendert die Zeichen einer Zeile
 *         Konvertierung "U": Umlaute und ss werden ausgeschrieben (ae, oe, ue, Ae, Oe, Ue, ss)
 * -------------------------------------------------------------------- */

public class ChangeChars
{
   /*-------- Instanz der eigenen Klasse -------------------------- */
   private static ChangeChars instance = null;

   /**
    * Each pair maps a character to its written-out form. No replacement yields a character of
    * another pair, so the order of the pairs does not matter.
    */
   private static final String[][] Umlaute = {{"\u00e4", "ae"}, {"\u00f6", "oe"}, {"\u00fc", "ue"},
                                              {"\u00c4", "Ae"}, {"\u00d6", "Oe"}, {"\u00dc", "Ue"}, {"\u00df", "ss"}};

   private String ExterneZeile   = "";
   private String Konvertierung  = "";

   /*-------- Instanz der eigenen Klasse --------------------------- */
   public static synchronized ChangeChars instance()
   {
      // One shared instance, created on first use under the class lock; all callers share its line
      // and conversion.
      if (instance == null)
      {
         instance = new ChangeChars();
      }
      return instance;
   }

   public void setExterneZeile(String externeZeile)
   {
      ExterneZeile = externeZeile;
   }

   public String getExterneZeile()
   {
      return ExterneZeile;
   }

   public void setKonvertierung(String konvertierung)
   {
      Konvertierung = konvertierung;
   }

   /**
    * Konvertiert die externe Zeile mit der eingestellten Konvertierung.
    */
   public void run()
   {
      // Only "U" converts; any other value, including the initial "", leaves the line as it is. A
      // null conversion throws here.
      if (Konvertierung.equals("U"))
      {
         for (String[] umlaut : Umlaute)
         {
            ExterneZeile = ExterneZeile.replace(umlaut[0], umlaut[1]);
         }
      }
   }
}
