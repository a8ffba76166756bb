/*
 * Shows an activity with three lists: Japan national-team chants, J1 clubs, and the chants of the
 * club last tapped. Tapping a club swaps the third list's adapter to that club's chant titles and
 * records the club's position. Tapping a chant builds a raw resource name from list positions and
 * plays it at the maximum music volume. The player is held in one field, so a new tap ends
 * whatever was playing before.
 */
package edu.ixnovio.ChantNippon;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

import net.app_c.cloud.sdk.AppCCloud;

public class MainActivity extends ActionBarActivity {

	/**
	 * Order matters: a tap at position i plays raw resource nippon_i, so the third title (position
	 * 2) plays nippon_2.
	 */
	String[] nippon = { "にっぽんコール",
			"にっぽんオーレ",
			"バモにっぽん",
			"エンターテイナー",
			"アイーダ",
			"香川真司",
			"岡崎 慎司" };

	/**
	 * Position in this array picks the adapter from j1_adapters in onCreate, so both must keep the
	 * same order; each holds 18 entries.
	 */
	String[] j1_club = { "浦和レッズ", "鹿島アントラーズ", "横浜Fマリノス", "ベガルタ仙台",
			"FC東京", "大宮アルディージャ", "川崎フロンターレ", "名古屋グランパス",
			"サンフレッチェ広島", "アルビレックス新潟", "ジュビロ磐田", "ヴァンフォーレ甲府",
			"柏レイソル", "ガンバ大阪", "湘南ベルマーレ", "サガン鳥栖", "ヴィッセル神戸", "アビスパ福岡" };

	private ListView listview_nippon_chant;
	private ListView listview_j1_club;
	private ListView listview_j1_chant;
	/**
	 * In each club array, a title's index becomes the last number of its resource name; every club
	 * array holds seven titles.
	 */
	String[] urawa = { "We are Diamonds", "熱きハート", "大脱走",
			"カモン浦和レッズ", "プライドオブ浦和", "ゴーレッズ ゴー", "アイーダ" };
	String[] kashima = { "ロール", "ロール３", "鹿島レッツゴー", "ゴール鹿島", "大迫勇也",
			"奇跡を 起こせ", "オブラディ・オブラダ" };
	String[] marinosu = { "ダレダレ！ダレオー", "イダレ横浜", "バモFマリノス",
			"コーヒールンバ", "愛するマリノスのために", "プライドに かけて", "アイーダ" };
	String[] sendai = { "カントリーロード", "電光石火", "ツウィステッド", "カモン",
			"仙台カモン×３", "コブラ", "フラッシュ ダンス" };
	String[] fctokyo = { "You'll never walk alone", "女よりも東京",
			"俺らがついてるぜ", "東京ラプソディ", "勝利を目指して", "ヴェルディ だけには",
			"ウィーアー 東京" };
	String[] omiya = { "攻め上がれオレンジ", "大宮の誇り", "無敵大宮", "オレンジ軍団",
			"愛してるぜ", "ペルージャ", "バモス 大宮" };
	String[] kawasaki = { "川崎市民の歌", "フロンターレ２０００",
			"フロンターレ２００００", "アバンテ", "バスケットケース", "フォルツァ フロンターレ",
			"フロンターレ ラビット" };
	String[] nagoya = { "アンセム名古屋", "フォルツァ名古屋", "ラマルセイエーズ", "俺達の名古屋",
			"俺達の魂", "イエロー サブマリン", "アレ 名古屋" };
	String[] hiroshima = { "広島ナイト", "紫の悪魔", "ビバ広島", "勝利をつかめ",
			"佐藤寿人", "アレ 広島", "ゴー ウエスト" };
	String[] niigata = { "好きにならずにいられない", "ktmr", "愛してる新潟", "プライドオブ新潟",
			"川又堅碁", "フォルツァ 新潟", "俺たちの 誇り" };
	String[] iwata = { "アイーダ磐田", "フォルツァ磐田", "ホットスタッフ",
			"トップオブザワールド", "みんなの歌", "栄光を つかめ", "イエロー サブマリン" };
	String[] kofu = { "夢叶う小瀬", "アトレティコ", "インデペ", "ラララ甲府", "ウルグアイ",
			"真っ赤な 太陽", "バモ 甲府" };
	String[] kashiwa = { "柏バカ一代", "レッツゴー柏", "アンゴラ", "レッドリバー",
			"いざゆけ柏", "ジョージ イタリアン", "チュニジア" };
	String[] gosaka = { "いったれ", "ミアガンバ", "フォルツァガンバ", "立ち向かえガンバ",
			"集いし青と黒の戦士たち", "エンターテイナー", "もっと いったれ" };
	String[] syonan = { "ビッグウェーブ", "それ行け湘南", "さぁ行こう", "湘南のために",
			"猪突猛進", "勇者 湘南", "最後に 踊ろう" };
	String[] tosu = { "マイノリティー", "俺の誇りサガン鳥栖", "バモサガン", "バモス鳥栖",
			"カーニバル", "いつも 俺たちが", "17の 誇りを胸に" };
	String[] kobe = { "神戸讃歌", "ラマルセイエーズ", "レッドリバー", "勝利の為に",
			"神戸ファッチュンゴール", "オレ 神戸", "ビバ 神戸" };
	String[] fukuoka = { "俺達が福岡", "博多の男なら", "いつも俺達は歌う", "俺達の街",
			"君が思うよりも", "我らの すべて", "飛ばない奴は サガン鳥栖" };

