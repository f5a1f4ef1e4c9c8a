/*
 * Runs a B4A-generated Android activity that hosts a libGDX game with Box2D physics, Unity Ads
 * placements and a save file in internal storage. Lifecycle callbacks forward to the process-wide
 * BA as events, and _activity_create starts the LibGDX wrapper with event prefix "LG", so
 * _lg_create queues assets and shows the splash scene and _lg_render then drives every frame. Once
 * _cargarecursos has run, each frame reads GUI answers, steps the world, recycles ctramo strips,
 * draws, reacts to flags set by _box2d_begincontact and advances one timed event and the ad delay.
 * Almost all state lives in static fields and in instance fields reached through mostCurrent, and
 * sounds and ads reach the UI thread through CallSubUI with their parameters left in statics.
 */
package com.ixletro.cross;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.LibGDX;
import anywheresoftware.b4a.libgdx.audio.lgMusic;
import anywheresoftware.b4a.libgdx.audio.lgSound;
import anywheresoftware.b4a.libgdx.box2d.lgWorld;
import anywheresoftware.b4a.libgdx.graphics.lgBitmapFont;
import anywheresoftware.b4a.libgdx.graphics.lgGL;
import anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera;
import anywheresoftware.b4a.libgdx.graphics.lgSprite;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTexture;
import anywheresoftware.b4a.libgdx.graphics.lgTextureAtlas;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.libgdx.input.lgGestureDetector;
import anywheresoftware.b4a.libgdx.input.lgInputProcessor;
import anywheresoftware.b4a.libgdx.particles.lgParticleEffect;
import anywheresoftware.b4a.libgdx.utils.lgAssetManager;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import aurelienribon.bodyeditor.BodyEditorLoader;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.Contact;
import com.pendrush.unityads.wrapper.UnityAdsWrap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings("ConstantConditions")
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set;
	 * afterFirstLayout and ResumeMessage compare against it so work queued for a superseded
	 * instance is dropped.
	 */
	public static main mostCurrent;
	/**
	 * Static so the WaitForLayout runnable can see it; reset to false in each onCreate and set
	 * once the layout has a non-zero width, which stops a second delayed run from repeating the
	 * setup.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime argument of activity_create and cleared right after that event, so
	 * only the first activity instance of the process sees true.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-level globals of this and the other modules
     * are set only once per process, even when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate, when still null; every event raised by this class goes
	 * through it, and it survives activity recreation while activityBA does not.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the process
     * BA unpaused.
     */
    public static boolean dontPause;
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Lazily filled on the first key press: null means not checked yet, then it caches whether an
     * activity_keypress sub exists so the lookup is done once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public static float _accionesperando;
    /**
     * Height of the fixed GUI coordinate space (1442, set in _process_globals); scene sizes, the
     * GUI camera and the fraction-based positions in _addconfetti are scaled by it.
     */
    public static int _altopx;
    /**
     * Width of the game camera in world units; 0 until _lg_create sets 5.5, and _lg_resize derives
     * the camera height from it and the screen aspect.
     */
    public static float _anchocamara;
    /**
     * Width of the fixed GUI coordinate space (720); also the horizontal step between the images
     * of the selection scene, so _gotox receives this times the selected index.
     */
    public static int _anchopx;
    public static int _argumentoaccion;
    /**
     * Twenty strings filled with "" in _process_globals; _cargarecursos reads entries 0 to 3 as
     * scene text, so they must be set before it runs or those labels stay empty.
     */
    public static String[] _cadenas;
    public static boolean _cargado;
    public static boolean _cargando;
    public static boolean _desbloqueadopersonaje;
    public static boolean _esperapubli;
    public static float _factorcamara;
    public static float _factorcamara2;
    public static boolean _firstdraw;
    public static boolean _flaginterstitial;
    public static boolean _flagrewarded;
    public static boolean _hayatropello;
    public static boolean _hayatropelloreciente;
    public static boolean _hayavisorecord;
    public static boolean _hayparticulasmoneditas;
    public static int _limiteinferior;
    public static float _mindist;
    public static int _monedasfaltan;
    /**
     * Coin cost of each unlock step, indexed like _personajeactivo and filled in _cargarecursos;
     * _ponmonedas subtracts these in order from dinero.
     */
    public static int[] _monedaspersonaje;
    public static boolean _mostradopopanimal;
    public static boolean _mostradopoprecord;
    /**
     * Name of the one pending timed event; "" means none. _addevento overwrites it, so queuing a
     * new event cancels the previous one.
     */
    public static String _nextaccion = "";
    /**
     * Fifty upper bounds built by _generaarray, indexed by strip id and used as the exclusive
     * maximum of Rnd when choosing how many lanes a road strip gets.
     */
    public static int[] _numeros;
    public static int _personajeactivo;
    public static int _personajesdisponibles;
    public static int _personajeseleccionado;
    public static float _poscamara;
    public static boolean _primeravez;
    /**
     * Row past which the next new strip gets a bonus pile from _addbolson; it starts at 45 and
     * grows by 45 each time a pile is placed.
     */
    public static int _proximobolson;
    public static boolean _puedosaltar;
    public static boolean _pulsado;
    /**
     * Button answer held while an interstitial is shown, so _vistoanuncio can carry out "play" or
     * "tienda" after the ad closes; cleared to "" afterwards.
     */
    public static String _respuestapendiente = "";
    public static boolean _sonidoantes;
    /**
     * Id returned by Repeat on the engine sound; SetVolume needs it, so it is refreshed every time
     * the sound is restarted.
     */
    public static long _sonidoid;
    public static boolean _soundon;
    public static long _splashtimer;
    public static float _t0acciones;
    public static float _t0publi;
    public static float _tacciones;
    public static float _tiempodedo;
    /**
     * Timestamp in milliseconds; a button press only shows an interstitial once DateTime.Now
     * exceeds this plus _tnormal minutes.
     */
    public static double _tiempoultimapubli;
    public static float _tinicio;
    public static int _tipoatropello;
    public static int _tipotramo;
    /**
     * Minutes required between interstitials, read in _leerespuesta; set to 3 by _recogetiempos
     * and overwritten by the server value when the request succeeds.
     */
    public static float _tnormal;
    public static int _totalpersonajes;
    public static float _tprimeravez;
    public static float _tpubli;
    public static float _tpulsado;
    public static boolean _tramofijo;
    public static float _uipitch;
    public static float _uivolumen;
    public static boolean _usadovideo;
    public static boolean _viendoanuncio;

    public Common __c = null;
    public LibGDX _lgdx = null;
    public lgGL _gl = null;
    public lgOrthographicCamera _camera = null;
    public lgOrthographicCamera _cameragui = null;
    public lgWorld _world = null;
    public Box2DDebugRenderer _dbgrenderer = null;
    public BodyEditorLoader _loader = null;
    public lgSpriteBatch _batch = null;
    /**
     * Both ad objects use the interstitial wrapper; they differ only in event prefix and placement
     * name, given in _addanuncios.
     */
    public UnityAdsWrap.UnityAdsInterstitialWrap _anunciointersticial = null;
    public UnityAdsWrap.UnityAdsInterstitialWrap _anunciorewarded = null;
    public lgAssetManager _am = null;
    public lgTextureAtlas _atlas = null;
    public lgInputProcessor _ip = null;
    public lgGestureDetector _gd = null;
    public cescena _escenapubli = null;
    public cescena _escenarewarded = null;
    public lgBitmapFont _fuentepuntos = null;
    public lgBitmapFont _fuentepuntosgrande = null;
    public lgBitmapFont _fuentemonedas = null;
    public lgBitmapFont _fuentepuntosmini = null;
    public lgBitmapFont _fuenteletras = null;
    public lgBitmapFont _fuentevideo = null;
    public lgBitmapFont _fuenteprecio = null;
    public lgTextureRegion _imgnull = null;
    public lgTextureRegion _imgtiles = null;
    public lgTextureRegion _imgchafado1 = null;
    public lgTextureRegion _imgchafado2 = null;
    public lgTextureRegion[] _imgcoche = null;
    public lgTextureRegion _imganimacion = null;
    public lgTextureRegion[] _imgobstaculo = null;
    public lgTextureRegion[] _imgobstaculonieve = null;
    public lgTextureRegion[] _imgobstaculodesierto = null;
    public lgTextureRegion _imgrueda = null;
    public lgTextureRegion _imgmoneda = null;
    public lgTextureRegion _imgbolson = null;
    public lgTextureRegion _imgsombracoche = null;
    public lgTextureRegion _imgsombrapersona = null;
    public lgTextureRegion _imgsombramoneda = null;
    /**
     * Strips ordered from the bottom row upward, created as a non-road strip followed by a road
     * strip; _addtramos drops two from the front and appends at the back.
     */
    public List _lsttramos = null;
    public cpersonaje _personaje = null;
    public lgTextureRegion _imganimmoneda = null;
    public lgTextureRegion _imgpuff = null;
    public lgTextureRegion _imgpuffsalto = null;
    public lgSprite _spr1punto = null;
    public lgSprite _spr5puntos = null;
    public List _lstpuntos = null;
    /**
     * Two scene controllers share the GUI camera: _controlgui runs the main scenes, while
     * _controlguipubli only overlays the ad notice and otherwise holds the empty scene.
     */
    public controlescenas _controlgui = null;
    public controlescenas _controlguipubli = null;
    public cescena _escenasplash = null;
    public lgTextureRegion _imgsplash = null;
    public cescena _escenainicio = null;
    public cescena _escenajuego = null;
    public cescena _escenaresumen = null;
    public cescena _escenaseleccion = null;
    public cescena _escenanull = null;
    public cescena _escenanewrecord = null;
    public cescena _escenanewanimal = null;
    public lgTextureRegion _imgtitulo = null;
    public lgTextureRegion _imgdedo1 = null;
    public lgTextureRegion _imgdedo2 = null;
    public lgTextureRegion _imgmonedagui = null;
    public lgTextureRegion _imgmax = null;
    public lgTextureRegion _imgbtnplay = null;
    public lgTextureRegion _imgbtnplaygrande = null;
    public lgTextureRegion _imgbtnranking = null;
    public lgTextureRegion _imgbtnpersonajes = null;
    public lgTextureRegion _imgbtnatras = null;
    public lgTextureRegion _imgbtnsoundon = null;
    public lgTextureRegion _imgpopanimal = null;
    public lgTextureRegion _imgpoprecord = null;
    public lgTextureRegion _fondocompra = null;
    public lgTextureRegion _imgbtnhorizontal = null;
    public lgTextureRegion _imgvideorewarded = null;
    public lgTextureRegion _imgflechaizda = null;
    public lgTextureRegion _imgflechadcha = null;
    public lgTextureRegion[] _imgpersonajegui = null;
    public lgTextureRegion _imgprivacy = null;
    public lgSound _sonidologo = null;
    public lgSound _sonidomotor = null;
    public lgMusic _musfondo = null;
    public lgMusic _muslogo = null;
    public lgMusic _mustienda = null;
    public lgMusic _musinicio = null;
    public lgSound _sonidosalto = null;
    public lgSound _sonidogolpe1 = null;
    public lgSound _sonidogolpe2 = null;
    public lgSound _sonidomoneda = null;
    public lgSound _sonidobolson = null;
    public lgSound _sonidopito = null;
    public lgSound _sonidosirena = null;
    public lgSound _sonidorespawn = null;
    public lgSound _sonidoclick = null;
    public lgSound _sonidoerror = null;
    public lgSound _sonidounlock = null;
    public lgSound _sonidounlock2 = null;
    public lgSound _sonidonewrecord = null;
    public lgSound _sonidomenu = null;
    public List[] _sonidosanimal = null;
    public lgSound[] _sonidosmuerte = null;
    /**
     * Saved progress; _cargaficheroniveles, _generaficheroniveles and _guardaficheroniveles map
     * its fields to the list stored in data.dat.
     */
    public _tdatospartida _datospartida = null;
    public ccoche _cocheatropello = null;
    public List _lstanimaciones = null;
    public lgParticleEffect _moneditas = null;
    public lgParticleEffect _confetticompra = null;
    public lgParticleEffect _confettiunlock = null;
    public lgParticleEffect _plumas = null;
    public lgParticleEffect _plumasamarillo = null;
    public lgParticleEffect _plumasrojo = null;
    public lgParticleEffect _plumasnegro = null;
    public idiomas _idiomas = null;
    public starter _starter = null;
    public httputils2service _httputils2service = null;

	/**
	 * Creates the process BA on the first instance or finishes the instance kept in previousOne,
	 * then sets a full-screen window with a BALayout and defers the B4A create and resume events
	 * until that layout has been measured.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ixletro.cross", "com.ixletro.cross.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Keeps the process marked paused until afterFirstLayout has raised activity_create, so
        // events are not delivered to an activity that is not yet set up.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the link to the previous activity BA so nothing uses it before afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The same runnable is handed to the starter helper; it is posted here with a 5 ms delay
        // only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
	        BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the layout params to the
	 * measured size and runs afterFirstLayout once on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezing the measured width and height into the layout params keeps the size the
			// activity was created with, so later size reads by the B4A views match it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, sets up process globals and then per-activity globals,
	 * raises activity_create and then resumes. The order matters: _globals sizes arrays with
	 * _totalpersonajes, which _process_globals sets to 10, and _activity_create uses objects that
	 * _globals creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ixletro.cross", "com.ixletro.cross.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised and the activity wrapper is
        // reinitialized before the normal globals and create events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ixletro.cross.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs game code; if a newer instance became current meanwhile, this one
		// stops before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later so the menu is
        // rebuilt from items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items in order; they become real menu entries only when onCreateOptionsMenu
	 * runs.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists, lets a
	 * hook take over, and otherwise adds each collected item with its icon and a click listener.
	 * Returns false when no items were added, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
		            e.printStackTrace();
				}
            }
			// The event name is lower-cased with the B4A culture, so the click raises
			// "<name>_click" whatever the case of the name given in addMenuItem.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
    /**
     * The action bar home button raises activity_actionbarhomeclick; any other item goes to the
     * default handling, since collected items are handled by their own listeners.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
     public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }
    
 @Override
 protected void onStart() {
     super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
	    super.onStop();
        processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged only when such a sub exists, so no event is raised for
     * apps that do not handle it.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * A hook can consume the key first. When activity_keypress exists, BACK on API 18 and later is
     * reported as handled at once and run later through the handler, while other keys run the sub
     * immediately and fall back to the default handling only when it returns false.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
               HandleKeyDelayed hk = new HandleKeyDelayed();
               hk.kc = keyCode;
               BA.handler.post(hk);
               return true;
            }
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code; a null or true result counts as handled, and a
	 * false result for BACK finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern as onKeyDown but for activity_keyup and without the BACK special case: a null
     * or true result consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Replaces the stored intent so later getIntent calls see the newest one, then lets a hook
	 * react.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early while the activity is still waiting for its first layout or is no longer
     * current. Otherwise dismisses message boxes, raises activity_pause with whether the activity
     * is finishing, and unless dontPause is set marks the process paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **"); 
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but not finishing instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again; the resume event is posted through ResumeMessage unless
     * create is still pending, in which case afterFirstLayout raises it.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the handler runs, so a resume posted for an instance that has since paused
     * is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (main) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to the process BA, which routes it to whichever request started it, then
	 * to the hook with code and result only.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per requested permission, carrying its name and
 * whether its grant result equals PERMISSION_GRANTED.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
for (int i = 0;i < permissions.length;i++) {
	Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
	processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}

}
/**
 * True exactly when mostCurrent is non-null, that is between onResume or onCreate and a real
 * onPause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

	/**
	 * Sets up the libGDX backend with sensors off, immersive mode, a wake lock and up to 155
	 * simultaneous sounds, then starts it with event prefix "LG". When the asset manager is not
	 * yet initialized it arms the splash timer that _lg_render measures its 500 ms and 3000 ms
	 * delays from.
	 */
	public static String  _activity_create(boolean _firsttime) throws Exception{
AndroidApplicationConfiguration cfg;
cfg = new AndroidApplicationConfiguration();
cfg.useAccelerometer = anywheresoftware.b4a.keywords.Common.False;
cfg.useCompass = anywheresoftware.b4a.keywords.Common.False;
cfg.useImmersiveMode = anywheresoftware.b4a.keywords.Common.True;
cfg.useWakelock = anywheresoftware.b4a.keywords.Common.True;
cfg.maxSimultaneousSounds = (int) (155);
anywheresoftware.b4a.keywords.Common.LogImpl("1131085",_getdefaultlanguage(),0);
mostCurrent._lgdx.Initialize2(mostCurrent.activityBA,cfg,"LG");
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._am.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("1131090","el am no esta listo",0);
_firstdraw = anywheresoftware.b4a.keywords.Common.True;
_splashtimer = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 };
return "";
    }

	/**
	 * Forwards pause and resume to LibGDX only after it was initialized, since these events can
	 * arrive before _activity_create has started it.
	 */
	public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._lgdx.IsInitialized()) { 
mostCurrent._lgdx.Pause();};
return "";
    }
	public static String  _activity_resume() throws Exception{
if (mostCurrent._lgdx.IsInitialized()) { 
mostCurrent._lgdx.Resume();};
return "";
    }
	/**
	 * Enables "play" on the selection scene only when the selected index is below the number
	 * unlocked; with 3 unlocked, indices 0 to 2 enable it and index 3 disables it.
	 */
	public static String  _actualizapersonajes() throws Exception{
if (_personajesdisponibles>_personajeseleccionado) { 
mostCurrent._escenaseleccion._habilitaelemento(anywheresoftware.b4a.keywords.Common.True,"play");
 }else {
mostCurrent._escenaseleccion._habilitaelemento(anywheresoftware.b4a.keywords.Common.False,"play");
 };
return "";
    }
	/**
	 * Adds a short sprite animation at world position (px, py): type 0 uses _imganimmoneda, 1
	 * _imgpuff and 2 _imgpuffsalto, each with fixed frame settings. The list is initialized on
	 * first use, and _lg_render draws every entry each frame.
	 */
	public static String  _addanimacion(float _px,float _py,int _tipo) throws Exception{
canimacion _animacion = null;
_animacion = new canimacion();
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._lstanimaciones.IsInitialized())) { 
mostCurrent._lstanimaciones.Initialize();
 };
