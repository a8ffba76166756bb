package edu.ixnovio.ChantNippon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsWithActionBarAndThreeLists() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("ChantNippon", activity.getSupportActionBar().getTitle());
		assertNotNull(activity.findViewById(R.id.listview_nippon_chant));
		assertNotNull(activity.findViewById(R.id.listview_j1_club));
		assertNotNull(activity.findViewById(R.id.listview_j1_chant));
	}
}
