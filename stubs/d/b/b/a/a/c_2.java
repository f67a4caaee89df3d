package d.b.b.a.a;

/** Stand-in for the ads SDK's ad listener: m() runs when the interstitial closes. */
public interface c_2 {
	void m();
}