switch (_tipo) {
case 0:
_animacion._initialize(processBA,mostCurrent._imganimmoneda,(int) (3),(int) (3),(int) (0),(float) (0.03),(int) (0));
 break;
case 1:
_animacion._initialize(processBA,mostCurrent._imgpuff,(int) (14),(int) (1),(int) (0),(float) (0.025),(int) (0));
 break;
case 2:
_animacion._initialize(processBA,mostCurrent._imgpuffsalto,(int) (15),(int) (1),(int) (0),(float) (0.015),(int) (0));
 break;
}
;
_animacion._x = _px;
_animacion._y = _py;
mostCurrent._lstanimaciones.Add((Object)(_animacion));
return "";
    }
	/**
	 * Clears ad state, sets the earliest ad time and starts loading both placements. Because
	 * _recogetiempos sets its defaults synchronously just before this call, a first run gets now
	 * plus 4 minutes and later runs now plus 0; with _tnormal at 3, the first interstitial on a
	 * first run can come about 7 minutes after loading.
	 */
	public static String  _addanuncios(boolean _testmode,boolean _maximaedad,boolean _esprimeravez) throws Exception{
_flaginterstitial = anywheresoftware.b4a.keywords.Common.False;
_flagrewarded = anywheresoftware.b4a.keywords.Common.False;
_viendoanuncio = anywheresoftware.b4a.keywords.Common.False;
if (_primeravez) { 
_tiempoultimapubli = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+(_tprimeravez*60000.0);
 }else {
_tiempoultimapubli = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+(_tinicio*60000.0);
 };
mostCurrent._anunciointersticial.InitializeInterstitial(mostCurrent.activityBA,"eventoIntersticial","YOUR_UNITY_GAME_ID",_testmode,"Interstitial_Android");
mostCurrent._anunciointersticial.LoadAd();
mostCurrent._anunciorewarded.InitializeInterstitial(mostCurrent.activityBA,"eventoRewarded","YOUR_UNITY_GAME_ID",_testmode,"Rewarded_Android");
mostCurrent._anunciorewarded.LoadAd();
return "";
    }
	/**
	 * Starts a confetti effect at fractions of the GUI size; type 0 uses the purchase effect and 1
	 * the unlock effect, and (0.90, 0.55) maps to (648, 793.1). Any other type starts nothing.
	 */
	public static String  _addconfetti(int _tipo,float _px,float _py) throws Exception{
switch (_tipo) {
case 0:
mostCurrent._confetticompra.Start();
mostCurrent._confetticompra.SetPosition((float) (_px*_anchopx),(float) (_py*_altopx));
mostCurrent._confetticompra.Start();
mostCurrent._confetticompra.SetPosition((float) (_px*_anchopx),(float) (_py*_altopx));
 break;
case 1:
mostCurrent._confettiunlock.Start();
mostCurrent._confettiunlock.SetPosition((float) (_px*_anchopx),(float) (_py*_altopx));
mostCurrent._confettiunlock.Start();
mostCurrent._confettiunlock.SetPosition((float) (_px*_anchopx),(float) (_py*_altopx));
 break;
}
;
return "";
    }
	/**
	 * Purchase confetti at a fixed point: half the GUI width and 55% of its height, (360, 793.1).
	 */
	public static String  _addconfetticompra() throws Exception{
mostCurrent._confetticompra.Start();
mostCurrent._confetticompra.SetPosition((float) (_anchopx*0.5),(float) (_altopx*0.55));
mostCurrent._confetticompra.Start();
mostCurrent._confetticompra.SetPosition((float) (_anchopx*0.5),(float) (_altopx*0.55));
return "";
    }
	/**
	 * Unlock confetti at 80% of the width and 65% of the height, (576, 937.3).
	 */
	public static String  _addconfettiunlock() throws Exception{
mostCurrent._confettiunlock.Start();
mostCurrent._confettiunlock.SetPosition((float) (_anchopx*0.8),(float) (_altopx*0.65));
mostCurrent._confettiunlock.Start();
mostCurrent._confettiunlock.SetPosition((float) (_anchopx*0.8),(float) (_altopx*0.65));
return "";
    }
	/**
	 * Queues one named event for _eventotick to run once `tiempo` seconds of frame time have
	 * passed; the argument is kept in _argumentoaccion for the event's handling. A later call
	 * replaces any pending event.
	 */
	public static String  _addevento(String _evento,float _tiempo,int _argumento) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("12031618","añadimos: "+_evento,0);
_nextaccion = _evento;
_tacciones = (float) (0);
_t0acciones = _tiempo;
_argumentoaccion = _argumento;
return "";
    }
	/**
	 * Arms the interstitial delay that _eventopublitick counts down, and mutes sounds while the ad
	 * notice shows; _soundon is restored from _sonidoantes in _vistoanuncio.
	 */
	public static String  _addeventopubli(float _tiempo) throws Exception{
_esperapubli = anywheresoftware.b4a.keywords.Common.True;
_tpubli = (float) (0);
_t0publi = _tiempo;
_sonidoantes = _soundon;
_soundon = anywheresoftware.b4a.keywords.Common.False;
return "";
    }
	/**
	 * Adds a floating score sprite at world position (px, py): value 1 picks the +1 sprite and 2
	 * the +5 sprite. Other values add an entry without calling _initialize.
	 */
	public static String  _addpuntos(float _px,float _py,int _puntos) throws Exception{
cpuntos _puntosnuevos = null;
_puntosnuevos = new cpuntos();
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._lstpuntos.IsInitialized())) { 
mostCurrent._lstpuntos.Initialize();
 };
switch (_puntos) {
case 1:
_puntosnuevos._initialize(processBA,_px,_py,mostCurrent._spr1punto,(int) (0));
 break;
case 2:
_puntosnuevos._initialize(processBA,_px,_py,mostCurrent._spr5puntos,(int) (0));
 break;
}
;
mostCurrent._lstpuntos.Add((Object)(_puntosnuevos));
return "";
    }
	/**
	 * Called at most once per frame from _lg_render when a road strip is far enough below
	 * _personaje. Removes the two lowest strips, raises _limiteinferior to the new lowest strip's
	 * start row and appends one non-road strip plus, while its id is at most 49, one road strip
	 * above the current top.
	 */
	public static String  _addtramos() throws Exception{
ctramo _tramoaborrar = null;
int _idnuevo = 0;
int _inicialnuevo = 0;
int _anchuranuevo = 0;
ctramo _nuevo = null;
int _anchuracarretera = 0;
ctramo _nuevacarretera = null;
_tramoaborrar = new ctramo();
_tramoaborrar = (ctramo)(mostCurrent._lsttramos.Get((int) (0)));
_tramoaborrar._elimina();
mostCurrent._lsttramos.RemoveAt((int) (0));
_tramoaborrar = (ctramo)(mostCurrent._lsttramos.Get((int) (0)));
_tramoaborrar._elimina();
mostCurrent._lsttramos.RemoveAt((int) (0));
// Moves the floor used by _retrocede and _updatecamera to the start row of the new bottom strip,
// so moving back and the camera stay within the strips that still exist.
_limiteinferior = ((ctramo)(mostCurrent._lsttramos.Get((int) (0))))._inicial;
anywheresoftware.b4a.keywords.Common.LogImpl("11376267","limite inferior cambiado a "+BA.NumberToString(_limiteinferior),0);
_nuevo = new ctramo();
_idnuevo = 0;
_inicialnuevo = 0;
_anchuranuevo = 0;
_tramoaborrar = (ctramo)(mostCurrent._lsttramos.Get((int) (mostCurrent._lsttramos.getSize()-1)));
// The new strip starts right after the last one: a last strip starting at row 20 with 3 lanes
// gives a new start of 23, and its id is the last strip's _id plus one.
_inicialnuevo = (int) (_tramoaborrar._inicial+_tramoaborrar._numcarriles);
_idnuevo = (int) (_tramoaborrar._id+1);
anywheresoftware.b4a.keywords.Common.LogImpl("11376275","id del nuevo "+BA.NumberToString(_idnuevo),0);
// B4A Rnd excludes the upper bound, so non-road strips get 1 to 3 rows.
_anchuranuevo = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
_nuevo = new ctramo();
_nuevo._initialize(processBA,mostCurrent._world,mostCurrent._loader,_inicialnuevo,(byte) (_anchuranuevo),anywheresoftware.b4a.keywords.Common.False,mostCurrent._imgtiles,mostCurrent._imgcoche,mostCurrent._imgrueda,mostCurrent._imgsombracoche,mostCurrent._imgmoneda,mostCurrent._imgsombramoneda,mostCurrent._imgobstaculo,mostCurrent._imgobstaculodesierto,mostCurrent._imgobstaculonieve,_anchocamara,mostCurrent._personaje,(int) (0),_tipotramo);
// Each time the new strip passes the threshold it gets a bonus pile and the threshold moves 45
// rows up; unless the type was fixed by _reseteanivel, the strip type also advances by one, capped
// at 2.
if (_inicialnuevo>_proximobolson) { 
anywheresoftware.b4a.keywords.Common.LogImpl("11376282","aquí un bolsón como un copón",0);
_nuevo._addbolson(mostCurrent._imgbolson,mostCurrent._imgsombramoneda);
_proximobolson = (int) (_proximobolson+45);
if (_tramofijo==anywheresoftware.b4a.keywords.Common.False) { 
_tipotramo = (int) (_tipotramo+1);
if (_tipotramo>2) { 
_tipotramo = (int) (2);};
 };
 };
mostCurrent._lsttramos.Add((Object)(_nuevo));
_inicialnuevo = (int) (_inicialnuevo+_anchuranuevo);
// Ids above 49 would index past the 50 entries of _numeros, so then no road strip is appended and
// only a random width is logged.
if (_idnuevo<=49) { 
_anchuracarretera = 0;
// road width is bounded by the table built in _generaarray
_anchuracarretera = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_numeros[_idnuevo]);
_nuevacarretera = new ctramo();
_nuevacarretera._initialize(processBA,mostCurrent._world,mostCurrent._loader,_inicialnuevo,(byte) (_anchuracarretera),anywheresoftware.b4a.keywords.Common.True,mostCurrent._imgtiles,mostCurrent._imgcoche,mostCurrent._imgrueda,mostCurrent._imgsombracoche,mostCurrent._imgmoneda,mostCurrent._imgsombramoneda,mostCurrent._imgobstaculo,mostCurrent._imgobstaculodesierto,mostCurrent._imgobstaculonieve,_anchocamara,mostCurrent._personaje,_idnuevo,_tipotramo);
mostCurrent._lsttramos.Add((Object)(_nuevacarretera));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("11376301","carretera "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_numeros[(int) (49)])),0);
 };
