// Stand-in for the system UI library's window-manager wrapper (outside code: the phone's window
// manager, whose SDK 35 interface has no shelf). It keeps the last shelf it was told.
package c.a.c.a.b;

import android.os.RemoteException;

public class w {
    public static final w a = new w();

    public boolean shelfVisible;
    public int shelfHeight;

    public void setShelfHeight(boolean visible, int height) throws RemoteException {
        shelfVisible = visible;
        shelfHeight = height;
    }
}