	/**
	 * Position of the last tapped club, used as the middle number of chant resource names; it is
	 * the int default 0 until a club is tapped.
	 */
	int j1_tag;

	private ArrayAdapter<String> j1_club_adapter;
	private ArrayAdapter<String> urawa_adapter;
	private ArrayAdapter<String> kashima_adapter;
	private ArrayAdapter<String> marinosu_adapter;
	private ArrayAdapter<String> sendai_adapter;
	private ArrayAdapter<String> fctokyo_adapter;
	private ArrayAdapter<String> omiya_adapter;
	private ArrayAdapter<String> kawasaki_adapter;
	private ArrayAdapter<String> nagoya_adapter;
	private ArrayAdapter<String> hiroshima_adapter;
	private ArrayAdapter<String> niigata_adapter;
	private ArrayAdapter<String> iwata_adapter;
	private ArrayAdapter<String> kofu_adapter;
	private ArrayAdapter<String> kashiwa_adapter;
	private ArrayAdapter<String> gosaka_adapter;
	private ArrayAdapter<String> syonan_adapter;
	private ArrayAdapter<String> tosu_adapter;
	private ArrayAdapter<String> kobe_adapter;
	private ArrayAdapter<String> fukuoka_adapter;
	private ArrayAdapter<String> nippon_adapter;

	private AudioManager am;
	/**
	 * Maximum music-stream volume, read once in onCreate and reapplied before every playback.
	 */
	int vol;
	/**
	 * The one live player; play releases it before replacing it, so chants never overlap.
	 */
	private MediaPlayer mp;
	private AppCCloud appCCloud;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		listview_nippon_chant = (ListView) findViewById(R.id.listview_nippon_chant);
		listview_j1_club = (ListView) findViewById(R.id.listview_j1_club);
		listview_j1_chant = (ListView) findViewById(R.id.listview_j1_chant);
		// Every adapter wraps its array directly, so list position equals array index throughout.
		j1_club_adapter = adapter(j1_club);
		urawa_adapter = adapter(urawa);
		kashima_adapter = adapter(kashima);
		marinosu_adapter = adapter(marinosu);
		sendai_adapter = adapter(sendai);
		fctokyo_adapter = adapter(fctokyo);
		omiya_adapter = adapter(omiya);
		kawasaki_adapter = adapter(kawasaki);
		nagoya_adapter = adapter(nagoya);
		hiroshima_adapter = adapter(hiroshima);
		niigata_adapter = adapter(niigata);
		iwata_adapter = adapter(iwata);
		kofu_adapter = adapter(kofu);
		kashiwa_adapter = adapter(kashiwa);
		gosaka_adapter = adapter(gosaka);
		syonan_adapter = adapter(syonan);
		tosu_adapter = adapter(tosu);
		kobe_adapter = adapter(kobe);
		fukuoka_adapter = adapter(fukuoka);
		nippon_adapter = adapter(nippon);
		listview_nippon_chant.setAdapter(nippon_adapter);
		listview_j1_club.setAdapter(j1_club_adapter);
		// Index here equals the club's position in j1_club, e.g. position 3 (ベガルタ仙台) yields
		// sendai_adapter.
		final List<ArrayAdapter<String>> j1_adapters = Arrays.asList(urawa_adapter, kashima_adapter,
				marinosu_adapter, sendai_adapter, fctokyo_adapter, omiya_adapter, kawasaki_adapter,
				nagoya_adapter, hiroshima_adapter, niigata_adapter, iwata_adapter, kofu_adapter,
				kashiwa_adapter, gosaka_adapter, syonan_adapter, tosu_adapter, kobe_adapter,
				fukuoka_adapter);
		// j1_tag and the shown adapter change together, so chant taps always name resources of the
		// club on screen.
		listview_j1_club.setOnItemClickListener((parent, view, position, id) -> {
			j1_tag = position;
			listview_j1_chant.setAdapter(j1_adapters.get(position));
		});
		listview_nippon_chant.setOnItemClickListener((parent, view, position, id) -> play("nippon_" + position));
		// Example: club position 3, then chant position 1 (電光石火), plays resource j1_3_1.
		listview_j1_chant.setOnItemClickListener((parent, view, position, id) -> play("j1_" + j1_tag + "_" + position));
		// Both reads must happen here because play uses am and vol on every tap.
		am = (AudioManager) getSystemService(AUDIO_SERVICE);
		vol = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// The started AppCCloud instance is kept in a field for the activity's lifetime.
		appCCloud = new AppCCloud(this).start();
	}

	/**
	 * Builds a plain one-line-per-item adapter over the given titles.
	 */
	private ArrayAdapter<String> adapter(String[] titles) {
		return new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles);
	}

	/** Plays res/raw/<name>, releasing the chant that played before it. */
	private void play(String name) {
		if (mp != null)
			mp.release();
		// getIdentifier looks up the raw resource by its built name at run time, so renaming a
		// sound file breaks the match with its list position.
		mp = MediaPlayer.create(this, getResources().getIdentifier(name, "raw", getPackageName()));
		// Flags of 0 set the volume without showing the system volume panel.
		am.setStreamVolume(AudioManager.STREAM_MUSIC, vol, 0);
		mp.start();
	}
}
