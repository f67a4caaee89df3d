package d.b.b.a.a;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the ads SDK's ad request, built by e_2.a. */
public class e_2 {
	public final Set<String> testDevices;

	public e_2(a builder) {
		testDevices = new HashSet<>(builder.a.d);
	}

	public static class a {
		public final b a = new b();
	}

	/** What the builder gathers: d is the set of test devices. */
	public static class b {
		public final Set<String> d = new HashSet<>();
	}
}
