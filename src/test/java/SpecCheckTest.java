/*
 * Drives a SpecCheck window through its fields and buttons and checks the answer label.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SpecCheckTest {
  private String check(SpecCheck win, String star, String type) {
    win.txtStar.setText(star);
    win.txtSpec.setText(type);
    win.checkButton.doClick();
    // Trimmed, so padding around the answer doesn't matter.
    return win.lblAns.getText().trim();
  }

  @Test
  public void checkAnswersGoodBadOrUnknown() {
    SpecCheck win = new SpecCheck();
    assertEquals("GOOD", check(win, "HD 124320", "A3"));
    assertEquals("BAD", check(win, "HD 29139", "K1"));
    assertEquals("Unknown Object", check(win, "nobody", "B2"));
    win.dispose();
  }

  @Test
  public void clearAnswerEmptiesIt() {
    SpecCheck win = new SpecCheck();
    check(win, "HD 124320", "A3");
    win.clearButton.doClick();
    // Not trimmed: clearing must leave exactly empty text.
    assertEquals("", win.lblAns.getText());
    win.dispose();
  }
}
