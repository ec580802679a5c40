// Stand-in for the MP3 tag library de.ueberdosis.mp3info: writes an ID3v2 tag into a file in place
// (mp3agic writes a new file, which then takes the place of the old one).
package de.ueberdosis.mp3info.id3v2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import com.mpatric.mp3agic.InvalidDataException;
import com.mpatric.mp3agic.Mp3File;
import com.mpatric.mp3agic.NotSupportedException;
import com.mpatric.mp3agic.UnsupportedTagException;

public class ID3V2Writer {

  public static void writeTag(final File file, final ID3V2Tag id3V2Tag) throws IOException {
    final File neu = new File(file.getPath() + ".id3");
    try {
      final Mp3File mp3File = new Mp3File(file);
      mp3File.setId3v2Tag(id3V2Tag.tag);
      mp3File.save(neu.getPath());
    }
    catch (UnsupportedTagException | InvalidDataException | NotSupportedException | IllegalArgumentException e) {
      throw new IOException(file + ": " + e.getMessage(), e);
    }
    Files.move(neu.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }
}
