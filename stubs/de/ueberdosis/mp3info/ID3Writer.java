// Stand-in for the MP3 tag library de.ueberdosis.mp3info: writes an ID3v1 tag in place, over the
// file's last 128 bytes when they hold one, else behind them.
package de.ueberdosis.mp3info;

import java.io.IOException;
import java.io.RandomAccessFile;

public class ID3Writer {

  public static void writeTag(final RandomAccessFile file, final ID3Tag id3Tag) throws IOException {
    final byte[] kennung = new byte[3];
    long         pos     = file.length();
    if (pos >= 128) {
      file.seek(pos - 128);
      file.readFully(kennung);
      if ("TAG".equals(new String(kennung, "ISO-8859-1")))
        pos = pos - 128;
    }
    file.seek(pos);
    file.write(id3Tag.tag.toBytes());
  }
}
