package influence;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Container;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * InfluenceDemo.java
 * */

/**
 * Demostrate influence map calculations.
 */
public class InfluenceDemo extends Applet implements ItemListener,
	ActionListener {

    // The different knobs to fiddle with.
    /** The side to use. */
    Choice side;

    /** The strength of the unit added. */
    Choice strength;

    /** The range of the unit. */
    Choice range;

    /** The map. */
    InfluenceMap map;

    /** Clean up the map. */
    Button clear;

    /**
     * Basic Applet initialization.
     */
    public void init() {
        setLayout(new BorderLayout(0, 0));
        setSize(500, 500);

        // Make the influence map.
        map = new InfluenceMap();
        add(map, "Center");

        // The controls.
        Container c = new Panel();
        clear = new Button("Clear");
        c.add(clear);
        clear.addActionListener(this);
        side = new Choice();
        side.add("Side A");
        side.add("Side B");
        strength = new Choice();
        range = new Choice();
        side.addItemListener(this);
        strength.addItemListener(this);
        range.addItemListener(this);

        // Both lists run from 1 to MAXSTR, so in setupUnit the selected index plus one is the
        // value.
        for (int i = 1; i <= Cell.MAXSTR; i++) {
            strength.add(String.valueOf(i));
            range.add(String.valueOf(i));
        }
        // Index 4 selects strength 5 and index 3 selects range 4.
        strength.select(4);
        range.select(3);

        c.add(new Label("Team"));
        c.add(side);
        Label l = new Label("Strength");
        l.invalidate();
        c.add(l);
        c.add(strength);
        c.add(new Label("Range"));
        c.add(range);

        add(c, "North");

        // A programmatic select raises no item event, so the map's unit is built here once from
        // the initial choices.
        setupUnit();
    }// init()

    /**
     * The game 'board' needs to shrink back to it's default (empty) state.
     */
    public void actionPerformed(ActionEvent ae) {
        // Only the cell levels are reset; the chosen unit type stays.
        map.clearMap();
    }

    /**
     * A value has changed so notify the map.
     */
    public void itemStateChanged(ItemEvent e) {
        setupUnit();
    }

    /**
     * Sett up a new Unit if a parameter has changed.
     */
    public void setupUnit() {
        // Range becomes the unit's deviation, and index 0 of side means side A. The position is
        // overwritten by addUnitAt on each click.
        Unit u = new Unit(new Point(0, 0), strength.getSelectedIndex() + 1,
    	    range.getSelectedIndex() + 1, 0 == side.getSelectedIndex());
        map.setUnitType(u);
    }// setupUnit

}// class InfluenceDemo

/* EOF */