return "";
    }
	public static String  _anulaeventos() throws Exception{
_nextaccion = "";
return "";
    }
	/**
	 * Box2D contact callback raised during world.Step in _lg_render. Fixture user data holds a
	 * number (0 when absent) and body user data the game object. The pair {1,100} plays a horn,
	 * {1,101} a siren, any other pair with a number of 10 or more is ignored, and a cpersonaje
	 * against a ccoche starts the crash once. A cpersonaje against a cmoneda with a smaller number
	 * of 1 is then checked on its own.
	 */
	public static String  _box2d_begincontact(Contact _contact) throws Exception{
Object _ud1 = null;
Object _ud2 = null;
int _n1 = 0;
int _n2 = 0;
cmoneda _quitamonedas = null;
int _personajesantes = 0;
_ud1 = new Object();
_ud2 = new Object();
_n1 = 0;
_n2 = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("11835012","hay ostion",0);
_ud1 = _contact.getFixtureA().getBody().getUserData();
_ud2 = _contact.getFixtureB().getBody().getUserData();
if (_contact.getFixtureA().getUserData()!= null) { 
_n1 = (int) (BA.ObjectToNumber(_contact.getFixtureA().getUserData()));
 }else {
_n1 = (int) (0);
 };
if (_contact.getFixtureB().getUserData()!= null) { 
_n2 = (int) (BA.ObjectToNumber(_contact.getFixtureB().getUserData()));
 }else {
_n2 = (int) (0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("11835021","n1 "+BA.NumberToString(_n1)+" n2 "+BA.NumberToString(_n2),0);
// Comparing Max and Min makes the test independent of which fixture Box2D reports as A or B.
if (anywheresoftware.b4a.keywords.Common.Max(_n1,_n2)==100 && anywheresoftware.b4a.keywords.Common.Min(_n1,_n2)==1) { 
if (_ud1 instanceof cpersonaje || _ud2 instanceof cpersonaje) { 
// Pitch is drawn between 95 and 119 percent at volume 0.35; see _ejecutasonidodinamico.
_ejecutasonidodinamico(mostCurrent._sonidopito,(float) (0.35),(float) (95),(float) (120));
 };
 }else 
if (anywheresoftware.b4a.keywords.Common.Max(_n1,_n2)==101 && anywheresoftware.b4a.keywords.Common.Min(_n1,_n2)==1) { 
if ((_ud1 instanceof cpersonaje || _ud2 instanceof cpersonaje)) { 
_ejecutasonido(mostCurrent._sonidosirena);
 };
 }else 
if (anywheresoftware.b4a.keywords.Common.Max(_n1,_n2)>=10) { 
 }else 
if (((_ud1 instanceof cpersonaje && _ud2 instanceof ccoche) || (_ud2 instanceof cpersonaje && _ud1 instanceof ccoche)) && _hayatropello==anywheresoftware.b4a.keywords.Common.False) { 
_hayatropello = anywheresoftware.b4a.keywords.Common.True;
_hayatropelloreciente = anywheresoftware.b4a.keywords.Common.True;
// The crash type is the smaller fixture number, forced to 1 when _personaje._direccion is 1; type
// 0 places the effects half a unit above the body, other types 0.35 below it.
_tipoatropello = (int) (anywheresoftware.b4a.keywords.Common.Min(_n1,_n2));
if (mostCurrent._personaje._direccion==1) { 
_tipoatropello = (int) (1);};
if (_tipoatropello==0) { 
if (_ud1 instanceof ccoche) { 
mostCurrent._cocheatropello = (ccoche)(_ud1);
 }else {
mostCurrent._cocheatropello = (ccoche)(_ud2);
 };
_addanimacion((float) (mostCurrent._personaje._cuerpo.getPosition().x+0.02),mostCurrent._personaje._cuerpo.getPosition().y,(int) (1));
// Only active indices 0, 3, 5 and 9 have a feather effect; other indices get the puff animation
// and death sound only.
switch (_personajeactivo) {
case 0:
mostCurrent._plumas.SetPosition(mostCurrent._personaje._cuerpo.getPosition().x,(float) (mostCurrent._personaje._cuerpo.getPosition().y+0.5));
mostCurrent._plumas.Start();
 break;
case 3:
mostCurrent._plumasamarillo.SetPosition(mostCurrent._personaje._cuerpo.getPosition().x,(float) (mostCurrent._personaje._cuerpo.getPosition().y+0.5));
mostCurrent._plumasamarillo.Start();
 break;
case 5:
mostCurrent._plumasnegro.SetPosition(mostCurrent._personaje._cuerpo.getPosition().x,(float) (mostCurrent._personaje._cuerpo.getPosition().y+0.5));
mostCurrent._plumasnegro.Start();
 break;
case 9:
mostCurrent._plumasrojo.SetPosition(mostCurrent._personaje._cuerpo.getPosition().x,(float) (mostCurrent._personaje._cuerpo.getPosition().y+0.5));
mostCurrent._plumasrojo.Start();
 break;
}
;
 }else {
if (_ud1 instanceof ccoche) { 
mostCurrent._cocheatropello = (ccoche)(_ud1);
 }else {
mostCurrent._cocheatropello = (ccoche)(_ud2);
 };
_addanimacion((float) (mostCurrent._personaje._cuerpo.getPosition().x+0.02),(float) (mostCurrent._personaje._cuerpo.getPosition().y-0.35),(int) (1));
switch (_personajeactivo) {
case 0:
mostCurrent._plumas.SetPosition((float) (mostCurrent._personaje._cuerpo.getPosition().x+0.02),mostCurrent._personaje._cuerpo.getPosition().y);
mostCurrent._plumas.Start();
 break;
case 3:
mostCurrent._plumasamarillo.SetPosition((float) (mostCurrent._personaje._cuerpo.getPosition().x+0.02),mostCurrent._personaje._cuerpo.getPosition().y);
mostCurrent._plumasamarillo.Start();
 break;
case 5:
mostCurrent._plumasnegro.SetPosition((float) (mostCurrent._personaje._cuerpo.getPosition().x+0.02),mostCurrent._personaje._cuerpo.getPosition().y);
mostCurrent._plumasnegro.Start();
 break;
case 9:
mostCurrent._plumasrojo.SetPosition((float) (mostCurrent._personaje._cuerpo.getPosition().x+0.02),mostCurrent._personaje._cuerpo.getPosition().y);
mostCurrent._plumasrojo.Start();
 break;
}
;
 };
_ejecutasonidovol(mostCurrent._sonidosmuerte[_personajeactivo],(float) (1));
 };
// Pickups count only when the smaller fixture number is 1. Type 0 adds 1 to dinero with a sparkle
// and +1 sprite, type 1 adds 5 with particles and a +5 sprite; _recogida is set for either.
if (((_ud1 instanceof cpersonaje && _ud2 instanceof cmoneda) || (_ud2 instanceof cpersonaje && _ud1 instanceof cmoneda)) && anywheresoftware.b4a.keywords.Common.Min(_n1,_n2)==1) { 
_quitamonedas = new cmoneda();
if (_ud1 instanceof cmoneda) { 
_quitamonedas = (cmoneda)(_ud1);
 }else {
_quitamonedas = (cmoneda)(_ud2);
 };
_quitamonedas._recogida = anywheresoftware.b4a.keywords.Common.True;
if (_quitamonedas._tipo==0) { 
mostCurrent._datospartida.dinero = (int) (mostCurrent._datospartida.dinero+1);
_ejecutasonido(mostCurrent._sonidomoneda);
_addanimacion((float) (_quitamonedas._body.getPosition().x+0.25),(float) (_quitamonedas._body.getPosition().y-0.35),(int) (0));
_addpuntos(mostCurrent._personaje._cuerpo.getPosition().x,(float) (_quitamonedas._body.getPosition().y+0.2),(int) (1));
 }else 
if (_quitamonedas._tipo==1) { 
mostCurrent._datospartida.dinero = (int) (mostCurrent._datospartida.dinero+5);
_ejecutasonido(mostCurrent._sonidobolson);
_hayparticulasmoneditas = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._moneditas.SetPosition(_quitamonedas._body.getPosition().x,_quitamonedas._body.getPosition().y);
mostCurrent._moneditas.Start();
_addpuntos(mostCurrent._personaje._cuerpo.getPosition().x,(float) (_quitamonedas._body.getPosition().y+0.5),(int) (2));
 };
// Recomputes unlocks after the money change; when the unlocked count grows, the new-animal popup
// and sound start and the "popanimal" event removes the popup 2 seconds later.
// _desbloqueadopersonaje stays set until the crash handling in _lg_render uses it.
_personajesantes = _personajesdisponibles;
_ponmonedas();
if (_personajesdisponibles>_personajesantes) { 
_desbloqueadopersonaje = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("11835114","desbloqueamos????????????????",0);
mostCurrent._controlgui._iniciasubescena(mostCurrent._escenanewanimal,anywheresoftware.b4a.keywords.Common.False);
_mostradopopanimal = anywheresoftware.b4a.keywords.Common.True;
_ejecutasonido(mostCurrent._sonidonewrecord);
_addevento("popanimal",(float) (2.0),(int) (0));
 };
 };
return "";
    }
	/**
	 * Reads and logs the same fixture numbers as _box2d_begincontact when a contact ends; its
	 * branches for numbers of 10 or more hold no statements.
	 */
	public static String  _box2d_endcontact(Contact _contact) throws Exception{
Object _ud1 = null;
Object _ud2 = null;
int _n1 = 0;
int _n2 = 0;
_ud1 = new Object();
_ud2 = new Object();
_n1 = 0;
_n2 = 0;
_ud1 = _contact.getFixtureA().getBody().getUserData();
_ud2 = _contact.getFixtureB().getBody().getUserData();
if (_contact.getFixtureA().getUserData()!= null) { 
_n1 = (int) (BA.ObjectToNumber(_contact.getFixtureA().getUserData()));
 }else {
_n1 = (int) (0);
 };
if (_contact.getFixtureB().getUserData()!= null) { 
_n2 = (int) (BA.ObjectToNumber(_contact.getFixtureB().getUserData()));
 }else {
_n2 = (int) (0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("11900555","post n1 "+BA.NumberToString(_n1)+" n2 "+BA.NumberToString(_n2),0);
if (anywheresoftware.b4a.keywords.Common.Max(_n1,_n2)>=10) { 
if ((_ud1 instanceof cpersonaje)) { 
 }else 
if ((_ud2 instanceof cpersonaje)) { 
 };
 };
return "";
    }
	/**
	 * Loads data.dat, which B4A stores as one text line per item, hence the conversions: index 0
	 * is dinero, 1 version, 2 distanciaMaxima, 3 to 102 the 100 unlock flags and 103
	 * personajeActual. A freshly generated file has numCompras at index 103, which is 0, so
	 * personajeActual then loads as 0.
	 */
	public static String  _cargaficheroniveles() throws Exception{
List _lstinfonivel = null;
int _i = 0;
_lstinfonivel = new List();
if (anywheresoftware.b4a.keywords.Common.Not(_lstinfonivel.IsInitialized())) { 
_lstinfonivel.Initialize();};
mostCurrent._datospartida.Initialize();
_lstinfonivel = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.dat");
mostCurrent._datospartida.dinero = (int) (BA.ObjectToNumber(_lstinfonivel.Get((int) (0))));
mostCurrent._datospartida.version = (int) (BA.ObjectToNumber(_lstinfonivel.Get((int) (1))));
mostCurrent._datospartida.distanciaMaxima = (int) (BA.ObjectToNumber(_lstinfonivel.Get((int) (2))));
_i = (int) (3);
for (int _j = 0; _j <= 99; _j++) {
mostCurrent._datospartida.personajes[_j] = BA.ObjectToBoolean(_lstinfonivel.Get(_i));
_i = (int) (_i+1);
}
mostCurrent._datospartida.personajeActual = (int) (BA.ObjectToNumber(_lstinfonivel.Get(_i)));
return "";
    }
	/**
	 * Greys out each element named "1" to the total count whose index is not yet unlocked; with 3
	 * unlocked, elements "4" to "10" are switched off.
	 */
	public static String  _cargapersonajes() throws Exception{
int _i = 0;
for (_i = 0; _i <= _totalpersonajes-1; _i++) {
mostCurrent._escenaseleccion._apagaelemento(_i>=_personajesdisponibles,BA.NumberToString(_i+1));
}
return "";
    }
	/**
	 * Builds everything that needs loaded assets: fonts, particle effects, atlas regions, sounds
	 * and music from the asset manager, every GUI scene, the Box2D world, the first terrain, the
	 * save data, _personaje and the unlock costs. It then starts the engine loop, the ad timing
	 * request and ad loading. Called once from _lg_render after the 3-second splash.
	 */
	public static String  _cargarecursos() throws Exception{
float _scalef = 0f;
int _i = 0;
String _spersonaje = "";
Vector2 _gravedad = null;
anywheresoftware.b4a.keywords.Common.LogImpl("11114113","Empezamos a cargar recursos",0);
mostCurrent._atlas = (lgTextureAtlas)(mostCurrent._am.Get("atlas.pack"));
mostCurrent._fuentepuntos.Initialize2(mostCurrent._lgdx.Files().internal("numeros3.fnt"));
mostCurrent._fuentemonedas.Initialize2(mostCurrent._lgdx.Files().internal("numerosgold.fnt"));
mostCurrent._fuentepuntosgrande.Initialize2(mostCurrent._lgdx.Files().internal("numeros3.fnt"));
_scalef = 0f;
// The large and small score fonts reuse numeros3.fnt and are scaled so their glyphs stand 120 and
// 60 pixels tall.
_scalef = (float) (mostCurrent._fuentepuntosgrande.ComputeScaleForPixelHeight((int) (120)));
mostCurrent._fuentepuntosgrande.Scale(_scalef);
mostCurrent._fuenteprecio.Initialize2(mostCurrent._lgdx.Files().internal("numerosprecio.fnt"));
mostCurrent._fuentepuntosmini.Initialize2(mostCurrent._lgdx.Files().internal("numeros3.fnt"));
_scalef = (float) (mostCurrent._fuentepuntosmini.ComputeScaleForPixelHeight((int) (60)));
mostCurrent._fuentepuntosmini.Scale(_scalef);
mostCurrent._fuenteletras.Initialize2(mostCurrent._lgdx.Files().internal("letras.fnt"));
mostCurrent._fuentevideo.Initialize2(mostCurrent._lgdx.Files().internal("video.fnt"));
mostCurrent._moneditas.Initialize();
mostCurrent._moneditas.Load(mostCurrent._lgdx.Files().internal("moneditas.p"),mostCurrent._lgdx.Files().internal(""));
// Effect scales shrink the particle files to world units: 6/640 is 0.009375 for the coin
// particles.
mostCurrent._moneditas.ScaleEffect((float) (6/(double)640));
mostCurrent._plumas.Initialize();
mostCurrent._plumas.Load(mostCurrent._lgdx.Files().internal("plumas.p"),mostCurrent._lgdx.Files().internal(""));
mostCurrent._plumas.ScaleEffect(0.0055555557F);
mostCurrent._plumasamarillo.Initialize();
mostCurrent._plumasamarillo.Load(mostCurrent._lgdx.Files().internal("plumasamarillo.p"),mostCurrent._lgdx.Files().internal(""));
mostCurrent._plumasamarillo.ScaleEffect(0.0055555557F);
mostCurrent._plumasrojo.Initialize();
mostCurrent._plumasrojo.Load(mostCurrent._lgdx.Files().internal("plumasrojo.p"),mostCurrent._lgdx.Files().internal(""));
mostCurrent._plumasrojo.ScaleEffect(0.0055555557F);
mostCurrent._plumasnegro.Initialize();
mostCurrent._plumasnegro.Load(mostCurrent._lgdx.Files().internal("plumasnegro.p"),mostCurrent._lgdx.Files().internal(""));
mostCurrent._plumasnegro.ScaleEffect(0.0055555557F);
_hayparticulasmoneditas = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._confetticompra.Initialize();
mostCurrent._confetticompra.Load(mostCurrent._lgdx.Files().internal("confetti.p"),mostCurrent._lgdx.Files().internal(""));
mostCurrent._confettiunlock.Initialize();
mostCurrent._confettiunlock.Load(mostCurrent._lgdx.Files().internal("confetti2.p"),mostCurrent._lgdx.Files().internal(""));
mostCurrent._imgnull = mostCurrent._atlas.FindRegion("ingame/"+"nada");
mostCurrent._imgtiles = mostCurrent._atlas.FindRegion("ingame/"+"tiles2");
mostCurrent._imganimacion = mostCurrent._atlas.FindRegion("ingame/"+"p1anigiro");
mostCurrent._imgchafado1 = mostCurrent._atlas.FindRegion("ingame/"+"p1c1");
mostCurrent._imgchafado2 = mostCurrent._atlas.FindRegion("ingame/"+"p1c2");
mostCurrent._imgrueda = mostCurrent._atlas.FindRegion("ingame/"+"rueda");
mostCurrent._imgmoneda = mostCurrent._atlas.FindRegion("ingame/"+"moneda");
mostCurrent._imgbolson = mostCurrent._atlas.FindRegion("ingame/"+"monton");
mostCurrent._imgsombracoche = mostCurrent._atlas.FindRegion("ingame/"+"sombracoche");
mostCurrent._imgsombrapersona = mostCurrent._atlas.FindRegion("ingame/"+"sombra3");
mostCurrent._imgsombramoneda = mostCurrent._atlas.FindRegion("ingame/"+"sombramoneda");
{
final int step39 = 1;
final int limit39 = (int) (8);
_i = (int) (1) ;
// Region names are numbered from 1 while the arrays start at 0, hence the index _i-1:
// "ingame/coche1" goes to slot 0 and "ingame/coche8" to slot 7.
for (;(step39 > 0 && _i <= limit39) || (step39 < 0 && _i >= limit39) ;_i = ((int)(0 + _i + step39)) ) {
mostCurrent._imgcoche[_i-1] = mostCurrent._atlas.FindRegion("ingame/coche"+BA.NumberToString(_i));
 }
};
{
final int step42 = 1;
final int limit42 = (int) (11);
_i = (int) (1) ;
for (;(step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42) ;_i = ((int)(0 + _i + step42)) ) {
mostCurrent._imgobstaculo[_i-1] = mostCurrent._atlas.FindRegion("ingame/obs"+BA.NumberToString(_i));
 }
};
{
final int step45 = 1;
final int limit45 = (int) (11);
_i = (int) (1) ;
for (;(step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45) ;_i = ((int)(0 + _i + step45)) ) {
mostCurrent._imgobstaculonieve[_i-1] = mostCurrent._atlas.FindRegion("ingame/obsn"+BA.NumberToString(_i));
 }
};
{
final int step48 = 1;
final int limit48 = (int) (11);
_i = (int) (1) ;
for (;(step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48) ;_i = ((int)(0 + _i + step48)) ) {
mostCurrent._imgobstaculodesierto[_i-1] = mostCurrent._atlas.FindRegion("ingame/obsd"+BA.NumberToString(_i));
 }
};
mostCurrent._imganimmoneda = mostCurrent._atlas.FindRegion("ingame/"+"destello");
mostCurrent._imgpuff = mostCurrent._atlas.FindRegion("ingame/"+"explosion");
mostCurrent._imgpuffsalto = mostCurrent._atlas.FindRegion("ingame/"+"explosionsalto");
mostCurrent._spr1punto = mostCurrent._atlas.CreateSprite("ingame/"+"mas1");
mostCurrent._spr5puntos = mostCurrent._atlas.CreateSprite("ingame/"+"mas5");
mostCurrent._lstpuntos.Initialize();
mostCurrent._imgtitulo = mostCurrent._atlas.FindRegion("gui/"+"titulo");
mostCurrent._imgmonedagui = mostCurrent._atlas.FindRegion("gui/"+"monedagui");
mostCurrent._imgdedo1 = mostCurrent._atlas.FindRegion("gui/"+"mano1");
mostCurrent._imgdedo2 = mostCurrent._atlas.FindRegion("gui/"+"mano2");
mostCurrent._imgbtnplay = mostCurrent._atlas.FindRegion("gui/"+"btnplay");
mostCurrent._imgbtnplaygrande = mostCurrent._atlas.FindRegion("gui/"+"btnplaygrande");
mostCurrent._imgbtnranking = mostCurrent._atlas.FindRegion("gui/"+"btnranking");
mostCurrent._imgbtnpersonajes = mostCurrent._atlas.FindRegion("gui/"+"btnpersonajes2");
mostCurrent._imgbtnatras = mostCurrent._atlas.FindRegion("gui/"+"btnatras");
mostCurrent._imgbtnsoundon = mostCurrent._atlas.FindRegion("gui/"+"btnaltavoz");
mostCurrent._imgmax = mostCurrent._atlas.FindRegion("gui/"+"max3");
mostCurrent._imgbtnhorizontal = mostCurrent._atlas.FindRegion("gui/"+"btnlargo");
mostCurrent._imgvideorewarded = mostCurrent._atlas.FindRegion("gui/"+"btnvideo");
mostCurrent._imgpopanimal = mostCurrent._atlas.FindRegion("gui/"+"popanimal");
mostCurrent._imgpoprecord = mostCurrent._atlas.FindRegion("gui/"+"poprecord");
mostCurrent._imgflechaizda = mostCurrent._atlas.FindRegion("gui/"+"flechaizda");
mostCurrent._imgflechadcha = mostCurrent._atlas.FindRegion("gui/"+"flechadcha");
mostCurrent._fondocompra = mostCurrent._atlas.FindRegion("gui/"+"fondocompra");
{
final int step95 = 1;
final int limit95 = _totalpersonajes;
_i = (int) (1) ;
for (;(step95 > 0 && _i <= limit95) || (step95 < 0 && _i >= limit95) ;_i = ((int)(0 + _i + step95)) ) {
// Uses "gui/p1gui" to "gui/p10gui" for the ten selection images created in _globals.
mostCurrent._imgpersonajegui[_i-1] = mostCurrent._atlas.FindRegion("gui/p"+BA.NumberToString(_i)+"gui");
 }
};
mostCurrent._imgprivacy = mostCurrent._atlas.FindRegion("gui/"+"privacy");
mostCurrent._sonidomotor = (lgSound)(mostCurrent._am.Get("sndmotor.ogg"));
mostCurrent._sonidopito = (lgSound)(mostCurrent._am.Get("sndpito.ogg"));
mostCurrent._sonidosirena = (lgSound)(mostCurrent._am.Get("sndsirena2.ogg"));
mostCurrent._sonidorespawn = (lgSound)(mostCurrent._am.Get("sndrespawn.ogg"));
mostCurrent._sonidosalto = (lgSound)(mostCurrent._am.Get("salto.ogg"));
mostCurrent._sonidogolpe1 = (lgSound)(mostCurrent._am.Get("golpef.ogg"));
mostCurrent._sonidogolpe2 = (lgSound)(mostCurrent._am.Get("golpe.ogg"));
mostCurrent._sonidomoneda = (lgSound)(mostCurrent._am.Get("sndmoneda.ogg"));
mostCurrent._sonidobolson = (lgSound)(mostCurrent._am.Get("sndbolson.ogg"));
mostCurrent._sonidoclick = (lgSound)(mostCurrent._am.Get("sndclick3.ogg"));
mostCurrent._sonidoerror = (lgSound)(mostCurrent._am.Get("snderror.ogg"));
mostCurrent._sonidounlock = (lgSound)(mostCurrent._am.Get("sndunlock.ogg"));
mostCurrent._sonidounlock2 = (lgSound)(mostCurrent._am.Get("sndunlock2.ogg"));
mostCurrent._sonidonewrecord = (lgSound)(mostCurrent._am.Get("sndnewrecord.ogg"));
mostCurrent._sonidomenu = (lgSound)(mostCurrent._am.Get("sndmenu.ogg"));
mostCurrent._musinicio = (lgMusic)(mostCurrent._am.Get("musmenu.ogg"));
mostCurrent._musfondo = (lgMusic)(mostCurrent._am.Get("musfondo.ogg"));
mostCurrent._mustienda = (lgMusic)(mostCurrent._am.Get("mustienda.ogg"));
// Scene element positions are given as fractions of the 720 by 1442 GUI space; elements added with
// a name can be found later by that name through _habilitaelemento, _apagaelemento and _pontexto.
mostCurrent._escenainicio._initialize(processBA,_anchopx,_altopx,"menu");
mostCurrent._escenainicio._addimg(mostCurrent._imgtitulo,(float) (0.5),(float) (0.7),(int) (0),(float) (0.8),(float) (2),(float) (0));
mostCurrent._escenainicio._add(mostCurrent._imgprivacy,(float) (0.1),(float) (0.95),(int) (-1),(float) (0),(float) (2),(float) (0),"privacy");
mostCurrent._escenainicio._add(mostCurrent._imgbtnpersonajes,(float) (0.12),(float) (0.08),(int) (3),(float) (0.8),(float) (2),(float) (0),"tienda");
mostCurrent._escenainicio._add(mostCurrent._imgbtnsoundon,(float) (0.88),(float) (0.08),(int) (1),(float) (0.8),(float) (2),(float) (0),"sonido");
mostCurrent._escenainicio._setmaxtime((float) (1.0));
mostCurrent._escenajuego._initialize(processBA,_anchopx,_altopx,"juego");
mostCurrent._escenajuego._addimg(mostCurrent._imgnull,(float) (0.05),(float) (0.97),(int) (-1),(float) (0),(float) (2),(float) (0));
mostCurrent._escenajuego._addtexthijo("0",(float) (0),(float) (0),mostCurrent._fuentepuntos,(int) (1),"puntos");
mostCurrent._escenajuego._addimg(mostCurrent._imgnull,(float) (0.895),(float) (0.97),(int) (-1),(float) (0),(float) (2),(float) (0));
mostCurrent._escenajuego._addtexthijo("0",(float) (0),(float) (0),mostCurrent._fuentemonedas,(int) (2),"monedas");
mostCurrent._escenajuego._addimg(mostCurrent._imgmonedagui,(float) (0.94),(float) (0.94),(int) (-1),(float) (0),(float) (2),(float) (0));
mostCurrent._escenajuego._addimg(mostCurrent._imgnull,(float) (0.08),(float) (0.85),(int) (-1),(float) (0),(float) (2),(float) (0));
mostCurrent._escenajuego._setmaster();
mostCurrent._escenajuego._addtexthijo("60",(float) (0.155),(float) (0.02),mostCurrent._fuentepuntosmini,(int) (0),"max");
mostCurrent._escenajuego._addsub(mostCurrent._imgmax,(float) (0),(float) (0),"max1");
mostCurrent._escenaresumen._initialize(processBA,_anchopx,_altopx,"resumen");
mostCurrent._escenaresumen._addimg(mostCurrent._imgmax,(float) (0.08),(float) (0.8),(int) (-1),(float) (0),(float) (2),(float) (0));
mostCurrent._escenaresumen._setmaster();
mostCurrent._escenaresumen._addimg(mostCurrent._imgnull,(float) (0.05),(float) (0.97),(int) (-1),(float) (0),(float) (2),(float) (0));
mostCurrent._escenaresumen._addtexthijo("0",(float) (0),(float) (0),mostCurrent._fuentepuntosgrande,(int) (1),"puntos");
mostCurrent._escenaresumen._addtexthijo("60",(float) (0.2),(float) (-0.14),mostCurrent._fuentepuntos,(int) (0),"max");
mostCurrent._escenaresumen._addimg(mostCurrent._imgnull,(float) (0.895),(float) (0.97),(int) (-1),(float) (0),(float) (2),(float) (0));
mostCurrent._escenaresumen._addtexthijo("0",(float) (0),(float) (0),mostCurrent._fuentemonedas,(int) (2),"monedas");
mostCurrent._escenaresumen._addimg(mostCurrent._imgmonedagui,(float) (0.94),(float) (0.94),(int) (-1),(float) (0),(float) (2),(float) (0));
mostCurrent._escenaresumen._add(mostCurrent._imgbtnplaygrande,(float) (0.5),(float) (0.15),(int) (2),(float) (0.6),(float) (2),(float) (1.5),"play");
mostCurrent._escenaresumen._add(mostCurrent._imgpoprecord,(float) (0.5),(float) (0.7),(int) (-1),(float) (0.6),(float) (2),(float) (2.5),"record");
mostCurrent._escenaresumen._add(mostCurrent._imgpoprecord,(float) (0.5),(float) (0.7),(int) (-1),(float) (0.6),(float) (2),(float) (3.5),"record2");
mostCurrent._escenaresumen._add(mostCurrent._imgbtnhorizontal,(float) (0.5),(float) (0.55),(int) (-1),(float) (0.6),(float) (2),(float) (2.5),"nuevo");
mostCurrent._escenaresumen._add(mostCurrent._imgvideorewarded,(float) (0.5),(float) (0.5),(int) (1),(float) (0.6),(float) (2),(float) (1.7),"rewarded");
mostCurrent._escenaresumen._addtexthijo(_cadenas[(int) (2)],(float) (0.15),(float) (0.08),mostCurrent._fuentevideo,(int) (0),"l1");
mostCurrent._escenaresumen._addtexthijo(_cadenas[(int) (3)],(float) (0.15),(float) (0.05),mostCurrent._fuentevideo,(int) (0),"l1");
{
final int step271 = 1;
final int limit271 = (int) (_totalpersonajes-1);
_i = (int) (1) ;
// Adds one image per unlockable index from 1 to 9, named "1" to "9", so _lg_render can show only
// the one just unlocked; index 0 is never added because it starts unlocked.
for (;(step271 > 0 && _i <= limit271) || (step271 < 0 && _i >= limit271) ;_i = ((int)(0 + _i + step271)) ) {
_spersonaje = "";
_spersonaje = BA.NumberToString(_i);
mostCurrent._escenaresumen._add(mostCurrent._imgpersonajegui[_i],(float) (0.85),(float) (0.55),(int) (-1),(float) (0.6),(float) (2),(float) (2.5),_spersonaje);
mostCurrent._escenaresumen._cambiatamano((float) (0.4));
 }
};
mostCurrent._escenanewrecord._initialize(processBA,_anchopx,_altopx,"newRecord");
mostCurrent._escenanewrecord._addimg(mostCurrent._imgpoprecord,(float) (0.5),(float) (0.8),(int) (0),(float) (0.4),(float) (2),(float) (0));
mostCurrent._escenanewanimal._initialize(processBA,_anchopx,_altopx,"newAnimal");
mostCurrent._escenanewanimal._addimg(mostCurrent._imgpopanimal,(float) (0.5),(float) (0.8),(int) (0),(float) (0.4),(float) (2),(float) (0));
mostCurrent._escenaseleccion._initialize(processBA,_anchopx,_altopx,"seleccion");
mostCurrent._escenaseleccion._add(mostCurrent._imgbtnplay,(float) (0.7),(float) (0.12),(int) (2),(float) (0.6),(float) (2),(float) (0),"play");
mostCurrent._escenaseleccion._add(mostCurrent._imgbtnatras,(float) (0.3),(float) (0.12),(int) (2),(float) (0.6),(float) (2),(float) (0),"atras");
{
final int step289 = 1;
final int limit289 = (int) (_totalpersonajes-1);
_i = (int) (0) ;
for (;(step289 > 0 && _i <= limit289) || (step289 < 0 && _i >= limit289) ;_i = ((int)(0 + _i + step289)) ) {
_spersonaje = "";
_spersonaje = BA.NumberToString(_i+1);
// X values step by 1 per image (0.5, 1.5, 2.5 and so on), one for each index, matching the
// _anchopx offset passed to _gotox for the selected index.
mostCurrent._escenaseleccion._addimg(mostCurrent._imgpersonajegui[_i],(float) (0.5+(_i*1)),(float) (0.55),(int) (2),(float) (0.6),(float) (2),(float) (0));
mostCurrent._escenaseleccion._setrespuesta(_spersonaje);
mostCurrent._escenaseleccion._arrastraobjeto();
 }
};
mostCurrent._escenaseleccion._add(mostCurrent._imgflechaizda,(float) (0.1),(float) (0.55),(int) (3),(float) (0.6),(float) (2),(float) (0),"izda");
mostCurrent._escenaseleccion._add(mostCurrent._imgflechadcha,(float) (0.9),(float) (0.55),(int) (1),(float) (0.6),(float) (2),(float) (0),"dcha");
// after the loop _i equals the number of characters
mostCurrent._escenaseleccion._maxcamera = (int) ((_i-1)*_anchopx);
mostCurrent._escenapubli._initialize(processBA,_anchopx,_altopx,"publi");
mostCurrent._escenapubli._addimg(mostCurrent._imgnull,(float) (0.5),(float) (0.7),(int) (3),(float) (0.5),(float) (1),(float) (0));
mostCurrent._escenapubli._setmaster();
mostCurrent._escenapubli._addtext(_cadenas[(int) (0)],(float) (0),(float) (-0.05),mostCurrent._fuenteletras,(float) (0.5),(int) (0),"");
mostCurrent._escenapubli._addtext(_cadenas[(int) (1)],(float) (0),(float) (-0.15),mostCurrent._fuenteletras,(float) (0.5),(int) (0),"");
_gravedad = new Vector2();
// Zero gravity: the world is seen from above, so bodies move only by the forces and velocities the
// game objects give them.
mostCurrent._world.Initialize(processBA,_gravedad.set((float) (0),(float) (0)),anywheresoftware.b4a.keywords.Common.True,"Box2D");
mostCurrent._world.SetContinuousPhysics(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._world.SetWarmStarting(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._loader.InitializeWithFile("objetos.json");
// Reset before building the first terrain: the first bonus pile comes after row 45, the floor is
// row 0, and _tramofijo keeps the strip type at the 0 set by _globals.
_proximobolson = (int) (45);
_limiteinferior = (int) (0);
_tramofijo = anywheresoftware.b4a.keywords.Common.True;
// _generaarray must run before _generaterreno because road widths are drawn from _numeros.
_generaarray();
_generaterreno();
// No save file means a first run: default data is written and _primeravez selects the longer first
// delay in _addanuncios.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.dat")==anywheresoftware.b4a.keywords.Common.False) { 
_generaficheroniveles();
_primeravez = anywheresoftware.b4a.keywords.Common.True;
 }else {
_cargaficheroniveles();
_primeravez = anywheresoftware.b4a.keywords.Common.False;
 };
_personajeactivo = mostCurrent._datospartida.personajeActual;
_personajeseleccionado = _personajeactivo;
// Atlas names use the 1-based index: active index 0 loads "ingame/p1anigiro", "p1c1" and "p1c2".
mostCurrent._imganimacion = mostCurrent._atlas.FindRegion("ingame/"+"p"+BA.NumberToString((_personajeactivo+1))+"anigiro");
mostCurrent._imgchafado1 = mostCurrent._atlas.FindRegion("ingame/"+"p"+BA.NumberToString((_personajeactivo+1))+"c1");
mostCurrent._imgchafado2 = mostCurrent._atlas.FindRegion("ingame/"+"p"+BA.NumberToString((_personajeactivo+1))+"c2");
mostCurrent._personaje._initialize(processBA,mostCurrent._world,mostCurrent._imganimacion,mostCurrent._imgchafado1,mostCurrent._imgchafado2,mostCurrent._imgsombrapersona,(int) (0),(float) ((_anchocamara/(double)2)),(float) (2));
mostCurrent._personaje._setsonidos(mostCurrent._sonidosalto,mostCurrent._sonidogolpe1,mostCurrent._sonidogolpe2);
{
final int step310 = 1;
final int limit310 = (int) (_totalpersonajes-1);
_i = (int) (0) ;
// Unlock costs: 12 for index 0, 20 for index 1, 28 for indices 2 and 3 and 35 for the rest, so
// unlocking up to index 4 takes 12+20+28+28 = 88 coins.
for (;(step310 > 0 && _i <= limit310) || (step310 < 0 && _i >= limit310) ;_i = ((int)(0 + _i + step310)) ) {
if (_i<1) { 
_monedaspersonaje[_i] = (int) (12);
 }else 
if (_i<2) { 
_monedaspersonaje[_i] = (int) (20);
 }else {
if (_i<4) { 
_monedaspersonaje[_i] = (int) (28);
 }else {
_monedaspersonaje[_i] = (int) (35);
 };
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("11114399","voy a poner las monedas",0);
_ponmonedas();
// The engine sound loops from the start at volume 0; _repitesonidomotor sets its volume every
// frame from _mindist.
_sonidoid = mostCurrent._sonidomotor.Repeat();
mostCurrent._sonidomotor.SetVolume(_sonidoid,(float) (0));
_recogetiempos();
_addanuncios(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,_primeravez);
anywheresoftware.b4a.keywords.Common.LogImpl("11114406","Hemos terminado de cargar los recursos",0);
return "";
    }
	/**
	 * For each index loads four jump sounds "p<n>j1.ogg" to "p<n>j4.ogg" into its list and one
	 * death sound "p<n>off.ogg", with n one more than the index. These files are opened directly,
	 * not through the asset manager.
	 */
	public static String  _cargasonidos() throws Exception{
String _sref = "";
int _i = 0;
int _j = 0;
lgSound _naux = null;
lgSound _sonidomuerte = null;
{
final int step2 = 1;
final int limit2 = (int) (_totalpersonajes -1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2)) ) {
mostCurrent._sonidosanimal[_i].Initialize();
{
final int step4 = 1;
final int limit4 = (int) (4);
_j = (int) (1) ;
for (;(step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4) ;_j = ((int)(0 + _j + step4)) ) {
_sref = "";
_sref = "p"+BA.NumberToString((_i+1))+"j"+BA.NumberToString(_j)+".ogg";
_naux = new lgSound();
_naux.Initialize(_sref);
mostCurrent._sonidosanimal[_i].Add((Object)(_naux));
 }
};
_sref = "";
_sref = "p"+BA.NumberToString((_i+1))+"off.ogg";
_sonidomuerte = new lgSound();
_sonidomuerte.Initialize(_sref);
mostCurrent._sonidosmuerte[_i] = _sonidomuerte;
 }
};
return "";
    }
	/**
	 * Runs checkPubliUI on the UI thread, which only logs the two ad ready flags.
	 */
	public static String  _checkpubli() throws Exception{
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"checkPubliUI",anywheresoftware.b4a.keywords.Common.Null);
return "";
    }
	public static String  _checkpubliui(Object _holder) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("14456449","CHEQUEAMOS PUBLI UI THREAD: inter. "+BA.ObjectToString(_flaginterstitial)+", reward = "+BA.ObjectToString(_flagrewarded),0);
return "";
    }
	public static String  _click() throws Exception{
_ejecutasonido(mostCurrent._sonidoclick);
return "";
    }
	/**
	 * Celebrates a purchase and refreshes the selection scene; it does not change dinero or the
	 * saved unlock flags.
	 */
	public static String  _comprapersonaje(int _numpersonaje) throws Exception{
_addconfetticompra();
_cargapersonajes();
_actualizapersonajes();
_ejecutasonido(mostCurrent._sonidobolson);
return "";
    }
	/**
	 * Each call loads its own texture from the given path and wraps the whole texture in a region;
	 * used for the splash logo.
	 */
	public static lgTextureRegion  _crearegion(String _path) throws Exception{
lgTexture _texture = null;
lgTextureRegion _textureregion = null;
_texture = new lgTexture();
_textureregion = new lgTextureRegion();
_texture.Initialize(_path);
_textureregion.InitializeWithTexture(_texture);
return _textureregion;
    }
	public static lgSprite  _creasprite(String _path) throws Exception{
lgTexture _texture = null;
lgSprite _spr = null;
_texture = new lgTexture();
_spr = new lgSprite();
_texture.Initialize(_path);
_spr.InitializeWithTexture(_texture);
return _spr;
    }
	/**
	 * Animates the hint on the menu only, with a 1.2-second cycle: the first frame at (290, 15)
	 * while _tiempodedo is below 0.6, then the second at (290, 30), after which the timer restarts
	 * at 0. A negative _tiempodedo stops it.
	 */
	public static String  _dibujadedo(float _delta,lgSpriteBatch _batch) throws Exception{
if ((mostCurrent._controlgui._estado).equals("menu") == false) { 
return "";};
if (_tiempodedo<0) { 
return "";};
_tiempodedo = (float) (_tiempodedo+_delta);
if (_tiempodedo<0.6) { 
_batch.DrawRegion(mostCurrent._imgdedo1,(float) (290),(float) (15));
 }else {
_batch.DrawRegion(mostCurrent._imgdedo2,(float) (290),(float) (30));
 };
if (_tiempodedo>1.2) { 
_tiempodedo = (float) (0);
 };
return "";
    }
	/**
	 * Sounds are played on the UI thread; ejecutaSonidoUI reads the pitch and volume from statics,
	 * so they are set just before each call, here to 1 and 1.
	 */
	public static String  _ejecutasonido(lgSound _sonido) throws Exception{
_uipitch = (float) (1);
_uivolumen = (float) (1);
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"ejecutaSonidoUI",(Object)(_sonido));
return "";
    }
	/**
	 * Rnd(0, 6) yields 0 to 5 but the list holds four sounds, so only values 0 to 3 play one and
	 * about a third of the calls stay silent.
	 */
	public static String  _ejecutasonidoanimal() throws Exception{
int _indice = 0;
_indice = 0;
_indice = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (6));
anywheresoftware.b4a.keywords.Common.LogImpl("11507330","sonidos "+BA.NumberToString(_indice),0);
if (_indice<4) { 
_ejecutasonidodinamico((lgSound)(mostCurrent._sonidosanimal[_personajeactivo].Get(_indice)),(float) (1),(float) (0.9),(float) (1.2));
 };
return "";
    }
	/**
	 * min and max are pitch percentages cut to integers, so (95, 120) gives a pitch of 0.95 to
	 * 1.19. A draw of 0 becomes pitch 1, and volumes above 1 are clamped to 1.
	 */
	public static String  _ejecutasonidodinamico(lgSound _sonido,float _vol,float _min,float _max) throws Exception{
_uipitch = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (_min),(int) (_max))/(double)100);
if ((_uipitch==0)) { 
_uipitch = (float) (1);};
if (_vol>1) { 
_uivolumen = (float) (1);
 }else {
_uivolumen = _vol;
 };
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"ejecutaSonidoUI",(Object)(_sonido));
return "";
    }
	/**
	 * Runs on the UI thread; plays nothing when sound is off, using the pitch and volume left by
	 * the caller with pan 0.
	 */
	public static String  _ejecutasonidoui(lgSound _sndef) throws Exception{
if (_soundon) { 
_sndef.Play3(_uivolumen,_uipitch,(float) (0));};
return "";
    }
	public static String  _ejecutasonidovol(lgSound _sonido,float _vol) throws Exception{
_uipitch = (float) (1);
_uivolumen = _vol;
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"ejecutaSonidoUI",(Object)(_sonido));
return "";
    }
	/**
	 * Marks the interstitial as ready; _hayinterstitial reports this flag to the button handling
	 * in _leerespuesta.
	 */
	public static String  _eventointersticial_onunityadsadloaded(String _placement) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("14521985","OnUnityAdsAdLoaded: "+_placement,0);
