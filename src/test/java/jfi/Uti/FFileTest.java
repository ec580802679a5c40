/*
 * Tests FFile on MP3 files built in code and on JPEGs whose EXIF is written with Apache Commons
 * Imaging. It covers writing ID3 tags without changing the modification time, and reading the tags
 * and play time back. It also checks that the ID3v1 tag is replaced rather than appended, how
 * files with no tag or no MP3 data are handled, and reading EXIF text with umlauts spelled out as
 * ue, oe and ss.
 */
package jfi.Uti;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.apache.commons.imaging.formats.jpeg.exif.ExifRewriter;
import org.apache.commons.imaging.formats.tiff.constants.TiffTagConstants;
import org.apache.commons.imaging.formats.tiff.write.TiffOutputSet;
import org.junit.Test;

/**
 * MP3 tags and EXIF data through FFile.
 */
public class FFileTest {

  /**
   * The folder under user.home is not cleared, so each run overwrites the files it writes there.
   */
  private static final File ORDNER = new File(System.getProperty("user.home"), "FFileTest");

  /** An MP3 of 383 silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz): 10 seconds. */
  private static File mp3() throws Exception {
    ORDNER.mkdirs();
    File datei = new File(ORDNER, "Stille.mp3");
    // A frame at 128 kbit/s and 44.1 kHz holds 144 × 128000 / 44100 = 417.96 bytes, rounded down
    // to 417; the zero bytes after the header are silence.
    byte[] rahmen = new byte[417];
    rahmen[0] = (byte) 0xFF;
    rahmen[1] = (byte) 0xFB;
    rahmen[2] = (byte) 0x90;
    try (OutputStream aus = new FileOutputStream(datei)) {
      // 383 frames of 1152 samples last 383 × 1152 / 44100 ≈ 10.0 seconds.
      for (int i = 0; i < 383; i++)
        aus.write(rahmen);
    }
    return datei;
  }

  @Test
  public void mp3TagsSchreibenUndLesen() throws Exception {
    File datei = mp3();
    // A fixed modification time lets the test check that writing the tags keeps it.
    long zeit = 1_000_000_000_000L;
    datei.setLastModified(zeit);
    FFile mp3 = new FFile(datei.getPath());
    assertTrue(mp3.setMP3Tags("7", "Titel", "Album", "Interpret", "Komponist", "Klassik", "Kommentar"));
    assertEquals(zeit, datei.lastModified());
    // The composer is written but read back empty, and the last field is the play time, 0:10 for
    // 10 seconds.
    assertArrayEquals(new String[] {"7", "Titel", "Album", "Interpret", "", "Klassik", "Kommentar", "0:10"},
        new FFile(datei.getPath()).getMP3Tags());
    assertEquals(10, new FFile(datei.getPath()).getMP3Time());
    byte[] inhalt = java.nio.file.Files.readAllBytes(datei.toPath());
    // An ID3v1 tag fills the last 128 bytes and begins with TAG, and its last byte holds the genre
    // number.
    assertEquals("TAG", new String(inhalt, inhalt.length - 128, 3, "ISO-8859-1"));
    assertEquals(32, inhalt[inhalt.length - 1]); // ID3v1 genre "Klassik" -> 32

    // written again: the ID3v1 tag at the end is replaced, not added again
    assertTrue(mp3.setMP3Tags("8", "Neu", "Album", "Interpret", "Komponist", "Pop", ""));
    inhalt = java.nio.file.Files.readAllBytes(datei.toPath());
    assertEquals("TAG", new String(inhalt, inhalt.length - 128, 3, "ISO-8859-1"));
    assertNotEquals("TAG", new String(inhalt, inhalt.length - 256, 3, "ISO-8859-1"));
    assertEquals("Neu", new FFile(datei.getPath()).getMP3Tags()[1]);
  }

  @Test
  public void mp3OhneTagGibtLeereFelder() throws Exception {
    // A file of silent frames without a tag gives eight empty fields, the time field included.
    assertArrayEquals(new String[] {"", "", "", "", "", "", "", ""}, new FFile(mp3().getPath()).getMP3Tags());

    // a file shorter than a tag that isn't an MP3
    File kurz = new File(ORDNER, "Kurz.mp3");
    java.nio.file.Files.write(kurz.toPath(), new byte[] {1, 2, 3});
    FFile datei = new FFile(kurz.getPath());
    assertArrayEquals(new String[] {"", "", "", "", "", "", "", ""}, datei.getMP3Tags());
    // With no MP3 frame to read, the time is -1 and writing tags is refused with false.
    assertEquals(-1, datei.getMP3Time());
    assertFalse(datei.setMP3Tags("1", "Titel", "", "", "", "", ""));
  }

  @Test
  public void jpegExifBeschreibungMitUmlautenUmgesetzt() throws Exception {
    ORDNER.mkdirs();
    File ohne = new File(ORDNER, "ohne.jpg");
    File bild = new File(ORDNER, "Bild.jpg");
    // An 8×8 black JPEG without EXIF is the source, and ExifRewriter copies it losslessly into
    // Bild.jpg with a description and an artist added.
    ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", ohne);
    TiffOutputSet exif = new TiffOutputSet();
    exif.getOrCreateRootDirectory().add(TiffTagConstants.TIFF_TAG_IMAGE_DESCRIPTION, "\u00dcbung f\u00fcr Gr\u00f6\u00dfe");
    exif.getOrCreateRootDirectory().add(TiffTagConstants.TIFF_TAG_ARTIST, "Meister");
    try (OutputStream aus = new FileOutputStream(bild)) {
      new ExifRewriter().updateExifMetadataLossless(ohne, aus, exif);
    }
    FFile datei = new FFile(bild.getPath());
    assertEquals("Uebung fuer Groesse", datei.getJpegExifBildbeschreibung());
    // The middle field, the comment, is empty because no comment tag was written.
    assertArrayEquals(new String[] {"Uebung fuer Groesse", "", "Meister"}, datei.getJpegExifBeschreibungKommentarArtist());
    // A JPEG without EXIF gives an empty description rather than null.
    assertEquals("", new FFile(ohne.getPath()).getJpegExifBildbeschreibung());
  }
}
