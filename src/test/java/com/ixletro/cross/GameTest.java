/*
 * Tests the game end to end on the one instance Game starts, calling main's fields and routines
 * directly and tapping at GUI fractions. The tests run in name order and share that instance, so
 * the @Before method first brings the game back to a settled menu from whatever scene the previous
 * test left, and many tests restore the values they change in finally blocks. Saved progress is
 * checked by reading data.dat from the internal files directory line by line.
 */
package com.ixletro.cross;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.Intent;

import anywheresoftware.b4a.keywords.Common;

import com.pendrush.unityads.wrapper.UnityAdsWrap;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/** Each job of the game, tried on the started game through main's own code. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {
    static main m() {
        return main.mostCurrent;
    }

    @Before
    public void start() throws Exception {
        Game.start();
        // Waits out any running scene change first, since touches are ignored during one.
        Game.waitFor(() -> !m()._controlgui._quitando && !m()._controlgui._poniendo, 10);
        // Returns to the menu along the game's own path: crash a run, play again from the summary,
        // or leave the shop.
        if (m()._controlgui._estado.equals("juego"))
            hitByCar();
        if (m()._controlgui._estado.equals("resumen"))
            playAgain();
        if (m()._controlgui._estado.equals("seleccion"))
            Game.tap(0.3, 0.12);
        Game.waitFor(() -> Game.settled("menu"), 10);
        // The privacy test leaves _puedosaltar false, and a tap in the middle sets it back.
        if (!main._puedosaltar)
            Game.tap(0.5, 0.4);
    }

    /**
     * Returns the first element with that response name; a missing name fails the test with the
     * name as the message.
     */
    static celemento element(cescena scene, String name) {
        for (int i = 0; i < scene._elementos.getSize(); i++)
            if (((celemento) scene._elementos.Get(i))._strrespuesta.equals(name))
                return (celemento) scene._elementos.Get(i);
        throw new AssertionError(name);
    }

    static List<String> dataFile() throws Exception {
        return Files.readAllLines(new File(Common.File.getDirInternal(), "data.dat").toPath());
    }

    /** Puts the first car of the nearest road onto the character, as a car hit would. */
    static void hitByCar() throws Exception {
        Game.onWindow(() -> {
            // Uses the first road strip in list order, and moves the car inside onWindow, between
            // frames.
            for (int i = 0; i < m()._lsttramos.getSize(); i++) {
                ctramo t = (ctramo) m()._lsttramos.Get(i);
                if (t._escarretera) {
                    ccoche c = (ccoche) ((ccarril) t._lstcarriles.Get(0))._lstcoches.Get(0);
                    // A car body placed at the character's position is expected to end the run,
                    // which the wait for the summary checks.
                    c._body.setTransform(m()._personaje._cuerpo.getPosition(), 0);
                    return;
                }
            }
        });
        Game.waitFor(() -> Game.settled("resumen"), 10);
    }

    /** Puts a lane coin (or a new bag) onto the character; a lane coin is made where no lane has one. */
    static void takeCoin(boolean bag) throws Exception {
        Game.onWindow(() -> {
            cmoneda c = null;
            for (int i = 0; i < m()._lsttramos.getSize() && c == null; i++) {
                ctramo t = (ctramo) m()._lsttramos.Get(i);
                // A bag goes onto the first strip that is not a road; a coin is taken from the
                // first road lane that has one.
                if (bag && !t._escarretera) {
                    t._addbolson(m()._imgbolson, m()._imgsombramoneda);
                    c = t._bolson;
                }
                for (int j = 0; !bag && t._escarretera && j < t._lstcarriles.getSize() && c == null; j++) {
                    ccarril lane = (ccarril) t._lstcarriles.Get(j);
                    if (lane._tienemoneda)
                        c = (cmoneda) lane._lstmonedas.Get(0);
                }
            }
            // When no lane has a coin, a new one is built and then moved onto the character like
            // the others.
            if (c == null) {
                c = new cmoneda();
                c._initialize(main.processBA, m()._world, m()._loader, 0, 0, (byte) 0, m()._imgmoneda, m()._imgsombramoneda, 0, 0);
            }
            c._body.setTransform(m()._personaje._cuerpo.getPosition(), 0);
        });
    }

    static void playAgain() throws Exception {
        Game.waitFor(() -> element(m()._escenaresumen, "play")._visible, 5);
        // After the play button shows, 2.2 s more of looper time pass before it is tapped.
        PlayGame.turn(2200);
        Game.tap(0.5, 0.15);
        // Done when the menu has settled, the character is back on row 2 and no action is pending.
        Game.waitFor(() -> Game.settled("menu") && m()._personaje._posy == 2 && main._nextaccion.equals(""), 10);
    }

    @Test
    public void a_startShowsSplashThenMenuWithMusicAndMakesDataFile() throws Exception {
        assertTrue(Game.splashSeen);
        // At least 3 s pass from building the activity to the loaded menu.
        assertTrue(Game.menuAfterMs >= 3000);
        assertNotNull(m()._imgtitulo.getObject());
        assertTrue(m()._musfondo.getObject().isPlaying());
        List<String> data = dataFile();
        assertEquals(104, data.size());
        assertEquals("true", data.get(3));
        assertEquals("false", data.get(4));
    }

    @Test
    public void b_tapsHopForwardAndASwipeHopsBack() throws Exception {
        // The first tap leaves the menu for the game and hops from row 2 to row 3.
        Game.tap(0.5, 0.4);
        Game.waitFor(() -> Game.settled("juego") && m()._personaje._posy == 3, 5);
        Game.tap(0.5, 0.4);
        Game.waitFor(() -> element(m()._escenajuego, "puntos")._texto.equals("2"), 5);
        // Waits for the camera to follow before swiping; a drag 60 window pixels downward is a
        // swipe back.
        Game.waitFor(() -> m()._camera.getPosition().y > 6.5, 3);
        Game.drag(0, 60);
        Game.waitFor(() -> m()._personaje._posy == 3 && !m()._personaje._retrocediendo, 5);
        for (int row = 2; row >= 0; row--) {
            final int r = row;
            Game.drag(0, 60);
            Game.waitFor(() -> m()._personaje._posy == r && !m()._personaje._retrocediendo, 5);
        }
        // One more swipe at row 0 must not take the character below it.
        Game.drag(0, 60);
        PlayGame.turn(300);
        assertTrue(m()._personaje._posy >= 0);
        hitByCar();
        playAgain();
    }

    @Test
    public void c_aCrashShowsTheSummaryAndSavesOnlyABetterBest() throws Exception {
        // A stored best of 3 against a run that scores 1: the summary shows 1 and 3 with no
        // record, and the file keeps 3.
        m()._datospartida.distanciaMaxima = 3;
        Game.tap(0.5, 0.4);
        Game.waitFor(() -> m()._personaje._posy == 3, 5);
        hitByCar();
        assertEquals("1", element(m()._escenaresumen, "puntos")._texto);
        assertEquals("3", element(m()._escenaresumen, "max")._texto);
        assertFalse(element(m()._escenaresumen, "record")._visible);
        assertEquals("3", dataFile().get(2));
        playAgain();
        m()._datospartida.distanciaMaxima = 0;
        Game.tap(0.5, 0.4);
        Game.waitFor(() -> element(m()._escenajuego, "max1")._visible, 5);
        hitByCar();
        assertTrue(element(m()._escenaresumen, "record")._visible);
        assertEquals("1", dataFile().get(2));
        playAgain();
    }

    @Test
    public void d_coinsAndBagsUnlockTheNextCharacter() throws Exception {
        // 6 coins plus one lane coin make 7 of the 12 shown. A bag then brings the total to 12,
        // which the counter shows as 0/20 with two characters available.
        m()._datospartida.dinero = 6;
        Game.tap(0.5, 0.4);
        Game.waitFor(() -> Game.settled("juego"), 5);
        takeCoin(false);
        Game.waitFor(() -> element(m()._escenajuego, "monedas")._texto.equals("7/12"), 3);
        assertEquals(7, m()._datospartida.dinero);
        takeCoin(true);
        Game.waitFor(() -> element(m()._escenajuego, "monedas")._texto.equals("0/20") && main._mostradopopanimal, 3);
        assertEquals(12, m()._datospartida.dinero);
        assertEquals(2, main._personajesdisponibles);
        hitByCar();
        assertTrue(element(m()._escenaresumen, "nuevo")._visible);
        assertTrue(element(m()._escenaresumen, "1")._visible);
        assertEquals(1, main._personajeactivo);
        assertEquals("1", dataFile().get(103));
        assertEquals("12", dataFile().get(0));
        playAgain();
    }

    @Test
    public void e_theShopBrowsesAndPlaysOnlyUnlockedCharacters() throws Exception {
        Game.tap(0.12, 0.08);
        Game.waitFor(() -> Game.settled("seleccion"), 5);
        // The shop dims locked characters: "2" is lit here and "3" is dimmed.
        assertFalse(element(m()._escenaseleccion, "2")._apagado);
        assertTrue(element(m()._escenaseleccion, "3")._apagado);
        // A tap on the right moves the selection to 2, and the play button is then hidden.
        Game.tap(0.9, 0.55);
        Game.waitFor(() -> main._personajeseleccionado == 2 && !element(m()._escenaseleccion, "play")._visible, 5);
        Game.waitFor(() -> m()._escenaseleccion._camx == m()._escenaseleccion._destinox, 5);
        // A drag of 200 window pixels to the left moves the selection one further, to 3.
        Game.drag(-200, 0);
        Game.waitFor(() -> main._personajeseleccionado == 3, 5);
        // Seven taps to the right from 3 stop at 9, and ten taps to the left stop at 0, so both
        // ends hold.
        for (int i = 0; i < 7; i++)
            Game.tap(0.9, 0.55);
        Game.waitFor(() -> main._personajeseleccionado == 9, 5);
        for (int i = 0; i < 10; i++)
            Game.tap(0.1, 0.55);
        Game.waitFor(() -> main._personajeseleccionado == 0 && element(m()._escenaseleccion, "play")._visible, 5);
        Game.tap(0.7, 0.12);
        Game.waitFor(() -> Game.settled("menu"), 5);
        assertEquals(0, main._personajeactivo);
        assertEquals("0", dataFile().get(103));
    }

    @Test
    public void f_theSoundButtonMutesAndUnmutes() throws Exception {
        Game.tap(0.88, 0.08);
        // Muting dims the sound button and stops the music; a second tap reverses both.
        Game.waitFor(() -> element(m()._escenainicio, "sonido")._apagado && !m()._musfondo.getObject().isPlaying(), 5);
        assertFalse(main._soundon);
        Game.tap(0.88, 0.08);
        Game.waitFor(() -> !element(m()._escenainicio, "sonido")._apagado && m()._musfondo.getObject().isPlaying(), 5);
        assertTrue(main._soundon);
    }

    @Test
    public void g_thePrivacyButtonOpensThePrivacyPage() throws Exception {
        Game.tap(0.1, 0.95);
        Game.waitFor(() -> !main._puedosaltar, 5);
        // Reads the activity's instrumentation and asks its shadow for the last activity started,
        // which must be a view intent for the privacy page.
        Instrumentation started = ReflectionHelpers.getField(m(), "mInstrumentation");
        Intent intent = ReflectionHelpers.callInstanceMethod(Shadow.extract(started), "getNextStartedActivity");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://sites.example/view/privacy", intent.getDataString());
        Game.tap(0.5, 0.4);
        Game.waitFor(() -> main._puedosaltar, 5);
        assertEquals("menu", m()._controlgui._estado);
    }

    @Test
    public void h_adTimingsComeFromThePromoServerOrStayAtTheDefaults() throws Exception {
        // The local promo server answered 0 for these timings at start.
        assertEquals(0, main._tprimeravez, 0);
        assertEquals(0, main._tnormal, 0);
        String url = System.getProperty("cross.promo.url");
        try {
            // Port 9 on this machine is expected to refuse the connection, so the fetch fails and
            // the timings are expected at 4, 0 and 3.
            System.setProperty("cross.promo.url", "http://127.0.0.1:9");
            main._recogetiempos();
            PlayGame.turn(1000);
        } finally {
            System.setProperty("cross.promo.url", url);
        }
        assertEquals(4, main._tprimeravez, 0);
        assertEquals(0, main._tinicio, 0);
        assertEquals(3, main._tnormal, 0);
        // Fetching again from the local server brings _tnormal back to 0 for the later tests.
        main._recogetiempos();
        Game.waitFor(() -> main._tnormal == 0, 10);
    }

    @Test
    public void i_playOnTheSummaryShowsAnInterstitialThenANewLevel() throws Exception {
        try {
            for (boolean fails : new boolean[] {false, true}) {
                // Runs once with the ad shown and once with showing failing. Either way the popup
                // appears with sound off, and the game then returns to the menu with sound back
                // on.
                UnityAdsWrap.showFails = fails;
                Game.tap(0.5, 0.4);
                Game.waitFor(() -> Game.settled("juego"), 5);
                hitByCar();
                // Moves the last ad time 5 minutes back, so that pressing play on the summary
                // brings the popup.
                main._tiempoultimapubli -= 5 * 60000;
                PlayGame.turn(2200);
                Game.tap(0.5, 0.15);
                Game.waitFor(() -> m()._controlguipubli._sub == m()._escenapubli && !main._soundon, 5);
                if (!fails)
                    Game.waitFor(() -> main._viendoanuncio, 3);
                Game.waitFor(() -> Game.settled("menu") && m()._controlguipubli._sub == null, 10);
                assertTrue(main._soundon);
                assertFalse(main._viendoanuncio);
                Game.waitFor(() -> m()._personaje._posy == 2, 5);
            }
        } finally {
            UnityAdsWrap.showFails = false;
        }
    }

    /** Starts a run, crashes it on row 22 and presses the video button on the summary. */
    static void pressVideoPastRowTwenty() throws Exception {
        Game.tap(0.5, 0.4);
        Game.waitFor(() -> Game.settled("juego"), 5);
        m()._datospartida.distanciaMaxima = 100;
        // Puts the character straight onto row 22; the wait then checks that _limiteinferior has
        // risen above 0.
        Game.onWindow(() -> m()._personaje._reset(2.75f, 22));
        Game.waitFor(() -> main._limiteinferior > 0, 3);
        hitByCar();
        assertTrue(element(m()._escenaresumen, "rewarded")._visible);
        PlayGame.turn(2000);
        Game.tap(0.5, 0.5);
    }

    @Test
    public void j_aVideoRevivesOncePastRowTwenty() throws Exception {
        pressVideoPastRowTwenty();
        Game.waitFor(() -> main._usadovideo && Game.settled("juego"), 10);
        // The expected revive row is the last row of the last strip before row 22 that is not a
        // road, in list order.
        int safe = 0;
        for (int i = 0; i < m()._lsttramos.getSize(); i++) {
            ctramo t = (ctramo) m()._lsttramos.Get(i);
            if (!t._escarretera && t._inicial < 22)
                safe = t._inicial + t._numcarriles - 1;
        }
        assertEquals(safe, m()._personaje._posy);
        hitByCar();
        // After one revive the video button no longer shows.
        assertFalse(element(m()._escenaresumen, "rewarded")._visible);
        playAgain();
        try {
            UnityAdsWrap.showFails = true;
            pressVideoPastRowTwenty();
            PlayGame.turn(500);
            // With showing failing, _flagrewarded is expected to be set after 0.5 s.
            assertTrue(main._flagrewarded);
        } finally {
            UnityAdsWrap.showFails = false;
        }
        playAgain();
    }

    @Test
    public void k_labelsFollowTheDeviceLanguage() throws Exception {
        Locale before = Locale.getDefault();
        // Each locale should give its own word for the first string; Japanese is expected to get
        // the English one.
        String[][] cases = {{"es", "ESPACIO"}, {"de", "WERBEFLÄCHE"}, {"nl", "ADVERTENTIERUIMTE"}, {"pt", "ESPAÇO"},
                {"it", "SPAZIO"}, {"fr", "ESPACE"}, {"ja", "ADVERTISING"}};
        try {
            for (String[] c : cases) {
                Locale.setDefault(new Locale(c[0]));
                idiomas._cargaidiomas(null);
                assertEquals(c[1], main._cadenas[0]);
            }
        } finally {
            Locale.setDefault(before);
        }
        // The loop ends on the English strings, so they stay loaded for the later tests.
        assertEquals("Watch an ad", main._cadenas[2]);
    }

    @Test
    public void l_savedProgressIsReadBack() throws Exception {
        List<String> data = dataFile();
        data.set(0, "40");
        data.set(2, "17");
        data.set(5, "true");
        data.set(103, "2");
        Files.write(new File(Common.File.getDirInternal(), "data.dat").toPath(), data);
        main._cargaficheroniveles();
        assertEquals(40, m()._datospartida.dinero);
        assertEquals(17, m()._datospartida.distanciaMaxima);
        assertTrue(m()._datospartida.personajes[2]);
        assertEquals(2, m()._datospartida.personajeActual);
    }

    @Test
    public void m_musicComesBackAfterAPauseUnlessMuted() throws Exception {
        anywheresoftware.b4a.libgdx.audio.lgMusic music = m()._musfondo;
        // After a pause and resume with the music stopped, the music must start again; with
        // _soundon false it must stay stopped. It is played again at the end for the later tests.
        Game.controller.pause();
        Game.onWindow(music::Stop);
        Game.controller.resume();
        Game.waitFor(() -> music.getObject().isPlaying(), 5);
        main._soundon = false;
        Game.controller.pause();
        Game.onWindow(music::Stop);
        Game.controller.resume();
        PlayGame.turn(500);
        main._soundon = true;
        assertFalse(music.getObject().isPlaying());
        Game.onWindow(music::Play);
    }

    @Test
    public void n_unlockCostsArePaidInOrderFromTheTotal() throws Exception {
        int coins = m()._datospartida.dinero;
        // Pairs of total coins and characters available: 12 coins give 2, 32 give 3, 263 give 10,
        // and no total goes past 10.
        int[][] cases = {{0, 1}, {11, 1}, {12, 2}, {31, 2}, {32, 3}, {50, 3}, {88, 5}, {262, 9}, {263, 10}, {1000, 10}};
        try {
            for (int[] c : cases) {
                m()._datospartida.dinero = c[0];
                main._ponmonedas();
                assertEquals("coins " + c[0], c[1], main._personajesdisponibles);
            }
            m()._datospartida.dinero = 50;
            main._ponmonedas();
            // 50 coins with 32 already paid for the first two unlocks leave 18 toward the next
            // cost of 28.
            assertEquals("18/28", element(m()._escenajuego, "monedas")._texto);
        } finally {
            m()._datospartida.dinero = coins;
            main._ponmonedas();
        }
    }

    @Test
    public void o_roadsWidenWithDistance() throws Exception {
        main._generaarray();
        // Checks the first 12 values of the road-width table and value 49.
        assertArrayEquals(new int[] {1, 2, 3, 3, 4, 4, 4, 5, 5, 5, 5, 6}, Arrays.copyOf(main._numeros, 12));
        assertEquals(11, main._numeros[49]);
    }

    @Test
    public void p_refillKeepsTheStripsInOrderWithABagEvery45Rows() throws Exception {
        Game.onWindow(() -> {
            // Forces the generator state with a bag due at once before each refill; afterwards the
            // next bag is due at 45 and the strip type has moved on to 2.
            main._tramofijo = false;
            main._tipotramo = 1;
            main._proximobolson = 0;
            main._addtramos();
            main._proximobolson = 0;
            main._addtramos();
        });
        assertEquals(45, main._proximobolson);
        assertEquals(2, main._tipotramo);
        ctramo first = (ctramo) m()._lsttramos.Get(0), bag = null;
        assertEquals(first._inicial, main._limiteinferior);
        for (int i = 1; i < m()._lsttramos.getSize(); i++) {
            ctramo before = (ctramo) m()._lsttramos.Get(i - 1), t = (ctramo) m()._lsttramos.Get(i);
            // Strips must cover the rows with no gap and alternate road with non-road; the bag
            // found must lie on a non-road strip.
            assertEquals(before._inicial + before._numcarriles, t._inicial);
            assertTrue(t._escarretera != before._escarretera);
            if (t._tienebolson)
                bag = t;
        }
        assertNotNull(bag);
        assertFalse(bag._escarretera);
    }

    @Test
    public void q_carsWrapAroundTheirLane() throws Exception {
        ccarril[] lane = new ccarril[1];
        ccoche[] car = new ccoche[1];
        Game.onWindow(() -> {
            for (int i = 0; lane[0] == null; i++) {
                ctramo t = (ctramo) m()._lsttramos.Get(i);
                if (t._escarretera) {
                    lane[0] = (ccarril) t._lstcarriles.Get(0);
                    car[0] = (ccoche) lane[0]._lstcoches.Get(0);
                    // Places the first car half a unit past the far end of its lane in its
                    // direction of travel. The test then expects it back inside the lane, about
                    // three car spacings from the end, within 0.5.
                    float x = lane[0]._sentido == 0 ? lane[0]._xmax + 0.5f : -lane[0]._ancho - 0.5f;
                    car[0]._body.setTransform(x, car[0]._body.getPosition().y, 0);
                }
            }
        });
        boolean right = lane[0]._sentido == 0;
        Game.waitFor(() -> right ? car[0]._body.getPosition().x < lane[0]._xmax : car[0]._body.getPosition().x > -lane[0]._ancho, 3);
        float wrapped = right ? lane[0]._xmax - lane[0]._distancia * 3 : -lane[0]._ancho + lane[0]._distancia * 3;
        assertEquals(wrapped, car[0]._body.getPosition().x, 0.5);
    }

    @Test
    public void r_theFirstAdWaitsItsMinutesFromNow() throws Exception {
        boolean first = main._primeravez;
        float before = main._tprimeravez;
        try {
            main._tprimeravez = 4;
            for (boolean firstRun : new boolean[] {true, false}) {
                main._primeravez = firstRun;
                long now = System.currentTimeMillis();
                main._addanuncios(false, true, firstRun);
                // With _tprimeravez 4, a first run puts the last ad time 4 minutes (240000 ms) in
                // the future and any other run puts it at now, within one second.
                assertEquals(now + (firstRun ? 240000 : 0), main._tiempoultimapubli, 1000);
            }
        } finally {
            main._primeravez = first;
            main._tprimeravez = before;
        }
    }
}