_flaginterstitial = anywheresoftware.b4a.keywords.Common.True;
return "";
    }
	public static String  _eventointersticial_onunityadsfailedtoload(String _placement) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("14587521","OnUnityAdsFailedToLoad: "+_placement,0);
return "";
    }
	public static String  _eventointersticial_onunityadsshowclick(String _placement) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("14653057","OnUnityAdsShowClick: "+_placement,0);
return "";
    }
	/**
	 * Only an ad started through _interstitial sets _viendoanuncio, so only those completions
	 * close the notice and run the pending answer.
	 */
	public static String  _eventointersticial_onunityadsshowcomplete(String _placement,String _state) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("14718593","OnUnityAdsShowComplete: "+_placement+"- State: "+_state,0);
if (_viendoanuncio) { 
_vistoanuncio();};
return "";
    }
	public static String  _eventointersticial_onunityadsshowfailure(String _placement) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("14784129","OnUnityAdsShowFailure: "+_placement,0);
// A failed show closes as a completed one does, so the notice goes and the pressed button runs.
if (_viendoanuncio) { 
_vistoanuncio();};
return "";
    }
	public static String  _eventointersticial_onunityadsshowstart(String _placement) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("14849665","OnUnityAdsShowStart: "+_placement,0);
return "";
    }
	/**
	 * Counts frame time once _addeventopubli has armed it; after t0publi seconds (1.5 for the
	 * "play" button) it pauses the background music, asks for the interstitial and disarms.
	 */
	public static String  _eventopublitick(float _delta) throws Exception{
if (_esperapubli) { 
_tpubli = (float) (_tpubli+_delta);
if (_tpubli>_t0publi) { 
mostCurrent._musfondo.Pause();
_interstitial();
_tpubli = (float) (0);
_esperapubli = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
    }
	public static String  _eventorewarded_onunityadsadloaded(String _placement) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("14915201","OnUnityAdsAdLoaded: "+_placement,0);
_flagrewarded = anywheresoftware.b4a.keywords.Common.True;
return "";
    }
	public static String  _eventorewarded_onunityadsfailedtoload(String _placement) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("14980737","OnUnityAdsFailedToLoad: "+_placement,0);
return "";
    }
	public static String  _eventorewarded_onunityadsshowclick(String _placement) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("15046273","OnUnityAdsShowClick: "+_placement,0);
