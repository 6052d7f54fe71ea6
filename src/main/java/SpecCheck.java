/*
 * Builds a small Swing window where a star name and a spectral type are entered and checked
 * against reference data. The constructor loads that data through ParseSpec before the widgets
 * exist. The Check button passes both fields to ParseSpec.checkValue and shows its verdict in the
 * answer label. Clear Answer only blanks that label.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class SpecCheck extends JFrame
  implements ActionListener
{
  JPanel mainPanel;
  JPanel buttonPanel;
  JButton checkButton;
  JButton clearButton;
  JLabel lblStar;
  JLabel lblSpec;
  JLabel lblAns;
  JTextField txtStar;
  JTextField txtSpec;
  /**
   * ParseSpec keeps its tables and tolerance in static fields, so this instance shares them with
   * any other use of ParseSpec.
   */
  ParseSpec checker = new ParseSpec();

  public SpecCheck() {
    super("Lab 3 Checker");

    // Must run before any check, because checkValue reads the tables that loadValues creates.
    this.checker.loadValues();

    // The top row holds the two headings and an empty cell; the bottom row holds both inputs and
    // the answer.
    this.mainPanel = new JPanel(new GridLayout(2, 3));

    this.lblStar = new JLabel("    Star    ");
    this.lblSpec = new JLabel("Spectral Type");
    this.lblAns = new JLabel("                    ");

    this.txtStar = new JTextField("HD 124320");
    this.txtSpec = new JTextField("A3");

    this.mainPanel.add(this.lblStar);
    this.mainPanel.add(this.lblSpec);
    this.mainPanel.add(new JLabel());
    this.mainPanel.add(this.txtStar);
    this.mainPanel.add(this.txtSpec);
    this.mainPanel.add(this.lblAns);

    getContentPane().add(this.mainPanel, "Center");

    this.buttonPanel = new JPanel(new BorderLayout());

    this.checkButton = new JButton("Check");
    this.checkButton.addActionListener(this);

    this.clearButton = new JButton("Clear Answer");
    this.clearButton.addActionListener(this);

    JPanel p = new JPanel(new FlowLayout());

    p.add(this.checkButton);
    p.add(this.clearButton);

    this.buttonPanel.add(p, "Center");

    this.buttonPanel.add(new JLabel("        "), "North");
    this.buttonPanel.add(new JLabel("        "), "South");
    this.buttonPanel.add(new JLabel("        "), "East");
    this.buttonPanel.add(new JLabel("        "), "West");

    getContentPane().add(this.buttonPanel, "South");
    getContentPane().add(new JLabel("    "), "East");
    getContentPane().add(new JLabel("    "), "West");
  }

  private static void createAndShowGUI()
  {
    SpecCheck frame = new SpecCheck();
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    frame.pack();
    // Replaces the size that pack just computed.
    frame.setSize(new Dimension(400, 150));
    frame.setVisible(true);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object obj = e.getSource();

    if (obj == this.checkButton)
    {
      // Spaces are removed from the star name and it is upper-cased before lookup. If its stored
      // value is 35, then "A3" maps to 33, the difference is 2, and with the default tolerance of
      // 3 the verdict is GOOD.
      String ans = this.checker.checkValue(this.txtStar.getText(), this.txtSpec.getText());

      if (ans == null) ans = "Error";
      ans = "   " + ans;
      this.lblAns.setText(ans);
    } else if (obj == this.clearButton) {
      this.lblAns.setText("");
    }
  }

  public static void main(String[] args)
  {
    // Builds the window on the Swing event thread.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        SpecCheck.createAndShowGUI();
      }
    });
  }
}
