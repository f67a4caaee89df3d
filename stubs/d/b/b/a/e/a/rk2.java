package d.b.b.a.e.a;

import android.os.RemoteException;

/** Stand-in for the ads SDK's interstitial manager: a0() tells whether an ad is loaded. */
public class rk2 {
	public boolean loaded;

	public boolean a0() throws RemoteException {
		return loaded;
	}
}
