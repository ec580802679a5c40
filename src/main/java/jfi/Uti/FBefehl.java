/*
 * Runs external programs and simple file operations, reporting everything through the FProt log.
 * aufrufBefehl starts a process and drains its stdout while a helper thread gathers stderr, then
 * judges success by whether stderr stayed empty. executeDateiBefehl splits a delimited line into a
 * command and operands, may prepend a default command, and dispatches md, ren, copy, del, exists,
 * getSize or getDatum; its test flag holds back changes.
 */
package jfi.Uti;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class FBefehl {
	/**
	 * Created lazily; instance() is synchronized so that concurrent first calls create only one
	 * object.
	 */
	private static FBefehl	instance;

	public synchronized static FBefehl instance() {
		if (instance == null) {
			instance = new FBefehl();
		}
		return instance;
	}

	public FBefehl() {
		super();
	}

	public boolean aufrufBefehl(String Befehl, String Parameter) {
		return this.aufrufBefehl(Befehl, Parameter, 99);
	}

	/**
	 * Startet den Befehl mit den Parametern und protokolliert dessen Ausgaben.
	 * Liefert false, wenn der Befehl auf den Fehlerkanal schreibt oder nicht
	 * gestartet werden kann.
	 */
	public boolean aufrufBefehl(String Befehl, String Parameter, int MsgLevel) {
		FProt fProt = FProt.instance();
		boolean RC = false;
		// A blank command is logged and false is returned without starting a process.
		if (Befehl.trim().length() == 0) {
			fProt.prot("FBefehl: kein Befehl angegeben");
		} else {
			fProt.prot("FBefehl: >" + Befehl + "< mit Parameter >" + Parameter + "<", MsgLevel);
			BufferedReader in = null;
			String text = "";
			Process befehl = null;
			try {
				// Command and parameters are joined with one space, and Runtime.exec(String)
				// splits the whole string at whitespace, so an argument containing spaces becomes
				// several arguments.
				befehl = Runtime.getRuntime().exec(Befehl + " " + Parameter);
				final BufferedReader err = new BufferedReader(new InputStreamReader(befehl.getErrorStream()));
				final List<String> fehler = new ArrayList<String>();
				// stderr is read on its own thread so that a process filling its error pipe cannot
				// stall while this thread waits on stdout.
				Thread leser = new Thread() {
					@Override
					public void run() {
						try {
							String zeile;
							while ((zeile = err.readLine()) != null) {
								fehler.add(zeile);
							}
						} catch (Exception ex) {
							fehler.add(ex.toString());
						}
					}
				};
				leser.start();
				in = new BufferedReader(new InputStreamReader(befehl.getInputStream()));
				// stderr is collected in a separate thread while stdout is drained here, and
				// logged once both streams have ended.
				while ((text = in.readLine()) != null) {
					fProt.prot(text);
				}
				// Success is assumed once stdout ends and withdrawn if any stderr line was
				// collected after join; the process exit code is not consulted.
				RC = true;
				leser.join();
				for (String zeile : fehler) {
					fProt.prot(zeile);
					RC = false;
				}
			} catch (Exception ex) {
				// Start and read failures are logged with their stack trace, and RC keeps the
				// value it had when the exception occurred.
				fProt.prot(ex.toString());
				StackTraceElement[] ste = ex.getStackTrace();
				for (StackTraceElement element : ste) {
					fProt.prot(element.toString());
				}
			}
		}
		return RC;
	}

	public void executeDateiBefehl(String[] Zeile, String Trennzeichen, String Befehl_fuer_alle, boolean Test) {
		// Each line is handled on its own, in order, with the same settings.
		for (int i = 0; i < Zeile.length; i++) {
			this.executeDateiBefehl(Zeile[i], Trennzeichen, Befehl_fuer_alle, Test);
		}
	}

	/**
	 * Fuehrt einen Dateibefehl (md, ren, copy, del, exists, getSize, getDatum)
	 * aus einer durch Trennzeichen gegliederten Zeile aus. Ist Befehl_I gesetzt
	 * und beginnt die Zeile mit keinem gueltigen Befehl, wird Befehl_I
	 * vorangestellt. Im Test-Modus wird nichts veraendert.
	 */
	public void executeDateiBefehl(String Zeile, String Trennzeichen,
			String Befehl_I, boolean Test) {
		FString fString = FString.instance();
		FProt fProt = FProt.instance();
		Futi futi = Futi.instance();
		// Formats the running number with at least three digits, e.g. 7 becomes 007; from 1000
		// upward the default locale's grouping applies.
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMinimumIntegerDigits(3);
		String Befehl = "";
		String[] Teile;
		String[] Teile_H;
		String Verzeichnis = "";
		String Dateiname = "";
		String Dateinameneu = "";
		int i = 0;
		String[] validCommand = { "md", "ren", "del", "copy", "exists",
				"getSize", "getDatum" };

		boolean Dateien_auf_Gleichheit_pruefen = false;

		// split treats Trennzeichen as a regular expression and drops trailing empty parts, so a
		// line made only of separators yields no parts and is skipped.
		Teile = Zeile.split(Trennzeichen);
		if (Teile.length > 0) {
			if (Befehl_I.length() > 0) {
				// If the first part is not one of validCommand, Befehl_I is put in front; e.g.
				// with Befehl_I "del" the line "a.txt" becomes del, a.txt.
				if (fString.findFirstString(validCommand, Teile[0], true) < 0) {
					Teile_H = new String[Teile.length + 1];
					Teile_H[0] = Befehl_I;
					for (i = 0; i < Teile.length; i++) {
						Teile_H[i + 1] = Teile[i];
					}
					Teile = Teile_H;
				}
			}
			Befehl = Teile[0].trim();
			if (Befehl.compareToIgnoreCase("md") == 0) {
				if (Teile.length < 2) {
					fProt.prot(
							"Zu wenig Parameter fuer md. Erforderlich 1, vorhanden "
									+ (Teile.length - 1), 1);
				} else {
					Verzeichnis = Teile[1].trim();
					fProt.prot("MD " + Verzeichnis, 4);
					FFile Command = new FFile(Verzeichnis);
					// An existing directory is only logged; in test mode a missing one is only
					// reported, otherwise mkdirs creates it along with any missing parents.
					if (Command.exists()) {
						fProt.prot(Verzeichnis + " vorhanden", 3);
					} else if (Test) {
						fProt.prot(Verzeichnis + " nicht vorhanden");
					} else {
						if (Command.mkdirs()) {
							fProt.prot(Verzeichnis + " erstellt", 1);
						} else {
							fProt.prot("Fehler bei der Erstellung von Verzeichnis:"
									+ Verzeichnis);
						}
					}
				}
			} else if (Befehl.compareToIgnoreCase("ren") == 0) {
				if (Teile.length < 3) {
					fProt.prot(
							"Zu wenig Parameter fuer Rename. Erforderlich 2 oder 3, vorhanden "
									+ (Teile.length - 1), 1);
				} else {
					// With exactly two operands the first path is renamed to the second via
					// java.io.File and the result logged; with more, operands one to three are
					// directory, old name and new name.
					if (Teile.length == 3) {
						// Dateinamen umbenennen
						File fileAlt = new File(Teile[1].trim());
						File fileNeu = new File(Teile[2].trim());
						fProt.prot(Teile[1].trim() + " -> " + Teile[2].trim()
								+ " :: rename erfolgreich "
								+ fileAlt.renameTo(fileNeu));
					} else {
						Verzeichnis = Teile[1].trim();
						// A trailing separator is added so the logged Verzeichnis + Dateiname
						// reads as one path, e.g. "/tmp" and "a.txt" give "/tmp/a.txt".
						if (!Verzeichnis.endsWith(System
								.getProperty("file.separator"))) {
							Verzeichnis += System
									.getProperty("file.separator");
						}
						Dateiname = Teile[2].trim();
						Dateinameneu = Teile[3].trim();
						fProt.prot("Rename in: " + Verzeichnis + ":"
								+ Dateiname + "->" + Dateinameneu, 4);
						FFile Command = new FFile(Verzeichnis, Dateiname);
						if (!Command.exists()) {
							// A missing source is logged at level 0 in test mode and level 1
							// otherwise; in test mode nothing is renamed.
							fProt.prot(
									Verzeichnis + Dateiname + " nicht vorhanden!",
									Test ? 0 : 1);
						} else if (!Test) {
							if (Command.renameTo(new File(Verzeichnis,
									Dateinameneu))) {
								fProt.prot("Rename in: " + Verzeichnis + ":"
										+ Dateiname + "->" + Dateinameneu
										+ " erfolgreich", 1);
							} else {
								fProt.prot("Fehler bei Rename in: "
										+ Verzeichnis + ":" + Dateiname + "->"
										+ Dateinameneu);
							}
						}
					}
				}
			} else if (Befehl.compareToIgnoreCase("Copy") == 0) {
				if (Teile.length < 3) {
					fProt.prot(
							"Zu wenig Parameter fuer Rename. Erforderlich 2, vorhanden "
									+ (Teile.length - 1), 1);
				} else {
					Dateiname = Teile[1].trim();
					Dateinameneu = Teile[2].trim();
					// An optional fourth operand "=" skips the copy when the target's modification
					// time and length both equal the source's; any other value copies
					// unconditionally.
					if (Teile.length > 3) {
						if (Teile[3].trim().compareTo("=") == 0) {
							Dateien_auf_Gleichheit_pruefen = true;
						} else {
							Dateien_auf_Gleichheit_pruefen = false;
						}
					}
					FFile Command = new FFile(Dateiname);
					if (!Command.exists()) {
						fProt.prot("-" + Dateiname + " nicht vorhanden!", 2);
					} else {
						// #LfdNr# is replaced by the zero-padded running number, e.g. counter 5
						// turns "b_#LfdNr#.txt" into "b_005.txt"; the counter advances only when
						// the placeholder occurs, and also in test mode.
						if (Dateinameneu.indexOf("#LfdNr#") >= 0) {
							Dateinameneu = Dateinameneu.replace("#LfdNr#",
									nf.format(futi.getLfdNr()));
							futi.incrementLfdNr();
						}
						if (!Test) {
							if (!Dateien_auf_Gleichheit_pruefen) {
								fProt.prot(
										"!Copy: " + Dateiname + "->"
												+ Dateinameneu, 1);
								Command.copyFile(Dateinameneu, true);
							} else {
								FFile Ziel = new FFile(Dateinameneu);
								if (Command.lastModified() == Ziel
										.lastModified()
										&& Command.length() == Ziel.length()) {
									fProt.prot("-Copy: " + Dateiname + "->"
											+ Dateinameneu
											+ " wg. Identitaet nicht notwendig", 1);
								} else {
									fProt.prot("!Copy: " + Dateiname + "->"
											+ Dateinameneu, 1);
									Command.copyFile(Dateinameneu, true);
								}
							}
						}
					}

				}
			} else if (Befehl.compareToIgnoreCase("Del") == 0) {
				if (Teile.length < 2) {
					fProt.prot(
							"Zu wenig Parameter fuer Rename. Erforderlich 1, vorhanden "
									+ (Teile.length - 1), 1);
				} else {
					Dateiname = Teile[1].trim();
					FFile Command = new FFile(Dateiname);
					if (!Command.exists()) {
						fProt.prot("-" + Dateiname + " nicht vorhanden!", 2);
					} else {
						// Deletion is skipped in test mode; a missing file is only logged at level
						// 2.
						if (!Test) {
							if (Command.delete()) {
								fProt.prot("Delete " + Dateiname
										+ " erfolgreich", 1);
							} else {
								fProt.prot("Fehler bei Delete " + Dateiname);
							}
						}
					}
				}
			} else if (Befehl.compareToIgnoreCase("Exists") == 0) {
				if (Teile.length < 2) {
					fProt.prot(
							"Zu wenig Parameter fuer Rename. Erforderlich 1, vorhanden "
									+ (Teile.length - 1), 1);
				} else {
					Dateiname = Teile[1].trim();
					FFile Command = new FFile(Dateiname);
					if (!Command.exists()) {
						fProt.prot("-" + Dateiname + " nicht vorhanden!");
					}
				}
			} else if (Befehl.compareToIgnoreCase("getSize") == 0) {
				if (Teile.length < 2) {
					fProt.prot(
							"Zu wenig Parameter fuer Rename. Erforderlich 1, vorhanden "
									+ (Teile.length - 1), 1);
				} else {
					Dateiname = Teile[1].trim();
					FFile Command = new FFile(Dateiname);
					if (!Command.exists()) {
						fProt.prot(
								"-" + Dateiname + " nicht vorhanden!", 2);
					}
					// The size line is written even after the missing-file warning.
					fProt.prot(Command.length() + "\t" + Dateiname);
				}
			} else if (Befehl.compareToIgnoreCase("getDatum") == 0) {
				if (Teile.length < 2) {
					fProt.prot(
							"Zu wenig Parameter fuer Rename. Erforderlich 1, vorhanden "
									+ (Teile.length - 1), 1);
				} else {
					// lastModifiedString must return at least ten characters or substring throws;
					// the date line is written even when the file is missing.
					Dateiname = Teile[1].trim();
					FFile Command = new FFile(Dateiname);
					if (!Command.exists()) {
						fProt.prot(
								"-" + Dateiname + " nicht vorhanden!", 2);
					}
					// Nur die ersten 10 Zeichen (das Datum), ohne Uhrzeit
					fProt.prot(Command.lastModifiedString().substring(0, 10)
							+ "\t" + Dateiname);
				}
			} else {
				// Unknown commands are logged with the raw, untrimmed first operand, or with a
				// placeholder text when there is none.
				if (Teile.length > 1) {
					Dateiname = Teile[1];
				} else {
					Dateiname = "nicht ermittelbar";
				}
				fProt.prot("Befehl: >" + Befehl + "< fuer Datei >" + Dateiname
						+ "< unbekannt");
			}
		}
		return;
	}

}
