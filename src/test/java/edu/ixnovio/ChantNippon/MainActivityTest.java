/*
 * Robolectric tests that drive MainActivity through its list views by clicking items. They check
 * the resulting adapters, the club arrays and tag, the media players and the music volume. Setup
 * installs the shadow media player hooks before building the activity, so each player the activity
 * creates is recorded in creation order.
 */
package edu.ixnovio.ChantNippon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.media.AudioManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private final List<ShadowMediaPlayer> players = new ArrayList<>();

	@Before
	public void start() {
		// Gives every data source an empty MediaInfo, so shadow players accept whatever raw
		// resource the activity sets.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo());
		// Registered before the activity is built so no player is missed; players.get(0) is the
		// first one created.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private ListView list(int id) {
		return (ListView) activity.findViewById(id);
	}

	/**
	 * Casts each adapter item to String, so a list backed by other item types would fail here.
	 */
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
		// The chant list has no adapter until a club is clicked.
		assertNull(list(R.id.listview_j1_chant).getAdapter());
	}

	@Test
	public void choosingAClubShowsItsChants() {
		list(R.id.listview_j1_club).performItemClick(null, 0, 0);
		assertArrayEquals(activity.urawa, titles(list(R.id.listview_j1_chant)));
		// Position 17 is the last of the 18 clubs counted above.
		list(R.id.listview_j1_club).performItemClick(null, 17, 17);
		assertEquals(17, activity.j1_tag);
		assertArrayEquals(activity.fukuoka, titles(list(R.id.listview_j1_chant)));
	}

	@Test
	public void playsNationalChantAtFullMusicVolume() {
		// Position 4 is expected to select R.raw.nippon_4.
		list(R.id.listview_nippon_chant).performItemClick(null, 4, 4);
		assertEquals(R.raw.nippon_4, players.get(0).getSourceResId());
		assertEquals(State.STARTED, players.get(0).getState());
		AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), am.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void clubChantPlaysByClubAndPositionAfterReleasingTheLast() {
		list(R.id.listview_nippon_chant).performItemClick(null, 4, 4);
		list(R.id.listview_j1_club).performItemClick(null, 2, 2);
		// Club 2 and chant position 6 together select R.raw.j1_2_6, and the earlier national chant
		// player must reach END before the new one starts.
		list(R.id.listview_j1_chant).performItemClick(null, 6, 6);
		assertEquals(State.END, players.get(0).getState());
		assertEquals(R.raw.j1_2_6, players.get(1).getSourceResId());
		assertEquals(State.STARTED, players.get(1).getState());
	}
}
