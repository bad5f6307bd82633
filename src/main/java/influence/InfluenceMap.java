package influence;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;

/**
 * InfluenceMap.java
 * */

/**
 * A map to display the influence of units.
 */
public class InfluenceMap extends Panel implements Serializable {

    /*
     * Fields.
     */

    /** Width of the cells grid. */
    private int w = 30;

    /** Height of the cells grid. */
    private int h = 30;

    /** An image for double bufferring the video. Just don't let it save. */
    transient Image buffer;

    /** The grid of cells, indexed [x][y]. */
    Cell[][] cells = new Cell[w][h];

    /** The type of the 'next' unit to add. */
    Unit next = new Unit(new Point(0, 0), 5, 5, true);

    /**
     * Initializes the map with a default grid size.
     */
    public InfluenceMap() {
        setLayout(new GridLayout(w, h));
        setSize(insets().left + insets().right + 430,
    	    insets().top + insets().bottom + 270);

        // GridLayout fills row by row and ii is the inner loop, so ii is the column and each
        // cell's Point is (column, row).
        for (int i = 0; i < w; i++)
            for (int ii = 0; ii < h; ii++) {
        	cells[ii][i] = new Cell();
        	cells[ii][i].setPosition(new Point(ii, i));
        	add(cells[ii][i]);
        	cells[ii][i].addMouseListener(new MouseAdapter() {
        	public void mouseClicked(MouseEvent evt) {
        	    // The source is the clicked Cell, so its stored position becomes the unit's
        	    // centre.
        	    addUnitAt(((Cell) evt.getSource()).getPosition());
        	}
            });
            }
    }// InfluenceMap()

    /**
     * Suppress the auto-clear of update.
     * 
     * @param g
     *            update's graphics item.
     */
    public void update(Graphics g) {
        // Skipping the background clear avoids flicker; paint covers the whole area from the
        // buffer.
        paint(g);
    }

    /**
     * Overridden InfluenceMap painter.
     * 
     * @param g
     *            the graphics component.
     */
    public void paint(Graphics g) {
        if (null == buffer || buffer.getWidth(null) != getBounds().width
        	|| buffer.getHeight(null) != getBounds().height) {
            // The buffer is sized to the panel bounds, and made again when they change.
            buffer = createImage(getBounds().width, getBounds().height);
        }
        Graphics offscreen = buffer.getGraphics();

        // Cells are lightweight components, so Container.paint draws them into the off-screen
        // image before a single blit to the screen.
        super.paint(offscreen);
        offscreen.setColor(Color.black);
        offscreen.dispose();

        g.drawImage(buffer, 0, 0, null);
    }// paint()

    /**
     * Clean up the map.
     */
    public void clearMap() {
        for (int i = 0; i < w; i++)
            for (int ii = 0; ii < h; ii++)
        	cells[ii][i].setLevel(0);

        repaint();
    }// clearMap()

    /**
     * Set the base unit type.
     * 
     * @param u
     *            new base unit.
     */
    public void setUnitType(Unit u) {
        next = u;
    }

    /**
     * Add the current Unit to the given location.
     * 
     * @param p
     *            position of the unit.
     */
    public void addUnitAt(Point p) {
        // The same next unit is reused and moved on every click, taking the clicked cell's own
        // Point.
        next.setPosition(p);
        addUnit(next);
    }// addUnitAt()

    /**
     * A painting routine that affect's the effected area of a unit.
     * 
     * @param unit
     *            unit to be effecting the area.
     */
    public void addUnit(Unit unit) {
        // size of template, looks as if this is a 3-sigma bubble
        int m = 3 * unit.getDeviation();

        // magnitude of the base unit, range is from -str...+str
        int f = unit.getInfluence();

        // centered on position x
        Point p = unit.getPosition();
        // The span is three deviations each way; deviation 4 at x 2 gives xa -10 and xb 14 before
        // clamping.
        int xa = p.x - m;
        int xb = p.x + m;
        int ya = p.y - m;
        int yb = p.y + m;

        // clamp the bounds to the grid
        xa = (xa > 0) ? (xa) : (0);
        // Upper bounds stop at w-1 and h-1 because the loops run inclusive.
        xb = (xb < w) ? (xb) : (w - 1);
        ya = (ya > 0) ? (ya) : (0);
        yb = (yb < h) ? (yb) : (h - 1);

        double u = 0.0;
        for (int i = xa; i <= xb; i++)
            for (int ii = ya; ii <= yb; ii++) {
        	// The value falls from f at the centre to 0.9f at one deviation, 0.1f at two and 0
        	// at three. With f 5 and deviation 4, u 2 gives 4.75 and u 6 gives 2.5.
        	u = Math.sqrt(Math.pow(p.x - i, 2) + Math.pow(p.y - ii, 2)); // u
        	// is distance from center
        	u = (u < unit.getDeviation()) ? (f - (f * 0.1 * u / unit
        	.getDeviation())) : (u <= 2 * unit.getDeviation()) ? ((f * 0.9) - ((f * 0.8) * (u - unit
		.getDeviation()) / unit.getDeviation())) : (u <= m) ? ((f * 0.1) - ((f * 0.1) * (u - (2 * unit.getDeviation())) / unit.getDeviation())) : 0.0;

		// Clamping to the unit's sign stops a unit from pushing any cell toward the other side.
		if (unit.isSideA())
		    u = Math.max(u, 0.0);
		else
		    u = Math.min(u, 0.0);

		// The cast truncates toward zero, so 4.75 adds 4 and 0.5 adds nothing.
		cells[i][ii].changeLevel((int) u);
            }

        repaint();
    }// addUnit

}// class InfluenceMap

/* EOF */
