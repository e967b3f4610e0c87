/*
 * Shows a screen of preview images, each bound to a zip archive URL; tapping one downloads that
 * archive to the external Download folder and, after the user confirms, unpacks it into a fixed
 * assets folder under external storage. onCreate binds the views and listeners first, then runs
 * the setup logic once the storage permissions are present or have just been requested. The setup
 * logic checks connectivity, starts a blinking label and loads every preview through Glide.
 * Downloads run in the DownloadTask background task, which writes shared fields (file name, size,
 * byte count, result text) and hands its result to the UI thread, where _UnZip extracts the
 * entries and the zip is deleted on success.
 */
package com.cyromex.lv;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AssassinActivity extends AppCompatActivity {
	
	/**
	 * Never scheduled by the code shown here, but cancelled in onDestroy so no timer thread
	 * outlives the activity.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private TextView kedip;
	private LinearLayout progresslinear;
	private ScrollView vscroll1;
	private ProgressBar progressbar2;
	private ProgressBar progressbar1;
	private TextView textview2;
	private LinearLayout linear2;
	private Button button7;
	private HorizontalScrollView hscroll7;
	private Button button6;
	private HorizontalScrollView hscroll6;
	private Button button5;
	private HorizontalScrollView hscroll5;
	private Button button4;
	private HorizontalScrollView hscroll4;
	private Button button3;
	private HorizontalScrollView hscroll3;
	private Button button1;
	private HorizontalScrollView hscroll1;
	private Button button2;
	private HorizontalScrollView hscroll2;
	private LinearLayout linear9;
	private ImageView hayabusa_ori;
	private ImageView hayabusa_elite;
	private ImageView hayabusa_starligh_1;
	private ImageView hayabusa_starlight_2;
	private ImageView hayabusa_epic;
	private LinearLayout linear8;
	private ImageView lancelot_ori;
	private ImageView lancelot_zodiac;
	private ImageView lancelot_epic;
	private LinearLayout linear7;
	private ImageView ling_ori;
	private ImageView ling_starlight;
	private ImageView ling_epic;
	private LinearLayout linear6;
	private ImageView helcurt_ori;
	private ImageView helcurt_elite;
	private ImageView helcurt_zodiac;
	private LinearLayout linear5;
	private ImageView hanzo_ori;
	private ImageView hanzo_spesial;
	private LinearLayout linear3;
	private ImageView gs_ori;
	private ImageView gs_elite;
	private ImageView gs_starlight;
	private ImageView gs_spesial;
	private ImageView gs_epic;
	private ImageView gs_kof;
	private ImageView gs_legends;
	private LinearLayout linear4;
	private ImageView fanny_ori;
	private ImageView fanny_elite;
	private ImageView fanny_season;
	private ImageView fanny_starlight;
	private ImageView fanny_spesial;
	private ImageView fanny_lightborn;
	private ImageView fanny_epic;
	
	private AlertDialog.Builder diag;
	private FirebaseStorage _firebase_storage = FirebaseStorage.getInstance();
	private FirebaseAuth aut;
	private OnCompleteListener<AuthResult> _aut_create_user_listener;
	private OnCompleteListener<AuthResult> _aut_sign_in_listener;
	private OnCompleteListener<Void> _aut_reset_password_listener;
	/**
	 * Reference to the "storage" child of the default Firebase Storage bucket, resolved when the
	 * activity is constructed.
	 */
	private StorageReference fbs = _firebase_storage.getReference("storage");
	private OnProgressListener _fbs_upload_progress_listener;
	private OnProgressListener _fbs_download_progress_listener;
	private OnSuccessListener<UploadTask.TaskSnapshot> _fbs_upload_success_listener;
	private OnSuccessListener<FileDownloadTask.TaskSnapshot> _fbs_download_success_listener;
	private OnSuccessListener _fbs_delete_success_listener;
	private OnFailureListener _fbs_failure_listener;
	
	private RequestNetwork net;
	private RequestNetwork.RequestListener _net_request_listener;
	private AlertDialog.Builder dia;
	
	/**
	 * Target folder for extraction, assigned only when the user confirms the success dialog.
	 */
	private String path2 = "";
	/**
	 * Result text of the most recent download: the empty string means success and any other text
	 * is the error shown to the user. Shared by every DownloadTask, so each run resets it before
	 * returning.
	 */
	private String result = "";
	private String myurl = "";
	/**
	 * File name guessed from the download URL by the background task, used to build the local zip
	 * path.
	 */
	private String filename = "";
	
	private TimerTask t;
	private String vName = "";
	private String versionName = "";
	/**
	 * Content length reported by the server, in bytes; -1 when the server sends none, which turns
	 * off percentage reporting.
	 */
	private double size = 0;
	/**
	 * Bytes written so far by the current download, reset to 0 at the start of each copy loop.
	 */
	private double sumCount = 0;
	/**
	 * True only when the last connectivity check found an active network that is connected or
	 * connecting.
	 */
	private boolean connected = false;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be set before initialize, because findViewById returns null for views
		// that are not yet inflated.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.assassin);
		initialize(_savedInstanceState);
		// Setup runs at once only when neither storage permission is denied; otherwise both are
		// requested under code 1000 and setup waits for the answer.
		if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED)) {
			initializeLogic();
		}
		else {
			ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
	}
	@Override
	public void onRequestPermissionsResult(final int _requestCode, final String[] _permissions, final int[] _grantResults) {
		// Any reply to request 1000 runs the setup logic, whatever the grant results hold; other
		// request codes are ignored.
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		switch (_requestCode) {
			case 1000:
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
	/**
	 * Binds every view from the layout, creates the dialog builders, Firebase Auth and the
	 * RequestNetwork helper, and attaches the click listeners. It must run before initializeLogic,
	 * which uses these fields.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		kedip = (TextView) findViewById(R.id.kedip);
		progresslinear = (LinearLayout) findViewById(R.id.progresslinear);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		progressbar2 = (ProgressBar) findViewById(R.id.progressbar2);
		progressbar1 = (ProgressBar) findViewById(R.id.progressbar1);
		textview2 = (TextView) findViewById(R.id.textview2);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		button7 = (Button) findViewById(R.id.button7);
		hscroll7 = (HorizontalScrollView) findViewById(R.id.hscroll7);
		button6 = (Button) findViewById(R.id.button6);
		hscroll6 = (HorizontalScrollView) findViewById(R.id.hscroll6);
		button5 = (Button) findViewById(R.id.button5);
		hscroll5 = (HorizontalScrollView) findViewById(R.id.hscroll5);
		button4 = (Button) findViewById(R.id.button4);
		hscroll4 = (HorizontalScrollView) findViewById(R.id.hscroll4);
		button3 = (Button) findViewById(R.id.button3);
		hscroll3 = (HorizontalScrollView) findViewById(R.id.hscroll3);
		button1 = (Button) findViewById(R.id.button1);
		hscroll1 = (HorizontalScrollView) findViewById(R.id.hscroll1);
		button2 = (Button) findViewById(R.id.button2);
		hscroll2 = (HorizontalScrollView) findViewById(R.id.hscroll2);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		hayabusa_ori = (ImageView) findViewById(R.id.hayabusa_ori);
		hayabusa_elite = (ImageView) findViewById(R.id.hayabusa_elite);
		hayabusa_starligh_1 = (ImageView) findViewById(R.id.hayabusa_starligh_1);
		hayabusa_starlight_2 = (ImageView) findViewById(R.id.hayabusa_starlight_2);
		hayabusa_epic = (ImageView) findViewById(R.id.hayabusa_epic);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		lancelot_ori = (ImageView) findViewById(R.id.lancelot_ori);
		lancelot_zodiac = (ImageView) findViewById(R.id.lancelot_zodiac);
		lancelot_epic = (ImageView) findViewById(R.id.lancelot_epic);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		ling_ori = (ImageView) findViewById(R.id.ling_ori);
		ling_starlight = (ImageView) findViewById(R.id.ling_starlight);
		ling_epic = (ImageView) findViewById(R.id.ling_epic);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		helcurt_ori = (ImageView) findViewById(R.id.helcurt_ori);
		helcurt_elite = (ImageView) findViewById(R.id.helcurt_elite);
		helcurt_zodiac = (ImageView) findViewById(R.id.helcurt_zodiac);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		hanzo_ori = (ImageView) findViewById(R.id.hanzo_ori);
		hanzo_spesial = (ImageView) findViewById(R.id.hanzo_spesial);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		gs_ori = (ImageView) findViewById(R.id.gs_ori);
		gs_elite = (ImageView) findViewById(R.id.gs_elite);
		gs_starlight = (ImageView) findViewById(R.id.gs_starlight);
		gs_spesial = (ImageView) findViewById(R.id.gs_spesial);
		gs_epic = (ImageView) findViewById(R.id.gs_epic);
		gs_kof = (ImageView) findViewById(R.id.gs_kof);
		gs_legends = (ImageView) findViewById(R.id.gs_legends);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		fanny_ori = (ImageView) findViewById(R.id.fanny_ori);
		fanny_elite = (ImageView) findViewById(R.id.fanny_elite);
		fanny_season = (ImageView) findViewById(R.id.fanny_season);
		fanny_starlight = (ImageView) findViewById(R.id.fanny_starlight);
		fanny_spesial = (ImageView) findViewById(R.id.fanny_spesial);
		fanny_lightborn = (ImageView) findViewById(R.id.fanny_lightborn);
		fanny_epic = (ImageView) findViewById(R.id.fanny_epic);
		diag = new AlertDialog.Builder(this);
		aut = FirebaseAuth.getInstance();
		net = new RequestNetwork(this);
		dia = new AlertDialog.Builder(this);
		
		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			
			public void onClick(View _view) {
				
			}
		});
		
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Each preview tap stores its zip URL in myurl and starts a new DownloadTask with that URL
		// as its parameter, so the task never reads the shared field. Tasks started with execute
		// run one after another on a single background thread, so quick repeated taps queue their
		// downloads instead of overlapping.
		hayabusa_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Hayabusa/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		hayabusa_elite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Hayabusa/Elite.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		hayabusa_starligh_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Hayabusa/starlight%201.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		hayabusa_starlight_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Hayabusa/Starlight%202.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		hayabusa_epic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Hayabusa/Epic.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		lancelot_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Lancelot/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		lancelot_zodiac.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Lancelot/Zodiac.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		lancelot_epic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Lancelot/Epic.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		ling_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Ling/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		ling_starlight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Ling/Starlight.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		ling_epic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Ling/Epic.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		helcurt_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Helcurt/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		helcurt_elite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Helcurt/Elite.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		helcurt_zodiac.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Helcurt/Zodiac.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		hanzo_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Hanzo/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		hanzo_spesial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Hanzo/Spesial.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		gs_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Gusion/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		gs_elite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Gusion/Elite.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		gs_starlight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Gusion/Starlight.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		gs_spesial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Gusion/Spesial.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		gs_epic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Gusion/Epic.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		gs_kof.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Gusion/Kof.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		gs_legends.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Gusion/Legends.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		fanny_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Fanny/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		fanny_elite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Fanny/Elite.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		fanny_season.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Fanny/Season.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		fanny_starlight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Fanny/Starlight.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		fanny_spesial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Fanny/Spesial.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		fanny_lightborn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Fanny/Lightborn.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		fanny_epic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/TBI-ML/blob/master/Skin/Fanny/Epic.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		_fbs_upload_progress_listener = new OnProgressListener<UploadTask.TaskSnapshot>() {
			@Override
			public void onProgress(UploadTask.TaskSnapshot _param1) {
				// Percentage from byte counts, for example 512 of 2048 bytes gives 25.0; a zero
				// total gives a non-finite double rather than an exception.
				final double _progressValue = (100.0 * _param1.getBytesTransferred()) / _param1.getTotalByteCount();
			}
		};
		
		_fbs_download_progress_listener = new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
			@Override
			public void onProgress(FileDownloadTask.TaskSnapshot _param1) {
				final double _progressValue = (100.0 * _param1.getBytesTransferred()) / _param1.getTotalByteCount();
			}
		};
		
		_fbs_upload_success_listener = new OnSuccessListener<UploadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(UploadTask.TaskSnapshot _param1) {
				// Download URL of the finished upload, taken from the snapshot as a string.
				final String _downloadUrl = _param1.getDownloadUrl().toString();
			}
		};
		
		_fbs_download_success_listener = new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(FileDownloadTask.TaskSnapshot _param1) {
				// Total byte count of the finished file download.
				final long _totalByteCount = _param1.getTotalByteCount();
			}
		};
		
		_fbs_delete_success_listener = new OnSuccessListener() {
			@Override
			public void onSuccess(Object _param1) {
				
			}
		};
		
		_fbs_failure_listener = new OnFailureListener() {
			@Override
			public void onFailure(Exception _param1) {
				// Text of the failure reported by any storage operation given this listener.
				final String _message = _param1.getMessage();
			}
		};
		
		_net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_aut_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				// Error text is the empty string when the task finished without an exception, so
				// it is never null.
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		_aut_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				// Same pattern as the create-user listener: a success flag plus an error message
				// that falls back to "".
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		_aut_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				// Password reset gives no result object, only the success flag.
				final boolean _success = _param1.isSuccessful();
				
			}
		};
	}
	
	/**
	 * Hides the progress panel, starts the blinking label, checks connectivity, and starts loading
	 * every preview image.
	 */
	private void initializeLogic() {
		progresslinear.setVisibility(View.GONE);
		// Fades the label from transparent to opaque over 1000 ms after a 100 ms offset, then
		// plays back in reverse forever, so one full blink lasts about two seconds.
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		 animation.setDuration(1000);
		 animation.setStartOffset(100);
		 animation.setRepeatMode(Animation.REVERSE);
		 animation.setRepeatCount(Animation.INFINITE);
		kedip.startAnimation(animation);
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		 // No active network counts as offline, and so does a network that exists but is neither
		 // connected nor connecting.
		 connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
		
		if (!connected) {
			
			dia.setTitle("Hai Boss Ku😭");
			
			dia.setMessage("Kamu Sedang Offline, Cek Internet Kamu?");
			            dia.setPositiveButton("Ok", new DialogInterface.OnClickListener()
			                 
			                 { 
			
			                        // Pressing OK checks the network again. If it is still
			                        // offline, finishAffinity closes this activity and the ones
			                        // below it in the task; if it is online, the dialog simply
			                        // closes and the screen stays.
			                        public void onClick(DialogInterface dialog,int which)
			                            
			                            {
			                                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			                                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			                                    connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
			
			                                    if (!connected) {
			                                               
			                                               finishAffinity();  
			                                               }
			                                    
			                            }
			
			                     });
			
			        // Not cancelable, so the back key or a tap outside cannot dismiss the dialog;
			        // only OK, which runs the recheck, can.
			        dia.setCancelable(false);
			          dia.create().show();                           
		}
		
		((ClipboardManager)getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("clipboard", "HAYABUSA"));
		// Glide loads each preview asynchronously and puts it in its view when ready; network
		// failures do not stop this method. Each clipboard write between these groups replaces the
		// previous one, so only the last label is on the clipboard once the method returns.
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Hayabusa/Ori.png?raw=true")).into(hayabusa_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Hayabusa/Elite.png?raw=true")).into(hayabusa_elite);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Hayabusa/Starlight-1.png?raw=true")).into(hayabusa_starligh_1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Hayabusa/Starlight-2.png?raw=true")).into(hayabusa_starlight_2);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Hayabusa/Epic.png?raw=true")).into(hayabusa_epic);
		((ClipboardManager)getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("clipboard", "LANCELOT"));
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Lancelot/Ori.png?raw=true")).into(lancelot_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Lancelot/Zodiac.png?raw=true")).into(lancelot_zodiac);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Lancelot/Epic.png?raw=true")).into(lancelot_epic);
		((ClipboardManager)getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("clipboard", "LING"));
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Ling/Ori.png?raw=true")).into(ling_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Ling/Starlight.png?raw=true")).into(ling_starlight);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Ling/Epic.png?raw=true")).into(ling_epic);
		((ClipboardManager)getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("clipboard", "HELCURT"));
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Helcurt/Ori.png?raw=true")).into(helcurt_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Helcurt/Elite.png?raw=true")).into(helcurt_elite);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Helcurt/Zodiac.png?raw=true")).into(helcurt_zodiac);
		((ClipboardManager)getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("clipboard", "HANZO"));
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Hanzo/Ori.png?raw=true")).into(hanzo_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Hanzo/Spesial.png?raw=true")).into(hanzo_spesial);
		((ClipboardManager)getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("clipboard", "GUSION"));
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Gusion/gs_ori.png?raw=true")).into(gs_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Gusion/gs_elite.png?raw=true")).into(gs_elite);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Gusion/gs_starlight.png?raw=true")).into(gs_starlight);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Gusion/gs_spesial.png?raw=true")).into(gs_spesial);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Gusion/gs_venom.png?raw=true")).into(gs_epic);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Gusion/gs_kof.png?raw=true")).into(gs_kof);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Gusion/gs_legend.png?raw=true")).into(gs_legends);
		((ClipboardManager)getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("clipboard", "FANNY"));
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Fanny/fanny_ori.png?raw=true")).into(fanny_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Fanny/fanny_elite.png?raw=true")).into(fanny_elite);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Fanny/fanny_season.png?raw=true")).into(fanny_season);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Fanny/fanny_starlight.png?raw=true")).into(fanny_starlight);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Fanny/fanny_spesial.png?raw=true")).into(fanny_spesial);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Fanny/fanny_lightborn.png?raw=true")).into(fanny_lightborn);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/TBI-ML/blob/master/Skin/Fanny/fanny_epic.png?raw=true")).into(fanny_epic);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A cancelled Timer discards its scheduled tasks and cannot be used again, which is why
		// this happens only as the activity is destroyed.
		_timer.cancel();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		
		// No request code has handling, so every result falls through to the empty default.
		switch (_requestCode) {
			
			default:
			break;
		}
	}
	
	
	/**
	 * Background download: takes a URL, reports whole-number percentages, and returns "" on
	 * success or error text on failure. Its result decides whether the extract dialog appears.
	 */
	private class DownloadTask extends AsyncTask<String, Integer, String> {
		
		// Each download keeps its own zip path, so its dialog unzips the file that it wrote
		private String path = "";
		
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before the background work, so the panel and the waiting text
			// are visible before any bytes arrive.
			progresslinear.setVisibility(View.VISIBLE);
			textview2.setText("Tunggu...");
		}
		
		@Override
		protected String doInBackground(String... params) {
			InputStream input = null;
			OutputStream output = null;
			
			try {
				// The guessed name goes into a shared field, and the local zip path below is built
				// from it.
				filename = URLUtil.guessFileName(params[0], null, null);
				URL url = new URL(params[0]);
				URLConnection conn = url.openConnection();
				
				// Non-HTTP URLs, such as file URLs, fail here; the IOException handler below turns
				// the message into the result.
				if (!(conn instanceof HttpURLConnection))
				throw new IOException("URL is not an Http URL");
				
				
				HttpURLConnection httpConn = (HttpURLConnection) conn;
				httpConn.setAllowUserInteraction(false);
				// Redirects are followed within the same protocol; HttpURLConnection does not
				// follow a redirect that switches between http and https.
				httpConn.setInstanceFollowRedirects(true);
				httpConn.setRequestMethod("GET");
				httpConn.connect();
				
				// Only status 200 is accepted. Any other code leaves input null, so the early
				// return below sends back the error text with nothing written to disk.
				if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					input = httpConn.getInputStream();
					
					// getContentLength returns -1 when the length is unknown or too large for an
					// int, and the size > 0 check in the loop then skips progress updates.
					size = httpConn.getContentLength();
				} else {
					result = "There was an error";
				}
				
				
				if (input == null) {
					return result;
				}
				// The zip goes to the Download folder at the external storage root under the
				// guessed name. Each task keeps this path in its own field, so the confirm dialog
				// extracts this task's file.
				path = FileUtil.getExternalStorageDir().concat("/Download/".concat(filename));
				FileUtil.writeFile(path, "");
				File myfile = new File(path);
				// The file stream starts at the beginning, so a file of the same name from an
				// earlier download is overwritten.
				output = new FileOutputStream(myfile);
				
				try {
					
					sumCount = 0;
					byte[] buffer = new byte[1024];
					int length;
					
					// Copies in 1 KB chunks until read returns -1 at the end of the stream, adding
					// each chunk's length to the running byte count.
					while ((length = input.read(buffer)) != -1) {
						output.write(buffer, 0, length);
						sumCount += length ;
						
						if (size > 0) {
							// Percentage of bytes written, for example 512000 of 2048000 bytes
							// gives round(25.0) = 25.
							publishProgress((int) Math.round(sumCount * 100 / size));
						}
					}
					
				} finally {
					// Closing in finally releases the file even when a read or write throws; the
					// exception still reaches the handlers below.
					output.close();
				}
				
				// Clears any error left in the shared field by an earlier run, because the empty
				// string is what onPostExecute treats as success.
				result = "";
				input.close();
				
			} catch (MalformedURLException e) {
				// Any failure sets the result to the exception's text. A null message also counts
				// as failure, because "".equals(null) is false.
				result = e.getMessage();
			} catch (IOException e) {
				result = e.getMessage();
			} catch (Exception e) {
				result = e.toString();
			}
			
			return result;
		}
		
		@Override
		protected void onProgressUpdate(Integer... values) {
			// Several publishProgress calls can arrive in one batch, so only the last and newest
			// value is shown.
			textview2.setText(values[values.length - 1] + "% Sabar Boss Ku🙏");
			progressbar1.setProgress(values[values.length - 1]);
		}
		
		@Override
		protected void onPostExecute(String result) {
			// The result is toasted in every case, including an empty toast on success, before the
			// panel is hidden.
			showMessage(result);
			progresslinear.setVisibility(View.GONE);
			// Any non-empty result stops here, so no extract dialog appears and any partial file
			// stays on disk.
			if (!"".equals(result)) {
				return;
			}
			diag.setTitle("Hai Boss Ku😎");
			diag.setMessage("Proses File Telah Berhasil, Tekan Ok Untuk Melanjutkan?");
			diag.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
					// Fixed extraction folder under the external storage root, recomputed each
					// time OK is pressed.
					path2 = FileUtil.getExternalStorageDir().concat("/android/data/com.mobile.legends/files/dragon2017/assets/");
					// The && short-circuits, so the zip is deleted only after extraction succeeds
					// and only while the file still exists. A failed extraction has already shown
					// its error in _UnZip and leaves the zip in place.
					if (_UnZip(path, path2) && FileUtil.isFile(path)) {
						
						FileUtil.deleteFile(path);
						SketchwareUtil.showMessage(getApplicationContext(), "SUKSES BOSS KU😎");
					}
				}
			});
			diag.create().show();
		}
	}
	
	
	/**
	 * Streams the zip entries in order and rebuilds the tree under the target folder. Directories
	 * are created, files get their parent folders created and are then written, and entries that
	 * resolve outside the target are skipped. Returns true after the last entry, or false after
	 * the first IOException, which has already been shown as a toast.
	 */
	private boolean _UnZip(final String _zipFile, final String _targetFolder) {
		ZipEntry zEntry;
		try (ZipInputStream zipIs = new ZipInputStream(new FileInputStream(_zipFile))) {
			File targetDir = new File(_targetFolder);
			while ((zEntry = zipIs.getNextEntry()) != null) {
				String nameOfFile = zEntry.getName();
				// skip entries that would resolve outside the target folder
				if (!new File(targetDir, nameOfFile).getCanonicalPath().startsWith(targetDir.getCanonicalPath() + File.separator)) {
					continue;
				}
				if (zEntry.isDirectory()) {
					mkdirs(targetDir, nameOfFile);
					continue;
				}
				// Parent folders are created before writing, because a FileOutputStream cannot
				// create missing directories. Zips need not list directory entries before the
				// files inside them.
				String dir = dirpart(nameOfFile);
				if (dir != null)
				mkdirs(targetDir, dir);
				extractFile(zipIs, targetDir, nameOfFile);
			}
		} catch (IOException e) {
			e.printStackTrace();
			showMessage(e.toString());
			return false;
		}
		return true;
	}
	/**
	 * Returns everything before the last separator, or null when there is none. For example
	 * "a/b/c.png" gives "a/b" and "c.png" gives null. On Android the separator is '/', which
	 * matches zip entry names.
	 */
	private static String dirpart(final String name) {
		int s = name.lastIndexOf(File.separatorChar);
		return s == -1 ? null : name.substring(0, s);
	}
	/**
	 * Copies the current zip entry to targetDir/name in 4 KB chunks, replacing any existing file.
	 * ZipInputStream.read returns -1 at the end of the current entry, so the loop never reads into
	 * the next one, and the stream stays open for the caller.
	 */
	private static void extractFile(final ZipInputStream zipIn,
	final File targetDir, final String name) throws IOException {
		final byte[] buffer = new byte[4096];
		File outFile = new File(targetDir, name);
		try (BufferedOutputStream outPut = new BufferedOutputStream(
		new FileOutputStream(outFile))) {
			int n;
			while ((n = zipIn.read(buffer)) != -1) {
				outPut.write(buffer, 0, n);
			}
		}
	}
	/**
	 * Creates the folder and any missing parents; an existing folder is left as it is.
	 */
	private static void mkdirs(final File targetDir, final String name) {
		File makeDir = new File(targetDir, name);
		if (!makeDir.exists())
		makeDir.mkdirs();
	}
	private void _extra() {
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast shown through the application context, so it does not depend on this
		// activity's window.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Y coordinate of the view's top-left corner within its window.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the current display density, for example 16 dp at density 2.0
		// gives 32.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width of the current display metrics in pixels, which depends on orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
