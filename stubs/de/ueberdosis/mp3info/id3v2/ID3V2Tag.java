// Stand-in for the MP3 tag library de.ueberdosis.mp3info: an ID3v2 tag, held by mp3agic.
package de.ueberdosis.mp3info.id3v2;

import com.mpatric.mp3agic.ID3v2;

public class ID3V2Tag {

  final ID3v2 tag;

  public ID3V2Tag(final ID3v2 tag) {
    this.tag = tag;
  }
}
