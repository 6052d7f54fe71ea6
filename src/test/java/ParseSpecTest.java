/*
 * Tests for the static ParseSpec checker: the command-line output, how type strings become
 * numbers, the tolerance verdict, and loading the main and supplementary lists from files.
 * Tolerance, file paths and loaded values are shared static state, so the after-test method resets
 * them after every test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

public class ParseSpecTest {
  @After
  public void restore() {
    // Resets what tests change and reloads the default lists, so the next test sees the standard
    // data.
    ParseSpec.setTol(3.0D);
    ParseSpec.mainFile = "JACOBY2.INX";
    ParseSpec.supFile = "SPECFLD1.DAT";
    ParseSpec.loadValues();
  }

  @Test
  public void commandLinePrintsOneLinePerPair() {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try {
      // Arguments come in star/type pairs, and each pair gives one tab-separated line.
      ParseSpec.checkValues(new String[] {"HD 124320", "A3", "nobody", "B2", "HD 29139", "K1"});
    } finally {
      System.setOut(out);
    }
    // Splitting on \R accepts any platform line separator.
    String[] lines = buf.toString().split("\\R");
    assertEquals(3, lines.length);
    assertEquals("HD 124320\tHD124320\t33.0\tA3\tGOOD", lines[0]);
    assertEquals("nobody\tnobody\tunknown object\t\tBAD", lines[1]);
    // The catalog value is 65 and K1 maps to 61; the difference of 4 is over the tolerance of 3.
    assertEquals("HD 29139\tHD29139\t65.0\tK1\tBAD", lines[2]);
  }

  @Test
  public void typesMapToNumbers() {
    assertEquals(10.0D, ParseSpec.getDValue("O"), 0.0D);
    // A letter sets the tens digit (O=10, B=20, …, K=60, M=70) in either case, and the digits add
    // to it; an unknown letter adds 0, as do unreadable digits.
    assertEquals(61.5D, ParseSpec.getDValue("K1.5"), 0.0D);
    assertEquals(72.0D, ParseSpec.getDValue("m2"), 0.0D);
    assertEquals(5.0D, ParseSpec.getDValue("X5"), 0.0D);
    assertEquals(20.0D, ParseSpec.getDValue("Bx"), 0.0D);
  }

  @Test
  public void toleranceDecidesGoodOrBad() {
    // A6 gives 36 against 33, within 3; A7 gives 37, which is 4 off.
    assertEquals("GOOD", ParseSpec.checkValue("HD 124320", "A6"));
    assertEquals("BAD", ParseSpec.checkValue("HD 124320", "A7"));
    ParseSpec.setTol(4.0D);
    // A lowercase name still matches.
    assertEquals("GOOD", ParseSpec.checkValue("hd 124320", "A7"));
  }

  @Test
  public void mainListWinsAndReadingStopsAtBlankLine() throws Exception {
    File main = File.createTempFile("main", ".inx");
    File sup = File.createTempFile("sup", ".dat");
    main.deleteOnExit();
    sup.deleteOnExit();
    Files.writeString(main.toPath(), "0001 HD 1       A3   V\n0002 HD 1       A5   V\n\n0003 HD 3       G2   V\n");
    Files.writeString(sup.toPath(), "'HD 1' 'K0 III'\n'HD 2' 'F1'\n'HD 4' 'G2 V'\n");
    ParseSpec.mainFile = main.getPath();
    ParseSpec.supFile = sup.getPath();
    ParseSpec.loadValues();
    // Main-list A5 (35) beats the earlier A3 and the supplementary K0.
    assertEquals(35.0D, ParseSpec.checkValue("HD1"), 0.0D);
    assertEquals(41.0D, ParseSpec.checkValue("HD2"), 0.0D);
    // Nothing after the blank line is read.
    assertNull(ParseSpec.checkValue("HD3"));
    assertEquals(52.0D, ParseSpec.checkValue("HD4"), 0.0D);
  }
}
