package influence;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.io.Serializable;

/**
 * Cell.java: One square within the InfluenceMap.
 * */
public class Cell extends Component implements Serializable {

    /*
     * Constants.
     */
    /** Maximum influence. */
    public static final int MAXSTR = 10;

    /** Maximum deviation. */
    public static final int MAXDEV = 10;

    /*
     * Fields.
     */

    /** Position in the grid. */
    private Point position;

    /** Accumulated influence on the cell. */
    private int level;

    /**
     * Set the cell position.
     * 
     * @param p
     *            attribute value
     */
    public void setPosition(Point p) {
        position = p;
    }

    /**
     * Get the cell position.
     * 
     * @return returns position
     */
    public Point getPosition() {
        return position;
    }

    /**
     * Add some units influence to the cell.
     * 
     * @param i
     *            may be positive or negative
     */
    public void changeLevel(int i) {
        // Levels accumulate without a bound; painting caps the colour at MAXSTR.
        level += i;
    }

    /**
     * Set the cell influence.
     * 
     * @param i
     *            2 should be stronger than 1, just that simple.
     */
    public void setLevel(int i) {
        level = i;
    }// setLevel(int)

    /**
     * Overridden paint method.
     * 
     * @param g
     *            graphics context.
     */
    public void paint(Graphics g) {
        // Hue 1.0 is red for positive levels and 0.6 is blue for zero or negative ones. Saturation
        // grows 0.1 per unit up to MAXSTR, so level 5 gives 0.5 and any magnitude of 10 or more
        // gives full colour. Level 0 has saturation 0 and paints white.
        Dimension d = getSize();

        // 0 is the midpoint, positive levels belong to side A, negative to side B
        // red for side A, blue for side B, lighter for weaker

        g.setColor(Color.getHSBColor(
    		    ((level > 0) ? 1.0F : 0.6F), 
    		    0.1F * Math.min(MAXSTR, Math.abs(level)),
    		    1.0F));
        g.fillRect(0, 0, d.width, d.height);
        g.setColor(Color.black);
        // Width and height less one keep the border inside the component bounds.
        g.drawRect(0, 0, d.width - 1, d.height - 1);
    }// paint(Graphics)

}// class Cell

/* EOF */
