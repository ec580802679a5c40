/*
 * Sizes and styles a JTable for display. setPreferredSizes asks each column's header renderer and
 * cell renderers for their preferred widths, sets the column to the widest of them plus spacing,
 * turns off auto-resize and caps the scrollable viewport at three quarters of the screen in each
 * direction. setColumnRenderer puts one font-setting renderer on every column and raises the row
 * height to fit that font. Widths are measured with the renderers installed at the time of the
 * call, so calling setColumnRenderer first makes setPreferredSizes measure in the chosen font.
 */
package jfi.Uti;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/** ----------------------------------------------------------------------
 *  Fkt  : Klasse FJTable : Hilfen fuer die Anzeige einer JTable
 * -------------------------------------------------------------------- */

public class FJTable
{
   /**
    * Jede Spalte wird so breit wie ihr breitester Titel oder Zelltext; der sichtbare Bereich der
    * Tabelle so gross wie das Ergebnis (hoechstens so gross wie der Bildschirm).
    */
   public void setPreferredSizes(JTable jTable)
   {
      int gesamtBreite = 0;
      for (int spalte = 0; spalte < jTable.getColumnCount(); spalte++)
      {
         TableColumn column = jTable.getColumnModel().getColumn(spalte);
         // The header is measured with row -1, which marks the header cell for the renderer,
         // before any data row is compared.
         int breite = getBreite(jTable.getTableHeader().getDefaultRenderer(), jTable, column.getHeaderValue(), -1, spalte);
         for (int zeile = 0; zeile < jTable.getRowCount(); zeile++)
         {
            breite = Math.max(breite, getBreite(jTable.getCellRenderer(zeile, spalte), jTable, jTable.getValueAt(zeile, spalte), zeile, spalte));
         }
         // Adds the intercell gap and a margin of 4 pixels; a widest text of 80 with spacing 1
         // gives 85.
         breite = breite + jTable.getIntercellSpacing().width + 4;
         column.setPreferredWidth(breite);
         gesamtBreite = gesamtBreite + breite;
      }
      // Without AUTO_RESIZE_OFF the table would stretch or shrink the columns to the viewport,
      // discarding the preferred widths just set.
      jTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      Dimension bildschirm = Toolkit.getDefaultToolkit().getScreenSize();
      // On a 1920 x 1080 screen, columns totalling 2000 and 50 rows of height 16 give a viewport
      // of min(2000, 1440) x min(800, 810) = 1440 x 800.
      jTable.setPreferredScrollableViewportSize(new Dimension(Math.min(gesamtBreite, bildschirm.width * 3 / 4),
                                                              Math.min(jTable.getRowCount() * jTable.getRowHeight(), bildschirm.height * 3 / 4)));
   }

   private int getBreite(TableCellRenderer renderer, JTable jTable, Object wert, int zeile, int spalte)
   {
      // Unselected and unfocused, so every width comes from the plain cell appearance.
      return renderer.getTableCellRendererComponent(jTable, wert, false, false, zeile, spalte).getPreferredSize().width;
   }

   /**
    * Die Zellen aller Spalten werden in der angegebenen Schrift gezeigt.
    */
   public void setColumnRenderer(JTable jTable, final Font font)
   {
      DefaultTableCellRenderer renderer = new DefaultTableCellRenderer()
      {
         private static final long serialVersionUID = 1L;

         // The parent sets text, colours and the table's font on each call, so setFont must come
         // after it; the one shared instance is returned for every cell.
         public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
         {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            setFont(font);
            return this;
         }
      };
      for (int spalte = 0; spalte < jTable.getColumnCount(); spalte++)
      {
         jTable.getColumnModel().getColumn(spalte).setCellRenderer(renderer);
      }
      // Row height only grows: at least the font's line height, never below the current height.
      jTable.setRowHeight(Math.max(jTable.getRowHeight(), jTable.getFontMetrics(font).getHeight()));
   }
}