return "";
    }
	/**
	 * The reward is granted only when the state string equals "COMPLETED"; any other state reaches
	 * _vistovideo as not completed.
	 */
	public static String  _eventorewarded_onunityadsshowcomplete(String _placement,String _state) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("15111809","OnUnityAdsShowComplete: "+_placement+"- State: "+_state,0);
_vistovideo((_state).equals("COMPLETED"));
return "";
    }
	/**
	 * A failed rewarded show is handled as a video that was not completed, so the summary overlay
	 * still closes and the ad is loaded again.
	 */
	public static String  _eventorewarded_onunityadsshowfailure(String _placement) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("15177345","OnUnityAdsShowFailure: "+_placement,0);
_vistovideo(anywheresoftware.b4a.keywords.Common.False);
return "";
    }
	public static String  _eventorewarded_onunityadsshowstart(String _placement) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("15242881","OnUnityAdsShowStart: "+_placement,0);
return "";
    }
	/**
	 * Adds frame time to the pending event and runs it once the delay passes: "nivel" rebuilds the
	 * level, "inicio" restarts the menu music, "personaje" and "record" play confetti and unlock
	 * sounds, and "poprecord" and "popanimal" close the popup sub-scene. The event is cleared
	 * after it runs.
	 */
	public static String  _eventotick(float _delta) throws Exception{
if ((_nextaccion).equals("") == false) { 
_tacciones = (float) (_tacciones+_delta);
if (_tacciones>_t0acciones) { 
anywheresoftware.b4a.keywords.Common.LogImpl("12097157","llego aquí, y el evento es "+_nextaccion,0);
switch (BA.switchObjectToInt(_nextaccion,"nivel","inicio","personaje","record","poprecord","popanimal")) {
case 0:
_ejecutasonido(mostCurrent._sonidomenu);
_reseteanivel();
 break;
case 1:
mostCurrent._musinicio.Stop();
mostCurrent._musinicio.Play();
 break;
case 2:
_addconfetti((int) (0),(float) (0.90),(float) (0.55));
_ejecutasonido(mostCurrent._sonidounlock);
_desbloqueadopersonaje = anywheresoftware.b4a.keywords.Common.False;
// Argument 1 means a record was also set, so a "record" event is chained 1 second later; the early
// return keeps the reset that follows the switch from clearing that new event.
if (_argumentoaccion==1) { 
_addevento("record",(float) (1),(int) (1));
return "";
 };
 break;
case 3:
_addconfetti((int) (0),(float) (0.90),(float) (0.75));
if (_argumentoaccion==0) { 
_ejecutasonido(mostCurrent._sonidounlock);
 }else {
_ejecutasonido(mostCurrent._sonidounlock2);
 };
 break;
case 4:
mostCurrent._controlgui._quitasubmenu();
 break;
case 5:
mostCurrent._controlgui._quitasubmenu();
 break;
}
;
_tacciones = (float) (0);
_nextaccion = "";
 };
 };
return "";
    }
	/**
	 * Turns screen pixels into coordinates of the given camera with its unproject call; the result
	 * is a new vector each time.
	 */
	public static Vector2  _fromscreentoworld(int _screenx,int _screeny,lgOrthographicCamera _cam) throws Exception{
Vector2 _v2 = null;
_v2 = new Vector2();
_v2.set((float) (_screenx),(float) (_screeny));
_cam.Unproject(_v2);
return _v2;
    }
	public static boolean  _gd_fling(float _velocityx,float _velocityy) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("13735553","fly",0);
return anywheresoftware.b4a.keywords.Common.False;
    }
	/**
	 * A pan on the menu, when no transition away is running, starts the game scene as a tap does.
	 * With the GUI camera spanning 1442 units, the computed value is the vertical drag in GUI
	 * units minus 2, so a downward drag of more than about 12 units asks _retrocede to move back.
	 */
	public static boolean  _gd_pan(float _x1,float _y1,float _deltax,float _deltay) throws Exception{
float _newy = 0f;
if ((mostCurrent._controlgui._estado).equals("menu") && mostCurrent._controlgui._quitando==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._escenajuego._pontexto("max",BA.NumberToString(mostCurrent._datospartida.distanciaMaxima));
_ponrecord(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._controlgui._transicion(mostCurrent._escenajuego,anywheresoftware.b4a.keywords.Common.False);
 };
_newy = (float) (1440-_fromscreentoworld((int) (_deltax),(int) (_deltay),mostCurrent._cameragui).y);
anywheresoftware.b4a.keywords.Common.LogImpl("13801109"," delta: "+BA.NumberToString(_deltay)+", newDelta: "+BA.NumberToString(_newy),0);
if (_newy>10) { 
_retrocede();};
return false;
    }
	public static boolean  _gd_tap(float _x1,float _y1,int _nropulsaciones) throws Exception{
return anywheresoftware.b4a.keywords.Common.False;
    }
	/**
	 * During play a touch only arms the press timer; _lg_render turns it into a jump after 0.04
	 * seconds unless a pan has already used it for _retrocede.
	 */
	public static boolean  _gd_touchdown(float _x,float _y,int _pointer) throws Exception{
if ((mostCurrent._controlgui._estado).equals("juego")) { 
_pulsado = anywheresoftware.b4a.keywords.Common.True;
_tpulsado = (float) (0);
 };
return anywheresoftware.b4a.keywords.Common.False;
    }
	/**
	 * Fills _numeros with a growing staircase: 1, 2, 3, 3, 4, 4, 4, 5 and so on, where each value
	 * k from 2 upward repeats k-1 times. Index 49 ends at 11, so with Rnd's exclusive upper bound
	 * the roads grow from 1 lane to at most 10.
	 */
	public static String  _generaarray() throws Exception{
int _k = 0;
int _j = 0;
int _i = 0;
_k = 0;
_j = 0;
_k = (int) (1);
_j = (int) (1);
{
final int step4 = 1;
final int limit4 = (int) (49);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4)) ) {
if (_j==0) { 
_k = (int) (_k+1);
_j = (int) (_k-1);
if (_j<1) { 
_j = (int) (1);};
 };
_numeros[_i] = _k;
anywheresoftware.b4a.keywords.Common.LogImpl("1393231",BA.NumberToString(_numeros[_i]),0);
_j = (int) (_j-1);
 }
};
return "";
    }
	/**
	 * Writes first-run defaults: dinero 0, version 1, distanciaMaxima 0, index 0 unlocked and
	 * indices 1 to 99 locked, then numCompras. That is 104 entries, with numCompras at index 103
	 * and no personajeActual entry.
	 */
	public static String  _generaficheroniveles() throws Exception{
List _lstinfonivel = null;
int _i = 0;
_lstinfonivel = new List();
if (anywheresoftware.b4a.keywords.Common.Not(_lstinfonivel.IsInitialized())) { 
_lstinfonivel.Initialize();};
mostCurrent._datospartida.Initialize();
mostCurrent._datospartida.dinero = (int) (0);
_lstinfonivel.Add((Object)(mostCurrent._datospartida.dinero));
mostCurrent._datospartida.version = (int) (1);
_lstinfonivel.Add((Object)(mostCurrent._datospartida.version));
mostCurrent._datospartida.distanciaMaxima = (int) (0);
_lstinfonivel.Add((Object)(mostCurrent._datospartida.distanciaMaxima));
mostCurrent._datospartida.personajes[(int) (0)] = anywheresoftware.b4a.keywords.Common.True;
_lstinfonivel.Add((Object)(mostCurrent._datospartida.personajes[(int) (0)]));
{
final int step12 = 1;
final int limit12 = (int) (99);
_i = (int) (1) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12)) ) {
mostCurrent._datospartida.personajes[_i] = anywheresoftware.b4a.keywords.Common.False;
_lstinfonivel.Add((Object)(mostCurrent._datospartida.personajes[_i]));
 }
};
mostCurrent._datospartida.numCompras = (int) (0);
_lstinfonivel.Add((Object)(mostCurrent._datospartida.numCompras));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.dat",_lstinfonivel);
anywheresoftware.b4a.keywords.Common.LogImpl("11179671","hemos generado el fichero",0);
return "";
    }
	/**
	 * Builds five pairs from row 0: a non-road strip (5 rows for the first, 1 to 3 after) followed
	 * by a road strip with id 1 to 5. With _numeros[1] = 2 the first road gets 1 lane, and by id 4
	 * up to 3 lanes; the start row advances by each width.
	 */
	public static String  _generaterreno() throws Exception{
int _inicial = 0;
int _anchuratramo = 0;
int _anchuracarretera = 0;
int _i = 0;
ctramo _nuevo = null;
ctramo _nuevacarretera = null;
_inicial = 0;
_anchuratramo = 0;
_anchuracarretera = 0;
_inicial = (int) (0);
{
final int step6 = 1;
final int limit6 = (int) (5);
_i = (int) (1) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6)) ) {
if (_i==1) { 
_anchuratramo = (int) (5);
 }else {
_anchuratramo = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
 };
_nuevo = new ctramo();
_nuevo._initialize(processBA,mostCurrent._world,mostCurrent._loader,_inicial,(byte) (_anchuratramo),anywheresoftware.b4a.keywords.Common.False,mostCurrent._imgtiles,mostCurrent._imgcoche,mostCurrent._imgrueda,mostCurrent._imgsombracoche,mostCurrent._imgmoneda,mostCurrent._imgsombramoneda,mostCurrent._imgobstaculo,mostCurrent._imgobstaculodesierto,mostCurrent._imgobstaculonieve,_anchocamara,mostCurrent._personaje,(int) (0),_tipotramo);
mostCurrent._lsttramos.Add((Object)(_nuevo));
_inicial = (int) (_inicial+_anchuratramo);
if (_i<=49) { 
_anchuracarretera = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_numeros[_i]);
_nuevacarretera = new ctramo();
_nuevacarretera._initialize(processBA,mostCurrent._world,mostCurrent._loader,_inicial,(byte) (_anchuracarretera),anywheresoftware.b4a.keywords.Common.True,mostCurrent._imgtiles,mostCurrent._imgcoche,mostCurrent._imgrueda,mostCurrent._imgsombracoche,mostCurrent._imgmoneda,mostCurrent._imgsombramoneda,mostCurrent._imgobstaculo,mostCurrent._imgobstaculodesierto,mostCurrent._imgobstaculonieve,_anchocamara,mostCurrent._personaje,_i,_tipotramo);
mostCurrent._lsttramos.Add((Object)(_nuevacarretera));
_inicial = (int) (_inicial+_anchuracarretera);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("1458777","carretera "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_numeros[(int) (49)])),0);
 };
 }
};
return "";
    }
	/**
	 * Reads Locale.getDefault().getLanguage() through reflection, giving a code such as "es" or
	 * "en"; used only for logging in _activity_create.
	 */
	public static String  _getdefaultlanguage() throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return BA.ObjectToString(_r.RunMethod("getLanguage"));
    }
	/**
	 * Raised as the globals event on every activity creation: it creates fresh per-activity
	 * objects on mostCurrent and resets most game statics. Arrays are sized from _totalpersonajes,
	 * which must already be set by _process_globals.
	 */
	public static String  _globals() throws Exception{
mostCurrent._lgdx = new LibGDX();
mostCurrent._gl = new lgGL();
mostCurrent._camera = new lgOrthographicCamera();
mostCurrent._cameragui = new lgOrthographicCamera();
mostCurrent._world = new lgWorld();
mostCurrent._dbgrenderer = null;
mostCurrent._loader = new BodyEditorLoader();
mostCurrent._batch = new lgSpriteBatch();
mostCurrent._anunciointersticial = new UnityAdsWrap.UnityAdsInterstitialWrap();
mostCurrent._anunciorewarded = new UnityAdsWrap.UnityAdsInterstitialWrap();
mostCurrent._am = new lgAssetManager();
mostCurrent._atlas = new lgTextureAtlas();
mostCurrent._ip = new lgInputProcessor();
mostCurrent._gd = new lgGestureDetector();
_tipotramo = (int) (0);
_tramofijo = anywheresoftware.b4a.keywords.Common.False;
_proximobolson = (int) (0);
_limiteinferior = (int) (0);
_tiempoultimapubli = 0;
_respuestapendiente = "";
_tprimeravez = (float) (0);
_tinicio = (float) (0);
_tnormal = (float) (0);
_flaginterstitial = anywheresoftware.b4a.keywords.Common.False;
_flagrewarded = anywheresoftware.b4a.keywords.Common.False;
_viendoanuncio = anywheresoftware.b4a.keywords.Common.False;
_esperapubli = anywheresoftware.b4a.keywords.Common.False;
_tpubli = 0f;
_t0publi = 0f;
_sonidoantes = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._escenapubli = new cescena();
mostCurrent._escenarewarded = new cescena();
mostCurrent._fuentepuntos = new lgBitmapFont();
mostCurrent._fuentepuntosgrande = new lgBitmapFont();
mostCurrent._fuentemonedas = new lgBitmapFont();
mostCurrent._fuentepuntosmini = new lgBitmapFont();
mostCurrent._fuenteletras = new lgBitmapFont();
mostCurrent._fuentevideo = new lgBitmapFont();
mostCurrent._fuenteprecio = new lgBitmapFont();
mostCurrent._imgnull = new lgTextureRegion();
mostCurrent._imgtiles = new lgTextureRegion();
mostCurrent._imgchafado1 = new lgTextureRegion();
mostCurrent._imgchafado2 = new lgTextureRegion();
mostCurrent._imgcoche = new lgTextureRegion[(int) (8)];
{
int d0 = mostCurrent._imgcoche.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgcoche[i0] = new lgTextureRegion();
}
}
;
mostCurrent._imganimacion = new lgTextureRegion();
mostCurrent._imgobstaculo = new lgTextureRegion[(int) (11)];
{
int d0 = mostCurrent._imgobstaculo.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgobstaculo[i0] = new lgTextureRegion();
}
}
;
mostCurrent._imgobstaculonieve = new lgTextureRegion[(int) (11)];
{
int d0 = mostCurrent._imgobstaculonieve.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgobstaculonieve[i0] = new lgTextureRegion();
}
}
;
mostCurrent._imgobstaculodesierto = new lgTextureRegion[(int) (11)];
{
int d0 = mostCurrent._imgobstaculodesierto.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgobstaculodesierto[i0] = new lgTextureRegion();
}
}
;
mostCurrent._imgrueda = new lgTextureRegion();
mostCurrent._imgmoneda = new lgTextureRegion();
mostCurrent._imgbolson = new lgTextureRegion();
mostCurrent._imgsombracoche = new lgTextureRegion();
mostCurrent._imgsombrapersona = new lgTextureRegion();
mostCurrent._imgsombramoneda = new lgTextureRegion();
mostCurrent._lsttramos = new List();
mostCurrent._personaje = new cpersonaje();
mostCurrent._imganimmoneda = new lgTextureRegion();
mostCurrent._imgpuff = new lgTextureRegion();
mostCurrent._imgpuffsalto = new lgTextureRegion();
mostCurrent._spr1punto = new lgSprite();
mostCurrent._spr5puntos = new lgSprite();
mostCurrent._lstpuntos = new List();
mostCurrent._controlgui = new controlescenas();
mostCurrent._controlguipubli = new controlescenas();
mostCurrent._escenasplash = new cescena();
mostCurrent._imgsplash = new lgTextureRegion();
mostCurrent._escenainicio = new cescena();
mostCurrent._escenajuego = new cescena();
mostCurrent._escenaresumen = new cescena();
mostCurrent._escenaseleccion = new cescena();
mostCurrent._escenanull = new cescena();
mostCurrent._escenanewrecord = new cescena();
mostCurrent._escenanewanimal = new cescena();
mostCurrent._imgtitulo = new lgTextureRegion();
mostCurrent._imgdedo1 = new lgTextureRegion();
mostCurrent._imgdedo2 = new lgTextureRegion();
mostCurrent._imgmonedagui = new lgTextureRegion();
mostCurrent._imgmax = new lgTextureRegion();
mostCurrent._imgbtnplay = new lgTextureRegion();
mostCurrent._imgbtnplaygrande = new lgTextureRegion();
mostCurrent._imgbtnranking = new lgTextureRegion();
mostCurrent._imgbtnpersonajes = new lgTextureRegion();
mostCurrent._imgbtnatras = new lgTextureRegion();
mostCurrent._imgbtnsoundon = new lgTextureRegion();
mostCurrent._imgpopanimal = new lgTextureRegion();
mostCurrent._imgpoprecord = new lgTextureRegion();
_tiempodedo = (float) (0);
mostCurrent._fondocompra = new lgTextureRegion();
mostCurrent._imgbtnhorizontal = new lgTextureRegion();
mostCurrent._imgvideorewarded = new lgTextureRegion();
_desbloqueadopersonaje = anywheresoftware.b4a.keywords.Common.False;
_personajesdisponibles = (int) (0);
_monedasfaltan = (int) (0);
mostCurrent._imgflechaizda = new lgTextureRegion();
mostCurrent._imgflechadcha = new lgTextureRegion();
mostCurrent._imgpersonajegui = new lgTextureRegion[_totalpersonajes];
{
int d0 = mostCurrent._imgpersonajegui.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgpersonajegui[i0] = new lgTextureRegion();
}
}
;
mostCurrent._imgprivacy = new lgTextureRegion();
_personajeseleccionado = (int) (0);
_personajeactivo = (int) (0);
_poscamara = (float) (0);
_puedosaltar = anywheresoftware.b4a.keywords.Common.False;
_mostradopoprecord = anywheresoftware.b4a.keywords.Common.False;
_mostradopopanimal = anywheresoftware.b4a.keywords.Common.False;
_tpulsado = 0f;
_pulsado = anywheresoftware.b4a.keywords.Common.False;
_hayavisorecord = anywheresoftware.b4a.keywords.Common.False;
_usadovideo = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sonidologo = new lgSound();
mostCurrent._sonidomotor = new lgSound();
_sonidoid = 0L;
mostCurrent._musfondo = new lgMusic();
mostCurrent._muslogo = new lgMusic();
mostCurrent._mustienda = new lgMusic();
mostCurrent._musinicio = new lgMusic();
mostCurrent._sonidosalto = new lgSound();
mostCurrent._sonidogolpe1 = new lgSound();
mostCurrent._sonidogolpe2 = new lgSound();
mostCurrent._sonidomoneda = new lgSound();
mostCurrent._sonidobolson = new lgSound();
mostCurrent._sonidopito = new lgSound();
mostCurrent._sonidosirena = new lgSound();
mostCurrent._sonidorespawn = new lgSound();
mostCurrent._sonidoclick = new lgSound();
mostCurrent._sonidoerror = new lgSound();
mostCurrent._sonidounlock = new lgSound();
mostCurrent._sonidounlock2 = new lgSound();
mostCurrent._sonidonewrecord = new lgSound();
mostCurrent._sonidomenu = new lgSound();
_uivolumen = (float) (0);
_uipitch = (float) (0);
mostCurrent._sonidosanimal = new List[_totalpersonajes];
{
int d0 = mostCurrent._sonidosanimal.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._sonidosanimal[i0] = new List();
}
}
;
mostCurrent._sonidosmuerte = new lgSound[_totalpersonajes];
{
int d0 = mostCurrent._sonidosmuerte.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._sonidosmuerte[i0] = new lgSound();
}
}
;
_nextaccion = "";
_tacciones = (float) (0);
_t0acciones = (float) (0);
_accionesperando = (float) (0);
_argumentoaccion = (int) (0);
mostCurrent._datospartida = new _tdatospartida();
_monedaspersonaje = new int[_totalpersonajes];
;
_hayatropello = anywheresoftware.b4a.keywords.Common.False;
_hayatropelloreciente = anywheresoftware.b4a.keywords.Common.False;
_tipoatropello = (int) (0);
mostCurrent._cocheatropello = new ccoche();
mostCurrent._lstanimaciones = new List();
mostCurrent._moneditas = new lgParticleEffect();
mostCurrent._confetticompra = new lgParticleEffect();
mostCurrent._confettiunlock = new lgParticleEffect();
mostCurrent._plumas = new lgParticleEffect();
mostCurrent._plumasamarillo = new lgParticleEffect();
mostCurrent._plumasrojo = new lgParticleEffect();
mostCurrent._plumasnegro = new lgParticleEffect();
_hayparticulasmoneditas = anywheresoftware.b4a.keywords.Common.False;
return "";
    }
	/**
	 * Saves 105 entries: dinero, version, distanciaMaxima, the 100 unlock flags, personajeActual
	 * and numCompras; _cargaficheroniveles reads personajeActual back from index 103.
	 */
	public static String  _guardaficheroniveles() throws Exception{
List _lstinfonivel = null;
int _i = 0;
_lstinfonivel = new List();
if (anywheresoftware.b4a.keywords.Common.Not(_lstinfonivel.IsInitialized())) { 
_lstinfonivel.Initialize();};
_lstinfonivel.Add((Object)(mostCurrent._datospartida.dinero));
anywheresoftware.b4a.keywords.Common.LogImpl("11310725","guardamos dinetno "+BA.NumberToString(mostCurrent._datospartida.dinero),0);
_lstinfonivel.Add((Object)(mostCurrent._datospartida.version));
_lstinfonivel.Add((Object)(mostCurrent._datospartida.distanciaMaxima));
{
final int step6 = 1;
final int limit6 = (int) (99);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6)) ) {
_lstinfonivel.Add((Object)(mostCurrent._datospartida.personajes[_i]));
 }
};
_lstinfonivel.Add((Object)(mostCurrent._datospartida.personajeActual));
_lstinfonivel.Add((Object)(mostCurrent._datospartida.numCompras));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.dat",_lstinfonivel);
return "";
    }
	public static boolean  _hayinterstitial() throws Exception{
return _flaginterstitial;
    }
	public static boolean  _hayrewardedvideo() throws Exception{
return _flagrewarded;
    }
	/**
	 * Shows the interstitial only when one is loaded; clearing the flag stops a second show of the
	 * same ad, and _viendoanuncio routes its completion or failure to _vistoanuncio.
	 */
	public static String  _interstitial() throws Exception{
if (_flaginterstitial==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"interstitialUI",anywheresoftware.b4a.keywords.Common.Null);
_flaginterstitial = anywheresoftware.b4a.keywords.Common.False;
_viendoanuncio = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
    }
	public static String  _interstitialui(Object _holder) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("14325377","mostramos algooooor",0);
