package com.welvavio.social.start;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start command: runs the app as Android would, under Robolectric as the host, with the
 * backend replacement on this machine. Prints the screen, then reads commands from standard input:
 * click <id name or text or a link's words in a text>, longclick <id name or text>, hold <id name or text> <seconds>, swipe <id name> left|right,
 * type <id name> <text>, done (the keyboard's action key on the field typed in), pick <n or file name> (answers a screen that asked the
 * system gallery), back (the back key), screen, quit. A cell of a list is named <list id name>#<position>, a view in
 * it <list id name>#<position> <id name or text>, the n-th view of one name (from 0) <id name>#<n>, a marker on a
 * map marker <n>. A view outside the window, after its scroll views have brought it as near as they can, takes no click.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppHost host = AppHost.launch();
        System.out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; !host.closed() && (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "click": host.click(line.trim().substring(6).trim()); break;
                    case "longclick": host.longClick(line.trim().substring(10).trim()); break;
                    case "swipe": host.swipe(words[1], words.length > 2 ? words[2] : ""); break;
                    case "hold": host.hold(words[1], Double.parseDouble(words[2])); break;
                    case "type": host.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "done": host.done(); break;
                    case "back": host.back(); break;
                    case "pick": host.pick(words[1]); break;
                    case "screen": break;
                    case "quit": return;
                    default: System.out.println("commands: click <id name or text>, longclick <id name or text>, hold <id name or text> <seconds>,"
                        + " swipe <id name> left|right, type <id name> <text>, done, pick <n or file name>, back, screen, quit (a list's cell: <list id name>#<position>,"
                        + " a view in it: <list id name>#<position> <id name or text>, the n-th view so named: <id name>#<n>; a map's marker: marker <n>)"); continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            System.out.print(host.screen());
        }
    }
}
