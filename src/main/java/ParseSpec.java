import java.io.FileReader;
import java.io.LineNumberReader;
import java.util.HashMap;

/**
 * Checks a star's spectral type against reference lists loaded from two files. All state is
 * static, so every caller shares the same maps and tolerance.
 */
public class ParseSpec {
  public static String mainFile = "JACOBY2.INX";
  public static String supFile = "SPECFLD1.DAT";
  public static double tol = 3.0D;

  public static HashMap hmVals;
  public static HashMap hmVals2;

  public static void setTol(double t)
  {
    tol = t;
  }

  public static String getName(String ln)
  {
    // Needs at least 15 characters; the name occupies fixed columns 5 to 14, with all spaces
    // removed.
    return trimName(ln.substring(5, 15));
  }

  public static String getName2(String ln)
  {
    // The name is the text between the first two single quotes on the line.
    int i1= ln.indexOf("'");
    int i2 = ln.indexOf("'",i1+1);
    return trimName(ln.substring(i1+1, i2));
  }

  public static String trimName(String name)
  {
    return name.replaceAll(" ","");
  }

  public static String getValue(String ln)
  {
    return ln.substring(16, 20).trim();
  }

  public static String getValue2(String ln)
  {
    int i2 = ln.lastIndexOf("'");
    // The value starts after the second-to-last quote and ends at the next space after it, or at
    // the last quote when the field holds no space.
    int i1 = ln.lastIndexOf("'", i2 - 1);
    int end = ln.indexOf(" ", i1);
    return trimName(ln.substring(i1 + 1, end < 0 || end > i2 ? i2 : end));
  }



  /**
   * Maps a type like "A3" to a number: the letter sets a base in steps of 10 (O=10 up to M=70) and
   * the rest is added, so "A3" is 33.0. An unlisted letter gives base 0, and a suffix that is not
   * a number adds nothing. An empty string gives 0.
   */
  public static Double getDValue(String v)
  {
    double val = 0.0D;
    if (v.length() == 0) return new Double(val);
    v = v.toUpperCase();
    switch (v.charAt(0)) {
    case 'O':
      val = 10.0D; break;
    case 'B':
      val = 20.0D; break;
    case 'A':
      val = 30.0D; break;
    case 'F':
      val = 40.0D; break;
    case 'G':
      val = 50.0D; break;
    case 'K':
      val = 60.0D; break;
    case 'M':
      val = 70.0D;
    }

    String s = v.substring(1);
    try {
      val += Double.parseDouble(s);
    }
    catch (Exception e) {
    }
    return new Double(val);
  }

  public static void loadValues() {
    hmVals = new HashMap();
    hmVals2 = new HashMap();
    FileReader fr = null;
    try {
      fr = new FileReader(mainFile);
      LineNumberReader lnr = new LineNumberReader(fr);

      // Reading stops at end of file or at the first blank line; a repeated name keeps its last
      // value.
      for (String s = lnr.readLine(); (s != null) && (s.trim().length() > 0); 
        s = lnr.readLine()) {
        String v = getValue(s);
        hmVals.put(getName(s), getDValue(v));
      }
      fr.close();

      fr = new FileReader(supFile);
      lnr = new LineNumberReader(fr);

      for (String s = lnr.readLine(); (s != null) && (s.trim().length() > 0); 
        s = lnr.readLine()) {
        String v = getValue2(s);
        hmVals2.put(getName2(s), getDValue(v));
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    finally {
      // Closes the supplementary file, or whichever file was open when reading failed.
      try {
        if (fr != null) fr.close();
      }
      catch (Exception e) {
      }
    }
  }

  public static Double checkValue(String name)
  {
    name = name.toUpperCase();
    Double val = (Double)hmVals.get(name);

    // The main file's entry wins over the supplementary one.
    if (val == null)
    {
      val = (Double)hmVals2.get(name);
    }
    return val;
  }

  public static String checkValue(String name, String t)
  {
    Double val = checkValue(trimName(name));

    if (val == null) {
      return "Unknown Object";
    }
    // The match is GOOD within tol on either side. With tol 3, "A3" (33) against "A6" (36) is GOOD
    // and against "A7" (37) is BAD.
    return Math.abs(val.doubleValue() - getDValue(t).doubleValue()) > tol ? "BAD" : "GOOD";
  }

  public static void checkValues(String[] args)
  {
    loadValues();

    String nm = null;

    // Arguments come in pairs of star name and spectral type. An unknown star also skips over its
    // type.
    for (int i = 0; i < args.length; ) {
      String s = args[i];
      System.out.print(s + "\t");
      nm = trimName(s);
      System.out.print(nm + "\t");
      Double val = checkValue(nm);

      if (val != null)
      {
        System.out.print(val + "\t");
        i++;
        System.out.print(args[i] + "\t");
        if (Math.abs(val.doubleValue() - getDValue(args[i]).doubleValue()) > tol)
        {
          System.out.println("BAD");
        }
        else
          System.out.println("GOOD");
      }
      else {
        System.out.println("unknown object\t\tBAD");
        i++;
      }
      i++;
    }
  }

  public static void main(String[] args)
  {
    checkValues(args);
    System.exit(0);
  }
}
