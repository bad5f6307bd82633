package influence;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * InfluenceDemoHost.java: stands in for the applet host (a browser's Java
 * plug-in or appletviewer), as none that runs applets can be had here.
 * */

/**
 * Hold the InfluenceDemo applet in a Frame and run its life cycle.
 */
public class InfluenceDemoHost {

    /**
     * Start the demo in a window, as an applet host would.
     * 
     * @param args
     *            not used.
     */
    public static void main(String[] args) {
        final Frame frame = new Frame("Influence Demo");
        final InfluenceDemo demo = new InfluenceDemo();
        frame.add(demo);
        demo.init();
        // init() asks for 500x500.
        frame.setSize(demo.getSize());
        frame.addWindowListener(new WindowAdapter() {
            /** Close as a host does: stop, destroy and exit. */
            public void windowClosing(WindowEvent e) {
        	demo.stop();
        	demo.destroy();
        	System.exit(0);
            }
        });
        frame.setVisible(true);
        demo.start();
    }// main(String[])

}// class InfluenceDemoHost

/* EOF */
