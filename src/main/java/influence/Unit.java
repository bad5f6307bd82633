package influence;

import java.awt.Point;

/**
 * Unit.java: An influence map advising unit.
 * */

/**
 * A type of unit that know's where it want's to be.
 */
public class Unit {

    /*
     * Fields.
     */

    /** Magnitude of influence. */
    private int str = 1;

    /** Spread of the influence, in cells. */
    private int dev = 1;

    /** The position of the unit to change influence map. */
    private Point position;

    /** The identity, true for side A, false for side B. */
    private boolean sideA = true;

    /**
     * Create a new unit of given strength in the given direction.
     * 
     * @param p
     *            position of the unit in the map.
     * @param s
     *            strength is how much firepower it has.
     * @param d
     *            deviation is how long it's supply lines are.
     * @param team
     *            which side is the unit on, Player or AI
     */
    public Unit(Point p, int s, int d, boolean team) {
        // No range checks are made here; the demo only passes strength and deviation from 1 to
        // MAXSTR.
        str = s;
        // addUnit divides by deviation and reaches three deviations each way, so this value sets
        // both the falloff and the reach.
        dev = d;
        sideA = team;
        // The Point is held as given; addUnitAt passes the clicked cell's own position object.
        position = p;
    }// Unit(Point, int, int, boolean)

    /**
     * Get the unit's strength.
     * 
     * @return returns the strength of the unit.
     */
    public int getStrength() {
        return str;
    }// getStrength()

    /**
     * Get the effected influence range.
     * 
     * @return the strength and side for this unit.
     */
    public int getInfluence() {
        // Side A is positive and side B negative, matching the colour rule in Cell; strength 5 on
        // side B gives -5.
        return (sideA) ? str : -str;
    }// getInfluence()

    /**
     * Set the strength.
     * 
     * @param i
     *            is how much firepower the unit has, greater value is heavier
     *            fire.
     * */
    public void setStrength(int i) {
        str = i;
    }

    /**
     * Get the deviation of the unit.
     * 
     * @return the supply line length.
     */
    public int getDeviation() {
        return dev;
    }// getDeviation()

    /**
     * Set the deviation.
     * 
     * @param i
     *            supply distance
     */
    public void setDeviation(int i) {
        dev = i;
    }

    /**
     * Set the team. true is side A, false is side B
     * 
     * @param b
     *            sets what side the unit is on
     */
    public void setSideA(boolean b) {
        sideA = b;
    }

    /**
     * Get the team. true is side A
     * 
     * @return returns if unit is on side A
     */
    public boolean isSideA() {
        return sideA;
    }

    /**
     * The unit position.
     * 
     * @return the position in grid cells
     */
    public Point getPosition() {
        return position;
    }// getPosition()

    /**
     * Change unit posn.
     * 
     * @param p
     *            new position of the unit
     */
    public void setPosition(Point p) {
        position = p;
    }// setPosition(Point p)

}

/* EOF */
