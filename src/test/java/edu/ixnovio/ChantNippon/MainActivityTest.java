package edu.ixnovio.ChantNippon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private ListView list(int id) {
		return (ListView) activity.findViewById(id);
	}

	private static String[] titles(ListView list) {
		ListAdapter adapter = list.getAdapter();
		String[] titles = new String[adapter.getCount()];
		for (int i = 0; i < titles.length; i++)
			titles[i] = (String) adapter.getItem(i);
		return titles;
	}

	@Test
	public void startsWithActionBarAndThreeLists() {
		assertEquals("ChantNippon", activity.getSupportActionBar().getTitle());
		assertEquals(7, titles(list(R.id.listview_nippon_chant)).length);
		assertEquals(18, titles(list(R.id.listview_j1_club)).length);
		assertNull(list(R.id.listview_j1_chant).getAdapter());
	}

	@Test
	public void choosingAClubShowsItsChants() {
		list(R.id.listview_j1_club).performItemClick(null, 0, 0);
		assertArrayEquals(activity.urawa, titles(list(R.id.listview_j1_chant)));
		list(R.id.listview_j1_club).performItemClick(null, 17, 17);
		assertEquals(17, activity.j1_tag);
		assertArrayEquals(activity.fukuoka, titles(list(R.id.listview_j1_chant)));
	}
}
