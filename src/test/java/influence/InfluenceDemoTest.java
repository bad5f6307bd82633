package influence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Before;
import org.junit.Test;

/**
 * InfluenceDemoTest.java: the demo's jobs, driven by events dispatched to its
 * own components.
 * */
public class InfluenceDemoTest {

    /** The applet, built as the host builds it. */
    InfluenceDemo demo;

    /**
     * Build the applet as the host does.
     */
    @Before
    public void setUp() {
        demo = new InfluenceDemo();
        demo.init();
    }// setUp()

    /**
     * The colour Cell's rule gives a level.
     * 
     * @param level
     *            cell influence.
     * @return the RGB value.
     */
    static int colour(int level) {
        return Color.getHSBColor((level > 0) ? 1.0F : 0.6F,
    	    0.1F * Math.min(Cell.MAXSTR, Math.abs(level)), 1.0F).getRGB();
    }// colour(int)

    /**
     * Paint a cell of the map and read the colour inside its border.
     * 
     * @param map
     *            the map.
     * @param x
     *            column.
     * @param y
     *            row.
     * @return the RGB value.
     */
    static int paints(InfluenceMap map, int x, int y) {
        Cell c = map.cells[x][y];
        c.setSize(10, 10);
        BufferedImage image = new BufferedImage(10, 10,
    	    BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        c.paint(g);
        g.dispose();
        return image.getRGB(5, 5);
    }// paints(InfluenceMap, int, int)

    /**
     * Assert that every cell of the map paints white.
     * 
     * @param map
     *            the map.
     */
    static void assertAllWhite(InfluenceMap map) {
        for (int x = 0; x < 30; x++)
            for (int y = 0; y < 30; y++)
        	assertEquals(colour(0), paints(map, x, y));
    }// assertAllWhite(InfluenceMap)

    /**
     * Dispatch a mouse click to a cell of the map.
     * 
     * @param x
     *            column.
     * @param y
     *            row.
     */
    void click(int x, int y) {
        Cell c = demo.map.cells[x][y];
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5,
    	    5, 1, false));
    }// click(int, int)

    /**
     * Select an item of a choice and dispatch the event a user's pick raises.
     * 
     * @param choice
     *            the control.
     * @param item
     *            the item to pick.
     */
    static void choose(Choice choice, String item) {
        choice.select(item);
        choice.dispatchEvent(new ItemEvent(choice,
    	    ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
    }// choose(Choice, String)

    /**
     * init() lays out the map and the controls, and the map starts white.
     */
    @Test
    public void initLaysOutMapAndControls() {
        BorderLayout layout = (BorderLayout) demo.getLayout();
        assertSame(demo.map, layout.getLayoutComponent(BorderLayout.CENTER));
        assertSame(demo.clear.getParent(),
    	    layout.getLayoutComponent(BorderLayout.NORTH));
        assertEquals("Clear", demo.clear.getLabel());
        assertEquals("Side A", demo.side.getItem(0));
        assertEquals("Side B", demo.side.getItem(1));
        for (Choice c : new Choice[] { demo.strength, demo.range }) {
            assertEquals(Cell.MAXSTR, c.getItemCount());
            assertEquals("1", c.getItem(0));
            assertEquals("10", c.getItem(9));
        }
        assertEquals("5", demo.strength.getSelectedItem());
        assertEquals("4", demo.range.getSelectedItem());
        assertEquals(900, demo.map.getComponentCount());
        assertAllWhite(demo.map);
    }// initLaysOutMapAndControls()

    /**
     * A click adds the selected unit centred on the clicked cell.
     */
    @Test
    public void clickAddsTheSelectedUnit() {
        click(10, 10);
        assertEquals(colour(5), paints(demo.map, 10, 10));
        // Range 4 reaches 12 cells.
        assertEquals(colour(0), paints(demo.map, 10, 23));
    }// clickAddsTheSelectedUnit()

    /**
     * Picking Side B makes the next click paint blue.
     */
    @Test
    public void sideBMakesTheNextClickBlue() {
        choose(demo.side, "Side B");
        click(10, 10);
        assertEquals(colour(-5), paints(demo.map, 10, 10));
    }// sideBMakesTheNextClickBlue()

    /**
     * Clear empties the map and keeps the chosen unit.
     */
    @Test
    public void clearEmptiesTheMapAndKeepsTheUnit() {
        choose(demo.strength, "10");
        click(10, 10);
        demo.clear.dispatchEvent(new ActionEvent(demo.clear,
    	    ActionEvent.ACTION_PERFORMED, "Clear"));
        assertAllWhite(demo.map);
        click(10, 10);
        assertEquals(colour(10), paints(demo.map, 10, 10));
    }// clearEmptiesTheMapAndKeepsTheUnit()

}// class InfluenceDemoTest

/* EOF */