mostCurrent._anunciointersticial.ShowAd();
return "";
    }
	/**
	 * Passes the touch to the scene controller first. On the menu, a touch that hits no element of
	 * the start scene arms the press timer, so tapping empty space goes through _tap to start
	 * play.
	 */
	public static boolean  _ip_touchdown(int _x,int _y,int _pointer) throws Exception{
String _respuesta = "";
mostCurrent._controlgui._ip_touchdown(_x,_y,_pointer);
_respuesta = "";
anywheresoftware.b4a.keywords.Common.LogImpl("13407875","touch",0);
if ((mostCurrent._controlgui._estado).equals("menu")) { 
if (mostCurrent._escenainicio._touch2((float) (_x),(float) (_y),mostCurrent._cameragui)!= null) { 
_respuesta = mostCurrent._escenainicio._touch2((float) (_x),(float) (_y),mostCurrent._cameragui)._strrespuesta;
 }else {
_pulsado = anywheresoftware.b4a.keywords.Common.True;
_tpulsado = (float) (0);
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
    }
	public static boolean  _ip_touchdragged(int _x,int _y,int _pointer) throws Exception{
mostCurrent._controlgui._ip_touchdragged(_x,_y,_pointer);
return anywheresoftware.b4a.keywords.Common.False;
    }
	public static boolean  _ip_touchup(int _x,int _y,int _pointer) throws Exception{
mostCurrent._controlgui._ip_touchup(_x,_y,_pointer);
return anywheresoftware.b4a.keywords.Common.False;
    }
	/**
	 * Polled once per frame from _lg_render. When the controller reports a press it reads the
	 * answer and acts on it according to the current scene: start menu, summary or selection.
	 */
	public static String  _leerespuesta() throws Exception{
String _respuesta = "";
IntentWrapper _abrir = null;
if (mostCurrent._controlgui._haypulsacion) { 
_respuesta = mostCurrent._controlgui._dimerespuesta();
switch (BA.switchObjectToInt(mostCurrent._controlgui._estado,"menu","resumen","seleccion")) {
case 0:
anywheresoftware.b4a.keywords.Common.LogImpl("13866637","Le hemos dado a "+_respuesta,0);
switch (BA.switchObjectToInt(_respuesta,"privacy","tienda","sonido")) {
case 0:
_abrir = new IntentWrapper();
// Opens the privacy page with an ACTION_VIEW intent, rebuilds the level and returns to the start
// scene; clearing _puedosaltar makes the next tap only re-arm jumping.
_abrir.Initialize("android.intent.action.VIEW","https://sites.example/view/privacy");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_abrir.getObject()));
_reseteanivel();
_puedosaltar = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._controlgui._transicionrapida(mostCurrent._escenainicio,anywheresoftware.b4a.keywords.Common.True);
return "";
case 1:
_click();
_cargapersonajes();
_actualizapersonajes();
// Scrolls the selection scene so the selected image is in view; index 2 gives an offset of 1440.
mostCurrent._escenaseleccion._gotox(_anchopx*_personajeseleccionado);
_puedosaltar = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._musfondo.Pause();
if (_soundon) { 
mostCurrent._mustienda.Play();
 };
mostCurrent._controlgui._transicion(mostCurrent._escenaseleccion,anywheresoftware.b4a.keywords.Common.True);
 break;
case 2:
// Toggles sound and switches the button image off when muted; muting also stops the music and the
// engine loop.
_soundon = anywheresoftware.b4a.keywords.Common.Not(_soundon);
mostCurrent._escenainicio._apagaelemento(anywheresoftware.b4a.keywords.Common.Not(_soundon),"sonido");
if (_soundon==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._musfondo.Stop();
mostCurrent._sonidomotor.Stop();
 }else {
mostCurrent._musfondo.Play();
 };
 break;
// Any other answer on the menu, including touches outside the listed buttons, starts play as a tap
// does.
default:
mostCurrent._escenajuego._pontexto("max",BA.NumberToString(mostCurrent._datospartida.distanciaMaxima));
_ponrecord(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._controlgui._transicion(mostCurrent._escenajuego,anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
 break;
case 1:
anywheresoftware.b4a.keywords.Common.LogImpl("13866672","Le hemos dado a "+_respuesta,0);
if ((_respuesta).equals("") == false) { 
_click();
 };
switch (BA.switchObjectToInt(_respuesta,"play","rewarded")) {
case 0:
// An interstitial comes before restarting only when one is loaded and more than _tnormal minutes
// have passed since _tiempoultimapubli; with _tnormal at 3 and a last ad at time T, presses before
// T plus 180000 ms restart at once.
if (_hayinterstitial() && anywheresoftware.b4a.keywords.Common.DateTime.getNow()>_tiempoultimapubli+(_tnormal*60000)) { 
// Shows the notice overlay, schedules the ad 1.5 seconds later, records the ad time and keeps the
// answer so _vistoanuncio can start the level after the ad closes.
mostCurrent._controlguipubli._iniciasubescena(mostCurrent._escenapubli,anywheresoftware.b4a.keywords.Common.True);
_addeventopubli((float) (1.5));
_tiempoultimapubli = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_respuestapendiente = _respuesta;
return "";
 }else {
mostCurrent._controlgui._transicion(mostCurrent._escenainicio,anywheresoftware.b4a.keywords.Common.True);
_addevento("nivel",(float) (1),(int) (0));
 };
 break;
case 1:
_rewardedvideo();
 break;
}
;
 break;
case 2:
anywheresoftware.b4a.keywords.Common.LogImpl("13866692","Le hemos dado a "+_respuesta,0);
switch (BA.switchObjectToInt(_respuesta,"dcha","izda","play","atras","compra")) {
case 0:
_click();
// The selection index moves by one and is clamped to 0..9, the range of the ten selection images.
_personajeseleccionado = (int) (_personajeseleccionado+1);
if (_personajeseleccionado>9) { 
_personajeseleccionado = (int) (9);};
mostCurrent._controlgui._gotox(_anchopx*_personajeseleccionado);
_actualizapersonajes();
 break;
case 1:
_click();
_personajeseleccionado = (int) (_personajeseleccionado-1);
if (_personajeseleccionado<0) { 
_personajeseleccionado = (int) (0);};
mostCurrent._controlgui._gotox(_anchopx*_personajeseleccionado);
_actualizapersonajes();
 break;
case 2:
_click();
mostCurrent._controlgui._transicion(mostCurrent._escenainicio,anywheresoftware.b4a.keywords.Common.True);
_addevento("nivel",(float) (1),(int) (0));
// Confirming makes the selected index active and saves it at once, so a restart loads it through
// personajeActual.
_personajeactivo = _personajeseleccionado;
mostCurrent._datospartida.personajeActual = _personajeactivo;
_guardaficheroniveles();
mostCurrent._mustienda.Stop();
if (_soundon) { 
mostCurrent._musfondo.Play();
 };
 break;
case 3:
_click();
mostCurrent._controlgui._transicion(mostCurrent._escenainicio,anywheresoftware.b4a.keywords.Common.True);
_addevento("nivel",(float) (1),(int) (0));
mostCurrent._mustienda.Stop();
if (_soundon) { 
mostCurrent._musfondo.Play();
 };
 break;
// Buy buttons go to _comprapersonaje with the selected index.
case 4:
_comprapersonaje(_personajeseleccionado);
 break;
}
;
 break;
}
;
 };
return "";
    }
	/**
	 * First LibGDX callback: queues the atlas, sounds and music in the asset manager, loads the
	 * per-index sounds and the splash logo directly, and shows the splash scene. The file names
	 * queued here must match the ones _cargarecursos later reads with am.Get.
	 */
	public static String  _lg_create() throws Exception{
_cargando = anywheresoftware.b4a.keywords.Common.True;
_cargado = anywheresoftware.b4a.keywords.Common.False;
_soundon = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._am.Initialize(processBA,"AM");
mostCurrent._am.Load("atlas.pack",lgAssetManager.TYPE_TextureAtlas);
mostCurrent._batch.Initialize();
mostCurrent._lsttramos.Initialize();
mostCurrent._lstanimaciones.Initialize();
mostCurrent._dbgrenderer = new Box2DDebugRenderer(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
// The game camera is 5.5 world units wide; _lg_resize, which uses this value, follows this
// callback.
_anchocamara = (float) (5.5);
_hayatropello = anywheresoftware.b4a.keywords.Common.False;
_hayatropelloreciente = anywheresoftware.b4a.keywords.Common.False;
_mindist = (float) (500);
_puedosaltar = anywheresoftware.b4a.keywords.Common.True;
_desbloqueadopersonaje = anywheresoftware.b4a.keywords.Common.False;
_mostradopoprecord = anywheresoftware.b4a.keywords.Common.False;
_mostradopopanimal = anywheresoftware.b4a.keywords.Common.False;
_usadovideo = anywheresoftware.b4a.keywords.Common.False;
idiomas._cargaidiomas(mostCurrent.activityBA);
mostCurrent._am.Load("sndmotor.ogg",lgAssetManager.TYPE_Sound);
mostCurrent._am.Load("sndpito.ogg",lgAssetManager.TYPE_Sound);
mostCurrent._am.Load("sndsirena2.ogg",lgAssetManager.TYPE_Sound);
mostCurrent._am.Load("sndrespawn.ogg",lgAssetManager.TYPE_Sound);
mostCurrent._am.Load("salto.ogg",lgAssetManager.TYPE_Sound);
mostCurrent._am.Load("golpef.ogg",lgAssetManager.TYPE_Sound);
mostCurrent._am.Load("golpe.ogg",lgAssetManager.TYPE_Sound);
mostCurrent._am.Load("sndmoneda.ogg",lgAssetManager.TYPE_Sound);
mostCurrent._am.Load("sndbolson.ogg",lgAssetManager.TYPE_Sound);
mostCurrent._am.Load("sndclick3.ogg",lgAssetManager.TYPE_Sound);
mostCurrent._am.Load("snderror.ogg",lgAssetManager.TYPE_Sound);
mostCurrent._am.Load("sndunlock.ogg",lgAssetManager.TYPE_Sound);
mostCurrent._am.Load("sndunlock2.ogg",lgAssetManager.TYPE_Sound);
mostCurrent._am.Load("sndnewrecord.ogg",lgAssetManager.TYPE_Sound);
mostCurrent._am.Load("sndmenu.ogg",lgAssetManager.TYPE_Sound);
mostCurrent._am.Load("musfondo.ogg",lgAssetManager.TYPE_Music);
mostCurrent._am.Load("mustienda.ogg",lgAssetManager.TYPE_Music);
mostCurrent._am.Load("musmenu.ogg",lgAssetManager.TYPE_Music);
_cargasonidos();
mostCurrent._imgsplash = _crearegion("logo.png");
mostCurrent._sonidologo.Initialize("sndlogo.ogg");
mostCurrent._muslogo.Initialize(processBA,"sndlogo.ogg","");
mostCurrent._controlgui._initialize(processBA,_altopx,_anchopx,mostCurrent._cameragui);
mostCurrent._controlguipubli._initialize(processBA,_altopx,_anchopx,mostCurrent._cameragui);
mostCurrent._escenanull._initialize(processBA,_anchopx,_altopx,"null");
mostCurrent._escenasplash._initialize(processBA,_anchopx,_altopx,"splash");
mostCurrent._escenasplash._addsplash(mostCurrent._imgsplash);
mostCurrent._controlgui._set(mostCurrent._escenasplash);
mostCurrent._controlguipubli._set(mostCurrent._escenanull);
mostCurrent._escenasplash._ejecuta();
mostCurrent._ip.Initialize(processBA,"IP");
mostCurrent._gd.Initialize(processBA,"GD");
anywheresoftware.b4a.keywords.Common.LogImpl("1852030","resolucion:"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height),0);
return "";
    }
	/**
	 * Per-frame callback. Before loading finishes it only shows the splash, plays the logo sound
	 * after 500 ms and loads resources after 3000 ms. Afterwards it handles GUI answers, steps
	 * physics, recycles strips, draws the world, runs crash handling, draws the GUI and advances
	 * the timed event, the ad delay and the pending press.
	 */
	public static String  _lg_render() throws Exception{
float _deltatime = 0f;
boolean _rehacerterreno = false;
boolean _hayrecord = false;
int _i = 0;
ctramo _tramoact = null;
ctramo _tramo = null;
canimacion _animacion = null;
cpuntos _p = null;
// While am.Update returns true the frame clears to the light background and ticks only the GUI
// controller with the GUI camera; the other branch watches the splash timers.
if (mostCurrent._am.Update()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("11572870","Progress="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._am.getProgress()*100))+"%",0);
mostCurrent._gl.glClearColor((float) (0.7),(float) (0.874),(float) (0.95),(float) (1));
mostCurrent._gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
_deltatime = (float) (mostCurrent._lgdx.Graphics().getDeltaTime());
mostCurrent._batch.setProjectionMatrix(mostCurrent._cameragui.getCombined());
mostCurrent._batch.Begin();
mostCurrent._controlgui._tick(_deltatime,mostCurrent._batch);
mostCurrent._batch.End();
 }else {
if (_firstdraw) { 
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>_splashtimer+500) { 
_firstdraw = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("11572882","deberíamos tocar el sonidito del gong",0);
mostCurrent._muslogo.Play();
 };
 };
if (_cargando) { 
// After 3 seconds of splash the resources are built, the menu scene starts, and the "inicio" event
// plays the menu music after 1 second while the background music loops at volume 0.33.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>_splashtimer+3000) { 
_cargando = anywheresoftware.b4a.keywords.Common.False;
_cargado = anywheresoftware.b4a.keywords.Common.True;
_cargarecursos();
mostCurrent._controlgui._transicion(mostCurrent._escenainicio,anywheresoftware.b4a.keywords.Common.True);
_addevento("inicio",(float) (1),(int) (0));
mostCurrent._musfondo.setVolume((float) (0.33));
mostCurrent._musfondo.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._musfondo.Play();
mostCurrent._mustienda.setVolume((float) (0.6));
mostCurrent._mustienda.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._musinicio.setLooping(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
// Nothing below may run before _cargarecursos, since it uses the world, strips and scenes created
// there.
if (_cargado==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_leerespuesta();
mostCurrent._gl.glClearColor((float) (0.3),(float) (0.3),(float) (0.3),(float) (1));
mostCurrent._gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
_deltatime = (float) (mostCurrent._lgdx.Graphics().getDeltaTime());
// Steps Box2D with the frame delta, 6 velocity and 2 position iterations; contact callbacks run
// inside this call.
mostCurrent._world.Step(_deltatime,(int) (6),(int) (2));
_updatecamera();
mostCurrent._batch.setProjectionMatrix(mostCurrent._camera.getCombined());
mostCurrent._batch.Begin();
_rehacerterreno = anywheresoftware.b4a.keywords.Common.False;
{
final BA.IterableList group29 = mostCurrent._lsttramos;
final int groupLen29 = group29.getSize()
;int index29 = 0;
;
for (; index29 < groupLen29;index29++){
_tramo = (ctramo)(group29.Get(index29));
if (_tramo._escarretera) { 
// A road strip is behind once its top plus one is below _posy - 2, the value shown as the score: a
// road at row 5 with 1 lane qualifies when _posy passes 9.
if (_tramo._inicial+_tramo._numcarriles+1<mostCurrent._personaje._posy-2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("11572924","hay cambio!",0);
_rehacerterreno = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }
};
// However many strips qualify, at most one pair is recycled per frame.
if (_rehacerterreno) { 
_addtramos();
 };
// Reset to a large value before drawing the strips; at 500 _repitesonidomotor gives a volume of
// 0.65/250000, effectively silent.
_mindist = (float) (500);
{
final int step46 = -1;
final int limit46 = (int) (0);
// Drawn from the last strip to the first, so strips lower in the list are drawn later and appear
// over higher ones.
_i = (int) (mostCurrent._lsttramos.getSize()-1) ;
for (;(step46 > 0 && _i <= limit46) || (step46 < 0 && _i >= limit46) ;_i = ((int)(0 + _i + step46)) ) {
_tramoact = (ctramo)(mostCurrent._lsttramos.Get(_i));
_tramoact._draw(_deltatime,mostCurrent._batch,mostCurrent._datospartida.distanciaMaxima);
_tramoact._drawcoches(_deltatime,mostCurrent._batch);
 }
};
_repitesonidomotor();
// When _personaje has moved forward, the score text is updated, the record marker appears once it
// is within 30 of the best distance, and a puff is added under the body.
if ((mostCurrent._personaje._hemospasado)) { 
mostCurrent._personaje._hemospasado = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._escenajuego._pontexto("puntos",BA.NumberToString(mostCurrent._personaje._posy-2));
if (mostCurrent._personaje._posy-2>mostCurrent._datospartida.distanciaMaxima-30) { 
anywheresoftware.b4a.keywords.Common.LogImpl("11572946","PONEMOS AVISO DE RECORD",0);
_ponrecord(anywheresoftware.b4a.keywords.Common.True);
 };
_addanimacion((float) (mostCurrent._personaje._cuerpo.getPosition().x+0.02),(float) (mostCurrent._personaje._cuerpo.getPosition().y-0.55),(int) (2));
 };
// The record popup fires once per run when the score is above the best, above 15 and less than 2
// past the best, so it triggers at the moment the old record is passed.
if (mostCurrent._personaje._posy-2>mostCurrent._datospartida.distanciaMaxima && mostCurrent._personaje._posy-2>15 && mostCurrent._personaje._posy-2<mostCurrent._datospartida.distanciaMaxima+2 && _mostradopoprecord==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("11572953","batimos record????????????????",0);
mostCurrent._controlgui._iniciasubescena(mostCurrent._escenanewrecord,anywheresoftware.b4a.keywords.Common.False);
_mostradopoprecord = anywheresoftware.b4a.keywords.Common.True;
_ejecutasonido(mostCurrent._sonidonewrecord);
_addevento("poprecord",(float) (2.0),(int) (0));
 };
// Crash handling runs once per crash, in the frame after the contact: it closes popups, plays the
// crash on _personaje, fills the summary, updates the best distance and unlocks, saves and
// switches to the summary scene.
if ((_hayatropelloreciente)) { 
mostCurrent._controlgui._quitasubmenu();
mostCurrent._personaje._chafa(_tipoatropello,mostCurrent._cocheatropello);
anywheresoftware.b4a.keywords.Common.LogImpl("11572963","chafa @ "+BA.NumberToString(mostCurrent._personaje._cuerpo.getPosition().y),0);
mostCurrent._escenaresumen._pontexto("puntos",BA.NumberToString(mostCurrent._personaje._posy-2));
_ponmonedas();
_hayrecord = anywheresoftware.b4a.keywords.Common.False;
_hayrecord = mostCurrent._personaje._posy-2>mostCurrent._datospartida.distanciaMaxima;
if (_hayrecord) { 
mostCurrent._datospartida.distanciaMaxima = (int) (mostCurrent._personaje._posy-2);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("11572969","HAY RECORD: "+BA.ObjectToString(_hayrecord),0);
// With a record the summary shows "record" or, when an unlock also happened, "record2" and a
// "personaje" event with argument 1 that chains the record event; a record always hides the
// rewarded button.
if (_hayrecord) { 
if (_desbloqueadopersonaje) { 
mostCurrent._escenaresumen._habilitaelemento(anywheresoftware.b4a.keywords.Common.True,"record2");
mostCurrent._escenaresumen._habilitaelemento(anywheresoftware.b4a.keywords.Common.False,"record");
mostCurrent._escenaresumen._setmaxtime((float) (4.0));
_addevento("personaje",(float) (2.5),(int) (1));
 }else {
mostCurrent._escenaresumen._habilitaelemento(anywheresoftware.b4a.keywords.Common.True,"record");
mostCurrent._escenaresumen._habilitaelemento(anywheresoftware.b4a.keywords.Common.False,"record2");
_addevento("record",(float) (2.5),(int) (0));
mostCurrent._escenaresumen._setmaxtime((float) (3.0));
 };
mostCurrent._escenaresumen._habilitaelemento(anywheresoftware.b4a.keywords.Common.False,"rewarded");
 }else {
// Without a record the rewarded button is offered only when a video is loaded, none was used this
// run and _posy is above 20.
if (_hayrewardedvideo() && anywheresoftware.b4a.keywords.Common.Not(_usadovideo) && mostCurrent._personaje._posy>20) { 
mostCurrent._escenaresumen._habilitaelemento(anywheresoftware.b4a.keywords.Common.True,"rewarded");
 }else {
mostCurrent._escenaresumen._habilitaelemento(anywheresoftware.b4a.keywords.Common.False,"rewarded");
 };
if (_desbloqueadopersonaje) { 
_addevento("personaje",(float) (2.5),(int) (0));
mostCurrent._escenaresumen._setmaxtime((float) (3.0));
mostCurrent._escenaresumen._habilitaelemento(anywheresoftware.b4a.keywords.Common.False,"rewarded");
 }else {
mostCurrent._escenaresumen._setmaxtime((float) (2.1));
 };
mostCurrent._escenaresumen._habilitaelemento(anywheresoftware.b4a.keywords.Common.False,"record");
mostCurrent._escenaresumen._habilitaelemento(anywheresoftware.b4a.keywords.Common.False,"record2");
 };
// A new unlock becomes the active and selected index at once: with 4 unlocked the active index
// becomes 3.
if (_desbloqueadopersonaje) { 
_personajeactivo = (int) (_personajesdisponibles-1);
mostCurrent._datospartida.personajeActual = _personajeactivo;
_personajeseleccionado = _personajeactivo;
 };
mostCurrent._escenaresumen._habilitaelemento(_desbloqueadopersonaje,"nuevo");
{
final int step176 = 1;
final int limit176 = (int) (_totalpersonajes-1);
_i = (int) (1) ;
for (;(step176 > 0 && _i <= limit176) || (step176 < 0 && _i >= limit176) ;_i = ((int)(0 + _i + step176)) ) {
// Shows only the summary image of the index just unlocked; all are hidden when there was no
// unlock.
mostCurrent._escenaresumen._habilitaelemento(_desbloqueadopersonaje && _i==_personajesdisponibles-1,BA.NumberToString(_i));
 }
};
// Cleared after use so the next crash does not report the same unlock.
_desbloqueadopersonaje = anywheresoftware.b4a.keywords.Common.False;
_guardaficheroniveles();
mostCurrent._escenaresumen._pontexto("max",BA.NumberToString(mostCurrent._datospartida.distanciaMaxima));
mostCurrent._controlgui._transicionrapida(mostCurrent._escenaresumen,anywheresoftware.b4a.keywords.Common.False);
_hayatropelloreciente = anywheresoftware.b4a.keywords.Common.False;
 };
{
final BA.IterableList group207 = mostCurrent._lstanimaciones;
final int groupLen207 = group207.getSize()
;int index207 = 0;
;
for (; index207 < groupLen207;index207++){
_animacion = (canimacion)(group207.Get(index207));
_animacion._draw(_deltatime,mostCurrent._batch);
 }
};
{
final BA.IterableList group211 = mostCurrent._lstpuntos;
final int groupLen211 = group211.getSize()
;int index211 = 0;
;
for (; index211 < groupLen211;index211++){
_p = (cpuntos)(group211.Get(index211));
_p._update(_deltatime);
_p._draw(mostCurrent._batch);
 }
};
// Coin particles are drawn only after a pile was collected, while the feather effects are drawn
// every frame.
if (_hayparticulasmoneditas) { 
mostCurrent._moneditas.Draw2(mostCurrent._batch,_deltatime);};
mostCurrent._plumas.Draw2(mostCurrent._batch,_deltatime);
mostCurrent._plumasamarillo.Draw2(mostCurrent._batch,_deltatime);
mostCurrent._plumasrojo.Draw2(mostCurrent._batch,_deltatime);
mostCurrent._plumasnegro.Draw2(mostCurrent._batch,_deltatime);
mostCurrent._batch.End();
// Second pass with the GUI camera so scenes, confetti, the hint and the ad overlay are drawn over
// the world in fixed GUI coordinates.
mostCurrent._batch.setProjectionMatrix(mostCurrent._cameragui.getCombined());
mostCurrent._batch.Begin();
if ((mostCurrent._controlgui._estado).equals("seleccion")) { 
mostCurrent._batch.DrawRegion2(mostCurrent._fondocompra,(float) (0),(float) (0),(float) (_anchopx),(float) (_altopx));
 };
mostCurrent._controlgui._tick(_deltatime,mostCurrent._batch);
mostCurrent._confetticompra.Draw2(mostCurrent._batch,_deltatime);
mostCurrent._confettiunlock.Draw2(mostCurrent._batch,_deltatime);
_dibujadedo(_deltatime,mostCurrent._batch);
mostCurrent._controlguipubli._tick(_deltatime,mostCurrent._batch);
mostCurrent._batch.End();
_eventotick(_deltatime);
_eventopublitick(_deltatime);
// A press turns into _tap only after more than 0.04 seconds, leaving time for a pan to take it for
// _retrocede; the timer grows by the frame delta each frame.
if (_pulsado) { 
anywheresoftware.b4a.keywords.Common.LogImpl("11573082","pulsado = "+BA.ObjectToString(_pulsado)+", tPulsado = "+BA.NumberToString(_tpulsado),0);
if (_tpulsado>0.04) { 
_tap();
_pulsado = anywheresoftware.b4a.keywords.Common.False;
_tpulsado = (float) (0);
 };
_tpulsado = (float) (_tpulsado+_deltatime);
 };
return "";
    }
	/**
	 * The game camera keeps 5.5 units of width with height from the aspect: 1080 by 2160 pixels
	 * gives 11 units. The GUI camera always spans 720 by 1442, so _factorcamara is 720/width,
	 * 0.667 at 1080, and _factorcamara2 is height*720/(width*1442), about 0.9986 for that screen.
	 */
	public static String  _lg_resize(int _width,int _height) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("1917505","libgdx resize",0);
mostCurrent._camera.Initialize2(_anchocamara,(float) (_anchocamara*_height/(double)_width));
// A camera height of 0 means none was kept yet, so the first resize starts it at height 6; later
// resizes keep the position _updatecamera reached.
if (_poscamara==0) { 
_poscamara = (float) (6);
 };
mostCurrent._camera.getPosition().set((float) (2.5),_poscamara,(float) (0));
mostCurrent._cameragui.Initialize();
mostCurrent._cameragui.SetToOrtho2(anywheresoftware.b4a.keywords.Common.False,_anchopx,_altopx);
_factorcamara = (float) (_anchopx/(double)_width);
_factorcamara2 = (float) ((float) (_height*_anchocamara/(double)_width)/(double)_altopx/(_anchocamara/(double)_anchopx));
anywheresoftware.b4a.keywords.Common.LogImpl("1917520","resolucion en resize:"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height),0);
return "";
    }
	/**
	 * Restarts the background music after LibGDX resumes, except on the splash scene or while
	 * muted.
	 */
	public static String  _lg_resume() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("1983041","libgdx resume",0);
if (mostCurrent._musfondo!= null && (mostCurrent._controlgui._estado).equals("splash")==false && _soundon) { 
mostCurrent._musfondo.Play();
 };
return "";
    }
	/**
	 * Stops a sound on the UI thread, like the play calls.
	 */
	public static String  _parasonido(lgSound _sonido) throws Exception{
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"paraSonidoUI",(Object)(_sonido));
return "";
    }
	public static String  _parasonidoui(lgSound _sndef) throws Exception{
_sndef.Stop();
return "";
    }
	/**
	 * Spends dinero on the costs in order to count unlocks: with 40 coins, 12 leaves 28, 20 leaves
	 * 8, and 28 cannot be paid, so 3 are unlocked and "8/28" is shown. The walk stops at index 9,
	 * which caps the count at 10 and keeps the cost lookup in range.
	 */
	public static String  _ponmonedas() throws Exception{
boolean _sigue = false;
int _i = 0;
int _resta = 0;
String _txt = "";
_sigue = anywheresoftware.b4a.keywords.Common.True;
_i = (int) (0);
_resta = mostCurrent._datospartida.dinero;
while (_sigue) {
if (_resta>=_monedaspersonaje[_i]) { 
_resta = (int) (_resta-_monedaspersonaje[_i]);
_i = (int) (_i+1);
 }else {
_sigue = anywheresoftware.b4a.keywords.Common.False;
 };
if (_i==_totalpersonajes-1) { 
_sigue = anywheresoftware.b4a.keywords.Common.False;};
 }
;
anywheresoftware.b4a.keywords.Common.LogImpl("12621460","tenemos "+BA.NumberToString(mostCurrent._datospartida.dinero)+" monedas",0);
_personajesdisponibles = (int) (_i+1);
anywheresoftware.b4a.keywords.Common.LogImpl("12621462","personajes disponibles : "+BA.NumberToString(_personajesdisponibles),0);
_monedasfaltan = _resta;
_txt = BA.NumberToString(_resta)+"/"+BA.NumberToString(_monedaspersonaje[_i]);
mostCurrent._escenajuego._pontexto("monedas",_txt);
mostCurrent._escenaresumen._pontexto("monedas",_txt);
return "";
    }
	/**
	 * Turning the marker on is ignored while it is already shown; turning it off always hides both
	 * elements and clears the flag.
	 */
	public static String  _ponrecord(boolean _on) throws Exception{
if (_hayavisorecord && _on) { 
return "";};
mostCurrent._escenajuego._habilitaelemento(_on,"max1");
mostCurrent._escenajuego._habilitaelemento(_on,"max");
_hayavisorecord = _on;
return "";
    }
	/**
	 * Process-level values set once per process: a 720 by 1442 GUI space, ten selectable indices,
	 * the 50-entry width table and 20 empty strings.
	 */
	public static String  _process_globals() throws Exception{
_numeros = new int[(int) (50)];
_anchocamara = (float) (0);
_anchopx = (int) (720);
_altopx = (int) (1442);
_soundon = anywheresoftware.b4a.keywords.Common.False;
_primeravez = anywheresoftware.b4a.keywords.Common.False;
_totalpersonajes = (int) (10);
_factorcamara = (float) (0);
_factorcamara2 = (float) (0);
_mindist = (float) (0);
_firstdraw = anywheresoftware.b4a.keywords.Common.False;
_splashtimer = 0L;
_cargando = anywheresoftware.b4a.keywords.Common.False;
_cargado = anywheresoftware.b4a.keywords.Common.False;
_cadenas = new String[(int) (20)];
Arrays.fill(_cadenas,"");
return "";
    }
	/**
	 * Starts the timing request as a resumable sub; its first step runs synchronously, setting the
	 * default ad delays before this call returns.
	 */
	public static void  _recogetiempos() throws Exception{
new ResumableSub_recogeTiempos(null).resume(processBA, null);
    }
/**
 * State machine behind _recogetiempos. State 0 sets defaults of 4, 0 and 3 minutes, posts the
 * request and waits for jobdone; 11 resumes with the job; 1 checks success; 3 parses a JSON array;
 * 4 to 8 copy tPrimeraVez, tInicio and tNormal from its first object or log an empty array; 10
 * releases the job.
 */
public static class ResumableSub_recogeTiempos extends BA.ResumableSub {
public ResumableSub_recogeTiempos(main parent) {
this.parent = parent;
}
main parent;
httpjob _j = null;
JSONParser _parser = null;
List _lista = null;
Map _m = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
main._tprimeravez = (float) (4.0);
main._tinicio = (float) (0);
main._tnormal = (float) (3.0);
_j._initialize(processBA,"",main.getObject());
_j._poststring("https://games.example/promo/tiempos.php?idjuego=com.ixletro.cross","");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 11;
return;
case 11:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 10;
if (_j._success) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_parser = new JSONParser();
anywheresoftware.b4a.keywords.Common.LogImpl("13932171",_j._getstring(),0);
_parser.Initialize(_j._getstring());
_lista = new List();
_lista = _parser.NextArray();
anywheresoftware.b4a.keywords.Common.LogImpl("13932175","Tamaño de lo recibido "+BA.NumberToString(_lista.getSize()),0);
break;

case 4:
this.state = 9;
if (_lista.getSize()==0) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("13932177","ERROR AL CARGAR LOS TIEMPOS",0);
break;

case 8:
this.state = 9;
_m = new Map();
// The first array element is a java.util.Map from the JSON parser, wrapped so its keys can be
// read; each value goes through ObjectToNumber, so numeric strings also work.
_m = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_lista.Get((int) (0)))));
main._tprimeravez = (float) (BA.ObjectToNumber(_m.Get((Object)("tPrimeraVez"))));
main._tinicio = (float) (BA.ObjectToNumber(_m.Get((Object)("tInicio"))));
main._tnormal = (float) (BA.ObjectToNumber(_m.Get((Object)("tNormal"))));
break;

case 9:
this.state = 10;
break;

case 10:
this.state = -1;
_j._release();
break;
            }
        }
    }
}
	public static void  _jobdone(httpjob _j) throws Exception{
    }
	/**
	 * Respawns _personaje after a completed rewarded video at the top row of the last non-road
	 * strip that starts below where it died: with such strips at rows 0 (5 rows) and 8 (2 rows)
	 * and a death at row 11, it returns to row 9. Every car in road strips then has _haypersonaje
	 * cleared.
	 */
	public static String  _refrescanivel() throws Exception{
float _posicionmuerte = 0f;
float _nuevay = 0f;
int _i = 0;
ctramo _tramoref = null;
int _j = 0;
int _k = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("1589825","REFRESCAMOS EL NIVEL",0);
_puedosaltar = anywheresoftware.b4a.keywords.Common.True;
_pulsado = anywheresoftware.b4a.keywords.Common.False;
_hayatropello = anywheresoftware.b4a.keywords.Common.False;
_posicionmuerte = mostCurrent._personaje._posy;
anywheresoftware.b4a.keywords.Common.LogImpl("1589834"," posicion muerte "+BA.NumberToString(_posicionmuerte),0);
_nuevay = (float) (0);
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._lsttramos.getSize()-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8)) ) {
_tramoref = (ctramo)(mostCurrent._lsttramos.Get(_i));
if (_tramoref._escarretera==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("1589838","tramo de seguridad con inicial = "+BA.NumberToString(_tramoref._inicial)+" con anchura de "+BA.NumberToString(_tramoref._numcarriles),0);
if (_posicionmuerte>_tramoref._inicial) { 
_nuevay = (float) (_tramoref._inicial+_tramoref._numcarriles-1);
 };
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("1589844","nueva Y = "+BA.NumberToString(_nuevay),0);
_puedosaltar = anywheresoftware.b4a.keywords.Common.True;
_pulsado = anywheresoftware.b4a.keywords.Common.False;
_hayatropello = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._personaje._reset((float) (_anchocamara/(double)2),_nuevay);
{
final int step25 = 1;
final int limit25 = (int) (mostCurrent._lsttramos.getSize()-1);
_j = (int) (0) ;
for (;(step25 > 0 && _j <= limit25) || (step25 < 0 && _j >= limit25) ;_j = ((int)(0 + _j + step25)) ) {
_tramoref = (ctramo)(mostCurrent._lsttramos.Get(_j));
if (_tramoref._escarretera) { 
{
final int step27 = 1;
final int limit27 = (int) (_tramoref._lstcarriles.getSize()-1);
_k = (int) (0) ;
for (;(step27 > 0 && _k <= limit27) || (step27 < 0 && _k >= limit27) ;_k = ((int)(0 + _k + step27)) ) {
{
final BA.IterableList group29 = ((ccarril)(_tramoref._lstcarriles.Get(_k)))._lstcoches;
final int groupLen29 = group29.getSize()
;int index29 = 0;
;
for (; index29 < groupLen29;index29++){
ccoche _me = (ccoche)(group29.Get(index29));
_me._haypersonaje = anywheresoftware.b4a.keywords.Common.False;
 }
};
 }
};
 };
 }
};
return "";
    }
	/**
	 * Volume falls with the square of _mindist: 0.65/mindist², capped at 0.7, so a distance of 1
	 * gives 0.65 and 0.5 gives 0.7.
	 */
	public static String  _repitesonidomotor() throws Exception{
float _dist = 0f;
float _vol = 0f;
_dist = (float) ((1/(double)_mindist)*(1/(double)_mindist)*0.65);
_vol = _dist;
if (_vol>0.7) { 
_vol = (float) (0.7);};
mostCurrent._sonidomotor.SetVolume(_sonidoid,_vol);
return "";
    }
	public static String  _resetcamera() throws Exception{
mostCurrent._camera.getPosition().set((float) (2.5),(float) (6),(float) (0));
return "";
    }
	/**
	 * Starts a fresh run: clears run flags and thresholds, picks the strip type, destroys and
	 * rebuilds the terrain, resets _personaje at (2.75, 2) with the active index's images,
	 * restarts the engine loop, resets the camera and starts the background music when sound is
	 * on.
	 */
	public static String  _reseteanivel() throws Exception{
int _rnd = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("1524289","VAMOS CON EL NIVEL",0);
_puedosaltar = anywheresoftware.b4a.keywords.Common.True;
_pulsado = anywheresoftware.b4a.keywords.Common.False;
_hayatropello = anywheresoftware.b4a.keywords.Common.False;
_proximobolson = (int) (45);
_limiteinferior = (int) (0);
_desbloqueadopersonaje = anywheresoftware.b4a.keywords.Common.False;
_mostradopoprecord = anywheresoftware.b4a.keywords.Common.False;
_mostradopopanimal = anywheresoftware.b4a.keywords.Common.False;
_usadovideo = anywheresoftware.b4a.keywords.Common.False;
// Rnd(0, 9) gives 0 to 8: values 0 to 6 (7 in 9) start at type 0 and let _addtramos advance it,
// while 7 and 8 fix types 1 and 2 for the run.
_rnd = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9));
if (_rnd<7) { 
_tipotramo = (int) (0);
_tramofijo = anywheresoftware.b4a.keywords.Common.False;
 }else {
_tramofijo = anywheresoftware.b4a.keywords.Common.True;
_tipotramo = (int) (_rnd-6);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("1524310","TIPO \t de tramo: "+BA.NumberToString(_tipotramo),0);
{
final BA.IterableList group23 = mostCurrent._lsttramos;
final int groupLen23 = group23.getSize()
;int index23 = 0;
;
for (; index23 < groupLen23;index23++){
ctramo _tr = (ctramo)(group23.Get(index23));
_tr._elimina();
 }
};
mostCurrent._lsttramos.Clear();
mostCurrent._lstanimaciones.Clear();
_generaterreno();
mostCurrent._personaje._reset((float) (_anchocamara/(double)2),(float) (2));
mostCurrent._imganimacion = mostCurrent._atlas.FindRegion("ingame/"+"p"+BA.NumberToString((_personajeactivo+1))+"anigiro");
mostCurrent._imgchafado1 = mostCurrent._atlas.FindRegion("ingame/"+"p"+BA.NumberToString((_personajeactivo+1))+"c1");
mostCurrent._imgchafado2 = mostCurrent._atlas.FindRegion("ingame/"+"p"+BA.NumberToString((_personajeactivo+1))+"c2");
mostCurrent._personaje._cambiaimagen(mostCurrent._imganimacion,mostCurrent._imgchafado1,mostCurrent._imgchafado2);
mostCurrent._sonidomotor.Stop();
// The loop is restarted in both branches so _sonidoid is always the current id; when muted it is
// stopped again at once.
if (_soundon) { 
_sonidoid = mostCurrent._sonidomotor.Repeat();
 }else {
_sonidoid = mostCurrent._sonidomotor.Repeat();
mostCurrent._sonidomotor.Stop();
 };
_resetcamera();
mostCurrent._lstpuntos.Clear();
if (_soundon) { 
mostCurrent._musfondo.Play();
 };
return "";
    }
	/**
	 * Moves _personaje back only when it is above the floor row and a press is pending; the
	 * pending press is used up so _lg_render does not also turn it into a forward jump.
	 */
	public static String  _retrocede() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("13276801","patrás, pulsado = "+BA.ObjectToString(_pulsado)+", tPulsado = "+BA.NumberToString(_tpulsado),0);
