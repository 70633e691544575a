/*
 * Stand-in for the game kit's application loop, written from what project7 calls, on the JDK's
 * Swing: a window of gk.gfx's size, init() once, then about 60 frames a second of
 * update_game_state() and redraw(). Input reaches the program on the loop's thread, between frames.
 */
package pwgk;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;

import javax.swing.JFrame;
import javax.swing.JPanel;

public abstract class gkApp {

    private static final long FRAME_NANOS = 1_000_000_000L / 60;

    private volatile boolean running;
    private final Queue<Runnable> events = new ConcurrentLinkedQueue<>();

    public abstract void init();

    public abstract void update_game_state();

    public abstract void redraw();

    public abstract void key_typed(gkInput.Event e);

    public abstract void mouse_clicked(gkInput.Event e);

    public void end_program() {
        running = false;
    }

    /** Calls init(), opens the window and runs the frames until end_program() or the window closes. */
    public void run() {
        running = true;
        init();
        JFrame frame = new JFrame(gk.title);
        JPanel view = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                synchronized (gk.gfx) {
                    g.drawImage(gk.gfx.image, 0, 0, null);
                }
            }
        };
        view.setPreferredSize(new Dimension(gk.gfx.display_width, gk.gfx.display_height));
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                events.add(() -> {
                    gk.input.mouse_x = e.getX();
                    gk.input.mouse_y = e.getY();
                });
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                mouseMoved(e);
            }

            @Override
            public void mouseClicked(MouseEvent e) {
                events.add(() -> mouse_clicked(new gkInput.Event()));
            }
        };
        view.addMouseListener(mouse);
        view.addMouseMotionListener(mouse);
        view.setFocusable(true);
        view.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                int code = code(e.getKeyCode());
                events.add(() -> {
                    gk.input.set_key(code, true);
                    key_typed(new gkInput.Event());
                });
            }

            @Override
            public void keyReleased(KeyEvent e) {
                int code = code(e.getKeyCode());
                events.add(() -> gk.input.set_key(code, false));
            }
        });
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                events.add(gkApp.this::end_program);
            }
        });
        frame.add(view);
        frame.setResizable(false);
        frame.pack();
        frame.setVisible(true);
        view.requestFocusInWindow();

        while (running) {
            long next = System.nanoTime() + FRAME_NANOS;
            synchronized (gk.gfx) {
                for (Runnable event; running && (event = events.poll()) != null; ) {
                    event.run();
                }
                update_game_state();
                redraw();
            }
            view.repaint();
            LockSupport.parkNanos(next - System.nanoTime());
        }
        frame.dispose();
    }

    /** The kit's code for the keys the program reads; 0 for any other. */
    private static int code(int key) {
        switch (key) {
            case KeyEvent.VK_ESCAPE:
                return 1;
            case KeyEvent.VK_MINUS:
                return 12;
            case KeyEvent.VK_EQUALS:
                return 13;
            case KeyEvent.VK_SUBTRACT:
                return 74;
            case KeyEvent.VK_ADD:
                return 78;
            default:
                return 0;
        }
    }
}
