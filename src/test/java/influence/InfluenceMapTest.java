package influence;

import static influence.InfluenceDemoTest.assertAllWhite;
import static influence.InfluenceDemoTest.colour;
import static influence.InfluenceDemoTest.paints;
import static org.junit.Assert.assertEquals;

import java.awt.Point;

import org.junit.Before;
import org.junit.Test;

/**
 * InfluenceMapTest.java: how addUnit spreads a unit's influence.
 * */
public class InfluenceMapTest {

    /** The map, built as the applet builds it. */
    InfluenceMap map;

    /**
     * Build the applet as the host does and take its map.
     */
    @Before
    public void setUp() {
        InfluenceDemo demo = new InfluenceDemo();
        demo.init();
        map = demo.map;
    }// setUp()

    /**
     * Strength 5 and deviation 4: 5 at the centre, 2 at 6 cells, 0 at 8.
     */
    @Test
    public void influenceFadesOverThreeDeviations() {
        map.addUnit(new Unit(new Point(10, 10), 5, 4, true));
        assertEquals(colour(5), paints(map, 10, 10));
        assertEquals(colour(2), paints(map, 16, 10));
        assertEquals(colour(0), paints(map, 18, 10));
    }// influenceFadesOverThreeDeviations()

    /**
     * Side B paints the same strengths blue and cancels side A on its cell.
     */
    @Test
    public void sideBMirrorsAndCancelsSideA() {
        map.addUnit(new Unit(new Point(10, 10), 5, 4, false));
        assertEquals(colour(-5), paints(map, 10, 10));
        assertEquals(colour(-2), paints(map, 10, 16));
        map.addUnit(new Unit(new Point(10, 10), 5, 4, true));
        assertAllWhite(map);
    }// sideBMirrorsAndCancelsSideA()

    /**
     * Units on corner cells have their reach cut at the grid's bounds.
     */
    @Test
    public void unitsOnCornersStopAtTheGridsBounds() {
        map.addUnit(new Unit(new Point(0, 0), 5, 4, true));
        map.addUnit(new Unit(new Point(29, 29), 5, 4, true));
        assertEquals(colour(5), paints(map, 0, 0));
        assertEquals(colour(2), paints(map, 0, 6));
        assertEquals(colour(5), paints(map, 29, 29));
        assertEquals(colour(2), paints(map, 23, 29));
    }// unitsOnCornersStopAtTheGridsBounds()

}// class InfluenceMapTest

/* EOF */