if (mostCurrent._personaje._posy<=_limiteinferior) { 
return "";};
if (_pulsado) { 
anywheresoftware.b4a.keywords.Common.LogImpl("13276805","saltamos para atrás",0);
_tpulsado = (float) (0);
_pulsado = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("13276808","limite inferior = "+BA.NumberToString(_limiteinferior)+", posicion interna = "+BA.NumberToString(mostCurrent._personaje._posy),0);
mostCurrent._personaje._saltapatras();
 };
return "";
    }
	public static String  _rewardedui(Object _holder) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("14390913","saco rewarded",0);
mostCurrent._anunciorewarded.ShowAd();
return "";
    }
	/**
	 * The flag is cleared as the show is requested so the button is not offered again until the
	 * next loaded callback.
	 */
	public static String  _rewardedvideo() throws Exception{
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"rewardedUI",anywheresoftware.b4a.keywords.Common.Null);
_flagrewarded = anywheresoftware.b4a.keywords.Common.False;
return "";
    }
	/**
	 * The first tap after _puedosaltar was cleared only re-arms it. On the menu a tap starts the
	 * game scene unless a transition is running. Outside the splash scene it restarts the hint
	 * timer and calls _salta, clearing the pending press.
	 */
	public static String  _tap() throws Exception{
if (_puedosaltar==anywheresoftware.b4a.keywords.Common.False) { 
_puedosaltar = anywheresoftware.b4a.keywords.Common.True;
return "";
 };
if ((mostCurrent._controlgui._estado).equals("menu")) { 
if (mostCurrent._controlgui._poniendo) { 
return "";};
if (mostCurrent._controlgui._quitando==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._escenajuego._pontexto("max",BA.NumberToString(mostCurrent._datospartida.distanciaMaxima));
_ponrecord(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._controlgui._transicion(mostCurrent._escenajuego,anywheresoftware.b4a.keywords.Common.False);
 };
 };
if ((mostCurrent._controlgui._estado).equals("splash")==false) { 
_tiempodedo = (float) (0);
mostCurrent._personaje._salta();
_tpulsado = (float) (0);
_pulsado = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
    }
	/**
	 * Moves the game camera toward a point 3 units above _personaje with its x fixed at half the
	 * camera width. Near the bottom it never goes below _limiteinferior + 6 while _personaje is
	 * within 4 rows of that limit: with a limit of 10 the camera stays at 16 or higher.
	 */
	public static String  _updatecamera() throws Exception{
float _pos = 0f;
float _paso = 0f;
float _newposy = 0f;
float _posx = 0f;
float _limite = 0f;
_pos = mostCurrent._camera.getPosition().y;
// the camera follows the character by 7% of the gap, at most 0.2 per frame
_paso = (mostCurrent._personaje._cuerpo.getPosition().y+3.0f-_pos)*0.07f;
_posx = mostCurrent._personaje._cuerpo.getPosition().x;
if (_paso>0.2) { 
_paso = 0.2f;};
if (_paso<-0.2) { 
_paso = -0.2f;};
_newposy = _pos+_paso;
_limite = _limiteinferior+6;
if (_newposy<_limite && mostCurrent._personaje._posy<_limiteinferior+4) { 
_newposy = _limite;};
mostCurrent._camera.getPosition().set((float) (_anchocamara/(double)2),_newposy,(float) (0));
_poscamara = _newposy;
mostCurrent._camera.Update();
return "";
    }
	/**
	 * Runs when an interstitial started by _interstitial completes or fails: loads the next ad,
	 * removes the notice, restores the sound setting saved by _addeventopubli and carries out the
	 * pending answer, "play" to start the level or "tienda" to open the selection scene.
	 */
	public static String  _vistoanuncio() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("15570561","cerramos anuncio",0);
_flaginterstitial = anywheresoftware.b4a.keywords.Common.False;
_viendoanuncio = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._anunciointersticial.LoadAd();
mostCurrent._controlguipubli._quitasubmenu();
_soundon = _sonidoantes;
switch (BA.switchObjectToInt(_respuestapendiente,"play","tienda")) {
case 0:
mostCurrent._controlgui._transicion(mostCurrent._escenainicio,anywheresoftware.b4a.keywords.Common.True);
_addevento("nivel",(float) (1),(int) (0));
 break;
case 1:
_cargapersonajes();
_actualizapersonajes();
mostCurrent._musfondo.Pause();
if (_soundon) { 
mostCurrent._mustienda.Play();
 };
mostCurrent._controlgui._transicion(mostCurrent._escenaseleccion,anywheresoftware.b4a.keywords.Common.True);
 break;
}
;
_respuestapendiente = "";
return "";
    }
	/**
	 * Closes the summary sub-scene; a completed video returns to the game scene, respawns
	 * _personaje through _refrescanivel and marks the video as used so the button is not offered
	 * again this run. The next rewarded ad is always loaded.
	 */
	public static String  _vistovideo(boolean _completado) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("15505025","hemos visto un video . Completo: "+BA.ObjectToString(_completado),0);
mostCurrent._controlgui._quitasubmenu();
if (_completado) { 
mostCurrent._controlgui._transicion(mostCurrent._escenajuego,anywheresoftware.b4a.keywords.Common.False);
_refrescanivel();
_ejecutasonido(mostCurrent._sonidorespawn);
_usadovideo = anywheresoftware.b4a.keywords.Common.True;
 };
_flagrewarded = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._anunciorewarded.LoadAd();
return "";
    }

/**
 * Progress record kept in memory and mirrored to data.dat in the order dinero, version,
 * distanciaMaxima, the unlock flags, personajeActual and numCompras.
 */
public static class _tdatospartida{
public boolean IsInitialized;
public int dinero;
public int version;
public int distanciaMaxima;
public boolean[] personajes;
public int personajeActual;
public int numCompras;
public void Initialize() {
IsInitialized = true;
dinero = 0;
version = 0;
distanciaMaxima = 0;
// One hundred flags, although only the first _totalpersonajes (10) are used as unlocks; the save
// format stores all 100 so file positions stay fixed.
personajes = new boolean[(int) (100)];

personajeActual = 0;
numCompras = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * Runs the process-level initializers of this module and the three other modules once per process,
 * turning their checked exceptions into a RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            idiomas._process_globals();
            starter._process_globals();
            httputils2service._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
}
