/*
 * Shows the fixed text of one supplication on a single screen: onCreate inflates the alqamah
 * layout, builds an HTML string from concatenated literals, and hands the parsed, styled result to
 * the TextView in that layout. It extends MainActivity and runs that class's onCreate first, then
 * applies its own layout.
 */
package com.example.ziyarateashura;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.syraria.ziyarateashura.R;

/**
 * Shows Dua Alqamah, the supplication recited after Ziyarat e Ashura, in the alqamah layout.
 */
public class alqamahActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass's onCreate must run first, because an Activity whose onCreate skips the
        // super call fails at runtime. Anything it sets up is therefore done before this screen's
        // layout is applied.
        super.onCreate(savedInstanceState);
        // This is called after super.onCreate, so this layout replaces any content view the
        // superclass may have set, and the findViewById call below searches this layout.
        setContentView(R.layout.alqamah);

        // The view with id alqamahtext must exist in the alqamah layout and must be a TextView. If
        // it is missing, findViewById returns null and setText throws; if it is the wrong type,
        // the cast throws ClassCastException.
        TextView mTextView = (TextView) findViewById(R.id.alqamahtext);
        // The string is markup, not plain text. Each p element becomes its own paragraph once
        // parsed, and only the title is wrapped in big and strong, so it renders larger and bold
        // while the body stays plain. All the parts are literals, so the + joins are folded into
        // one constant when compiled.
        String alqamahText = "<big><strong><p>Dua Alqamah</p></strong></big>" +
                "<p><em>Recited after Ziyarat e Ashura.</em></p>" +
                "<p>O Allah, O Allah, O Allah. O You Who answer the call of the distressed, O You Who lift the hardship of the troubled, O Helper of those who seek help, O You Who come to those who cry out to You. O You Who are nearer to me than the vein of my neck, O You Who come between a man and his heart. O You Who are on the highest and clearest horizon, O Most Gracious, Most Merciful, settled on the Throne. O You Who know the glance of the treacherous eye and what the hearts conceal. O You from Whom nothing hidden is hidden. O You to Whom voices are never confused, O You Whom needs do not bewilder, O You Whom the pleading of those who plead does not tire. O You Who reach every thing that is lost, O You Who gather every thing that is scattered, O You Who bring souls back to life after death. O You Who are every day about some new work. O You Who fulfil needs, O You Who lift sorrows, O You Who grant requests, O Master of all wishes, O You Who suffice in every concern. O You Who suffice for every thing, while nothing in the heavens or the earth can suffice in Your place.</p>" +
                "<p>I ask You by the right of Muhammad, the Seal of the Prophets, and of Ali, the Commander of the Faithful, by the right of Fatima, daughter of Your Prophet, and by the right of al-Hasan and al-Husayn. Through them I turn to You in this place where I stand, through them I seek to reach You and through them I ask You to hear my plea. By their right I ask You, I beg You and I call on You, by the rank they hold with You and the place they have with You, by which You raised them above all the worlds, and by Your name which You gave to them alone, send blessings on Muhammad and the family of Muhammad.</p>" +
                "<p>Take away my grief, my sorrow and my distress. Be enough for me in all that troubles me in my affairs, as You were enough for Your Prophet in what troubled him and lifted his grief. Be enough for me against what I fear and what I dread. Be enough for me against the harm of whoever means me harm, the plot of whoever plots against me, the envy of whoever envies me and the wrong of whoever wrongs me. Be enough for me against the tyranny of the tyrants, the whispering of Satan and the power of any ruler over me. Be enough for me in all I have asked of You for this world and the Hereafter, and grant me what I hope for from Your bounty, for You have power over all things.</p>" +
                "<p>O Allah, through them I have come to You and through them I have turned to You. O You Who answer the call of the distressed, be quick with my relief, O Most Merciful of the merciful.</p>" +
                "<p>O Commander of the Faithful, O Aba Abdillah, I take my leave of you both. From me, peace be on you both for as long as I live and as long as night and day go on. May Allah not make this the last of my visits to you, and may He never part me from you. O Allah, let me live as Muhammad and his family lived and let me die as they died, on their path, raise me among them and do not separate me from them for the blink of an eye, in this world or the Hereafter.</p>" +
                "<p>O Commander of the Faithful, O Aba Abdillah, I have come to you as one who visits you, and through you I turn to Allah, your Lord and mine, for all my needs. Speak for me before Him, for you hold a praised station with Allah, a noble rank and a nearness to Him. I leave you now, waiting for my need to be met by Allah through your intercession for me with Him. I go back neither disappointed nor without hope, but hopeful, my need granted and your intercession won, to come back to you again, if Allah wills.</p>" +
                "<p>There is no might and no power except with Allah. I have left my affairs to Allah, I have sheltered in Allah and I rely on Allah. Allah is enough for me, and He is the best to rely on. Beyond Allah and beyond you, my masters, there is nothing I aim for. What my Lord wills comes to be, and what He does not will does not. I leave you both in the keeping of Allah. I go back, my masters, but not away from you; I take my leave, my masters, but not weary of you, not doubting you and not turning from you. Let me not lose my hope in you, and peace be on you both, and the mercy of Allah and His blessings.</p>";
        // Html.fromHtml turns the tags into spans, so the screen shows large, bold and italic text
        // instead of tags. The end of each p becomes a line break between paragraphs.
        mTextView.setText(Html.fromHtml(alqamahText));
    }
}
