/*
 * Shows the text of Ziyarat e Ashura and lets the user play, pause and rewind a bundled
 * recitation. onCreate inflates the layout, creates one MediaPlayer for the raw resource and wires
 * three callbacks that share it. The play button toggles between start and pause, the stop button
 * pauses and rewinds to zero, and the completion listener resets the icon when the audio ends. All
 * three keep the play button's image in step with the player, so the pause image shows only while
 * audio runs. onDestroy releases the player, so the player must not be used after the screen is
 * destroyed.
 */
package com.example.ziyarateashura;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.syraria.ziyarateashura.R;

/**
 * Shows the text of Ziyarat e Ashura and plays its recitation from res/raw/ziyarat, so no
 * internet is needed for the audio.
 */
public class ziyaratActivity extends MainActivity {

    /**
     * This field is package-private, and the tests in the same package read it directly. It is
     * created once in onCreate and released in onDestroy, so it lives exactly as long as the
     * screen.
     */
    MediaPlayer player;
    /**
     * All three callbacks below read this field to swap between the play and pause images.
     */
    private ImageButton play;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ziyarat);

        play = (ImageButton) findViewById(R.id.play);
        Button stop = (Button) findViewById(R.id.stop);
        TextView mTextView = (TextView) findViewById(R.id.textView1);
        // MediaPlayer.create returns a player that is already prepared, so the first tap can call
        // start without prepare. create returns null if the resource cannot be opened, and every
        // use below dereferences player without a check, so the raw file must be playable.
        player = MediaPlayer.create(this, R.raw.ziyarat);

        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isPlaying chooses the branch, which makes the button a toggle: while audio runs
                // a tap pauses and keeps the position, otherwise it starts. For example, play,
                // wait 300 ms and tap again: playback pauses at 300 ms, and the next tap resumes
                // from there.
                if (player.isPlaying()) {
                    player.pause();
                    play.setImageResource(R.drawable.play);
                } else {
                    // start is valid from the prepared, paused and completed states. After the
                    // recitation has ended, it begins again from the start.
                    player.start();
                    play.setImageResource(R.drawable.pause);
                }
            }
        });
        stop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // pause is guarded because it is not valid in every state. Tapping stop before the
                // first play leaves the player in the prepared state, where an unguarded pause
                // would be an invalid call.
                if (player.isPlaying()) {
                    player.pause();
                }
                // The code rewinds with pause plus seekTo(0) instead of stop, because a stopped
                // player would need prepare again before start. This way the next play tap starts
                // the recitation from the beginning at once.
                player.seekTo(0);
                play.setImageResource(R.drawable.play);
            }
        });
        // When the audio reaches its end, the player stops by itself and isPlaying turns false,
        // but no button was tapped. Without this listener the pause image would stay on screen
        // even though the next tap takes the start branch.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                play.setImageResource(R.drawable.play);
            }
        });

        // The string is HTML markup: p elements become separate paragraphs, and em puts the
        // recitation instructions in italics. Only the title is wrapped in big and strong.
        String ziyaratText = "<big><strong><p>Ziyarat e Ashura</p></strong></big>" +
                "<p>Peace be on you, O Aba Abdillah. Peace be on you, O son of Allah's Messenger. Peace be on you, O son of the Commander of the Faithful and son of the foremost of the successors. Peace be on you, O son of Fatima, the first lady of the women of all the worlds.</p>" +
                "<p>Peace be on you, O you whose blood Allah will claim, son of the one whose blood He will claim, O you who stood alone against the wrong done to you. Peace be on you and on the souls who fell beside you and came to rest at your side. From me, upon all of you, be the peace of Allah for ever, as long as I live and as long as night and day go on.</p>" +
                "<p>O Aba Abdillah, the loss is heavy and the grief is great. Your tragedy weighs on us and on all the people of Islam, and it weighs in the heavens on all who dwell there.</p>" +
                "<p>May Allah curse the people who laid the ground for tyranny and injustice against you, the Household of the Prophet. May Allah curse the people who pushed you from your place and took from you the ranks in which Allah had set you. May Allah curse the people who killed you, and those who made the way easy for them to fight you. I turn away from them, to Allah and to you, and from all who follow them, take their side and befriend them.</p>" +
                "<p>O Aba Abdillah, I am at peace with whoever makes peace with you, and at war with whoever makes war on you, until the Day of Resurrection.</p>" +
                "<p>May Allah curse the family of Ziyad and the family of Marwan. May Allah curse the Banu Umayya, all of them. May Allah curse Ibn Marjana. May Allah curse Umar son of Sad. May Allah curse Shimr. May Allah curse the people who saddled and bridled their horses and set out to fight you.</p>" +
                "<p>May my father and my mother be your ransom. How great is my grief for you! I ask Allah, Who honoured your station and honoured me through you, to grant me to seek your blood alongside the victorious Imam of the Household of Muhammad, may Allah bless him and his family.</p>" +
                "<p>O Allah, give me honour in Your sight through al-Husayn, peace be on him, in this world and the Hereafter.</p>" +
                "<p>O Aba Abdillah, I come near to Allah, to His Messenger, to the Commander of the Faithful, to Fatima, to al-Hasan and to you, through my love for you and by turning away from those who fought you and declared war on you, and from those who laid the foundation of wrong and tyranny against you and your followers. I turn away, to Allah and to you, from them.</p>" +
                "<p>I come near to Allah, and then to you, through love for you and for your friends, and by turning away from your enemies, from those who raised war against you, and from their followers and supporters. I am at peace with whoever makes peace with you, at war with whoever makes war on you, a friend of your friends and an enemy of your enemies.</p>" +
                "<p>So I ask Allah, Who honoured me by letting me know you and know your friends, and Who granted me to turn away from your enemies, to place me with you in this world and the Hereafter, and to make my foothold with you firm and true in this world and the Hereafter. I ask Him to bring me to the praised station that you have with Allah, and to grant me to seek your blood with a guiding Imam from among you who will appear and speak the truth.</p>" +
                "<p>I ask Allah, by your right and by the rank you hold with Him, to give me for my grief over you the best He gives to anyone struck by sorrow: a sorrow so great, and so heavy a loss, in Islam and in all the heavens and the earth.</p>" +
                "<p>O Allah, make me, in this place where I stand, one of those who receive from You blessings, mercy and forgiveness. O Allah, let me live as Muhammad and the family of Muhammad lived, and let me die as Muhammad and the family of Muhammad died.</p>" +
                "<p>O Allah, this is a day that the Banu Umayya took as a blessed day, and the son of the liver-eater with them, the accursed son of the accursed, cursed by Your word and by the word of Your Prophet, may Allah bless him and his family, in every place and every stand where Your Prophet stood. O Allah, curse Abu Sufyan, Muawiya and Yazid son of Muawiya, and may Your curse be on them for ever and ever. This is a day on which the family of Ziyad and the family of Marwan rejoiced because they had killed al-Husayn, may Allah bless him. So, O Allah, multiply Your curse on them and Your painful punishment.</p>" +
                "<p>O Allah, on this day, in this place where I stand, and on all the days of my life, I seek to come near to You by turning away from them and by cursing them, and through my love for Your Prophet and the family of Your Prophet, peace be on him and on them.</p>" +
                "<p><em>Then say one hundred times:</em></p>" +
                "<p>O Allah, curse the first one who wronged the right of Muhammad and the family of Muhammad, and the last one who followed him in that. O Allah, curse the band who fought al-Husayn, and those who joined them, pledged their hands to them and followed them in killing him. O Allah, curse them all.</p>" +
                "<p><em>Then say one hundred times:</em></p>" +
                "<p>Peace be on you, O Aba Abdillah, and on the souls who came to rest at your side. From me be the peace of Allah on you for ever, as long as I live and as long as night and day go on, and may Allah not make this the last time I visit you. Peace be on al-Husayn, on Ali son of al-Husayn, on the children of al-Husayn and on the companions of al-Husayn.</p>" +
                "<p><em>Then say:</em></p>" +
                "<p>O Allah, single out the first oppressor with my curse and begin with him, then the second, then the third, then the fourth. O Allah, curse Yazid, the fifth, and curse Ubaydullah son of Ziyad, Ibn Marjana, Umar son of Sad and Shimr, and the family of Abu Sufyan, the family of Ziyad and the family of Marwan, until the Day of Resurrection.</p>" +
                "<p><em>Then go down in prostration and say:</em></p>" +
                "<p>O Allah, Yours is the praise, the praise of those who thank You in what befalls them. Praise be to Allah for my great sorrow. O Allah, grant me the intercession of al-Husayn on the day I come to You, and keep my foothold with You firm and true, with al-Husayn and the companions of al-Husayn, who gave their lives for al-Husayn, peace be on him.</p>";
        // The markup is parsed into styled spans before display, so the raw tags never appear on
        // screen.
        mTextView.setText(Html.fromHtml(ziyaratText));
    }

    /**
     * Back finishes this screen; the recitation ends with it.
     */
    @Override
    protected void onDestroy() {
        // release frees the player and stops any audio still playing. It is valid in any state, so
        // no pause or stop is needed first, even mid-playback. Afterwards the player is in its end
        // state, and any further call on it is invalid.
        player.release();
        super.onDestroy();
    }
}
