/*
 * Shows a screen of emote thumbnails. Tapping one downloads a matching zip over HTTP, and after a
 * confirmation the zip is extracted into a fixed folder under external storage and then deleted.
 * onCreate binds the views and wires the click handlers through initialize, then runs
 * initializeLogic, either straight away when storage permissions are not denied or after the
 * permission request returns. initializeLogic starts a blinking label, checks connectivity,
 * attaches the press animation to button1 and loads every thumbnail. A DownloadTask reports
 * percentages to the progress panel, and its OK dialog calls _UnZip, which checks each entry path
 * with isInsideDir before writing it through mkdirs and extractFile.
 */
package com.cyromex.lv;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.ClipData;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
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

/**
 * Activity fields hold the bound views, two dialog builders and the download state that each
 * DownloadTask writes from its worker thread and reads back on the UI thread.
 */
public class EmotActivity extends AppCompatActivity {
	
	/**
	 * Runs the delayed second step of each press animation scheduled by _Klik, on its own
	 * background thread.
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
	private Button button1;
	private TextView textview3;
	private Button button2;
	private HorizontalScrollView hscroll1;
	private Button button3;
	private HorizontalScrollView hscroll3;
	private HorizontalScrollView hscroll2;
	private LinearLayout linear3;
	private ImageView alter_ego;
	private ImageView aura;
	private ImageView bigethron_alpha;
	private ImageView evos;
	private ImageView genflix;
	private ImageView rrq;
	private LinearLayout linear5;
	private ImageView aldous_escape;
	private ImageView chou_fight;
	private ImageView chou_kick;
	private ImageView gs_kof;
	private ImageView gs_love;
	private LinearLayout linear4;
	private ImageView guin_energetic;
	private ImageView guin_punch;
	private ImageView karina;
	private ImageView kufra_romance;
	private ImageView layla_heart;
	
	/**
	 * dia is configured only for the offline warning, while diag is reconfigured by every
	 * successful DownloadTask before each create().
	 */
	private AlertDialog.Builder dia;
	private AlertDialog.Builder diag;
	private RequestNetwork net;
	private FirebaseStorage _firebase_storage = FirebaseStorage.getInstance();
	private FirebaseAuth auth;
	
	/**
	 * Holds the most recently scheduled press step, so that ACTION_UP can cancel a shrink step
	 * that has not run yet; each touch overwrites it.
	 */
	private TimerTask timerTask;
	
	/**
	 * Set from the active network state in initializeLogic, and set again when Ok is pressed in
	 * the offline dialog.
	 */
	private boolean connected = false;
	/**
	 * Target folder for extraction, assigned when the user confirms a finished download.
	 */
	private String path2 = "";
	private String filename = "";
	/**
	 * An empty string signals a finished download; any other value is error text that
	 * onPostExecute shows as a toast.
	 */
	private String result = "";
	private String myurl = "";
	private String vName = "";
	private String versionName = "";
	/**
	 * Content length in bytes of the current download; getContentLength gives -1 when the server
	 * sends none, and then no progress is published.
	 */
	private double size = 0;
	/**
	 * Bytes written so far for the current download, used as the numerator of the percentage.
	 */
	private double sumCount = 0;
	
	private StorageReference fbs = _firebase_storage.getReference("storage");
	private RequestNetwork.RequestListener _net_request_listener;
	private OnProgressListener _fbs_upload_progress_listener;
	private OnProgressListener _fbs_download_progress_listener;
	private OnSuccessListener<UploadTask.TaskSnapshot> _fbs_upload_success_listener;
	private OnSuccessListener<FileDownloadTask.TaskSnapshot> _fbs_download_success_listener;
	private OnSuccessListener _fbs_delete_success_listener;
	private OnFailureListener _fbs_failure_listener;
	private OnCompleteListener<AuthResult> _auth_create_user_listener;
	private OnCompleteListener<AuthResult> _auth_sign_in_listener;
	private OnCompleteListener<Void> _auth_reset_password_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.emot);
		initialize(_savedInstanceState);
		// Both permissions must be anything other than denied for initializeLogic to run now;
		// otherwise the request with code 1000 is answered in onRequestPermissionsResult.
		if (ContextCompat.checkSelfPermission(EmotActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(EmotActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) {
			initializeLogic();
		}
		else {
			ActivityCompat.requestPermissions(EmotActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)  {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			// initializeLogic runs for request 1000 whatever grantResults contain, so the screen
			// setup happens once the permission dialog closes.
			case 1000:
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
	/**
	 * Binds every view by id and attaches the click listeners; it must run before initializeLogic,
	 * which uses progresslinear, kedip, dia and the image views found here.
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
		button1 = (Button) findViewById(R.id.button1);
		textview3 = (TextView) findViewById(R.id.textview3);
		button2 = (Button) findViewById(R.id.button2);
		hscroll1 = (HorizontalScrollView) findViewById(R.id.hscroll1);
		button3 = (Button) findViewById(R.id.button3);
		hscroll3 = (HorizontalScrollView) findViewById(R.id.hscroll3);
		hscroll2 = (HorizontalScrollView) findViewById(R.id.hscroll2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		alter_ego = (ImageView) findViewById(R.id.alter_ego);
		aura = (ImageView) findViewById(R.id.aura);
		bigethron_alpha = (ImageView) findViewById(R.id.bigethron_alpha);
		evos = (ImageView) findViewById(R.id.evos);
		genflix = (ImageView) findViewById(R.id.genflix);
		rrq = (ImageView) findViewById(R.id.rrq);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		aldous_escape = (ImageView) findViewById(R.id.aldous_escape);
		chou_fight = (ImageView) findViewById(R.id.chou_fight);
		chou_kick = (ImageView) findViewById(R.id.chou_kick);
		gs_kof = (ImageView) findViewById(R.id.gs_kof);
		gs_love = (ImageView) findViewById(R.id.gs_love);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		guin_energetic = (ImageView) findViewById(R.id.guin_energetic);
		guin_punch = (ImageView) findViewById(R.id.guin_punch);
		karina = (ImageView) findViewById(R.id.karina);
		kufra_romance = (ImageView) findViewById(R.id.kufra_romance);
		layla_heart = (ImageView) findViewById(R.id.layla_heart);
		dia = new AlertDialog.Builder(this);
		diag = new AlertDialog.Builder(this);
		net = new RequestNetwork(this);
		auth = FirebaseAuth.getInstance();
		
		// Each click stores a zip URL in myurl and starts a new DownloadTask, because one
		// AsyncTask instance can execute only once; execute queues tasks on AsyncTask's default
		// serial executor.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//icon Backup
				myurl = "https://files.example/emot-pack/blob/master/Backup/Emot.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		alter_ego.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//Full Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/Full%20Sound/Alter%20Igo.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		aura.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//Full Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/Full%20Sound/Aura.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		bigethron_alpha.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//Full Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/Full%20Sound/Bigethron%20Alpha.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		evos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//Full Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/Full%20Sound/Evos.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		genflix.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//Full Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/Full%20Sound/Genflix.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		rrq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//Full Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/Full%20Sound/RRQ.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		aldous_escape.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//No Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/No%20Sound/aldous_escape.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		chou_fight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//No Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/No%20Sound/Chou%20Fight.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		chou_kick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//No Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/No%20Sound/Chou%20Kick.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		gs_kof.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//No Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/No%20Sound/Gs%20Kof.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		gs_love.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//No Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/No%20Sound/Gs%20Love.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		guin_energetic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//No Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/No%20Sound/Guin%20Energetic.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		guin_punch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//No Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/No%20Sound/Guin%20Punch.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		karina.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//No Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/No%20Sound/Karina.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		kufra_romance.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//No Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/No%20Sound/Kufra%20Romance.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		layla_heart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//No Sound
				myurl = "https://files.example/emot-pack/blob/master/Emot/No%20Sound/Layla%20Heart.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		_net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_fbs_upload_progress_listener = new OnProgressListener<UploadTask.TaskSnapshot>() {
			@Override
			public void onProgress(UploadTask.TaskSnapshot _param1) {
				double _progressValue = (100.0 * _param1.getBytesTransferred()) / _param1.getTotalByteCount();
				
			}
		};
		
		_fbs_download_progress_listener = new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
			@Override
			public void onProgress(FileDownloadTask.TaskSnapshot _param1) {
				double _progressValue = (100.0 * _param1.getBytesTransferred()) / _param1.getTotalByteCount();
				
			}
		};
		
		_fbs_upload_success_listener = new OnSuccessListener<UploadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(UploadTask.TaskSnapshot _param1) {
				final String _downloadUrl = _param1.getDownloadUrl().toString();
				
			}
		};
		
		_fbs_download_success_listener = new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(FileDownloadTask.TaskSnapshot _param1) {
				long _totalByteCount = _param1.getTotalByteCount();
				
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
				final String _message = _param1.getMessage();
				
			}
		};
		
		_auth_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_auth_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_auth_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				
			}
		};
	}
	
	private void initializeLogic() {
		// The progress panel stays hidden until a DownloadTask's onPreExecute shows it.
		progresslinear.setVisibility(View.GONE);
		// Fades kedip from transparent to opaque in 1000 ms passes after a 100 ms offset; REVERSE
		// makes every other pass fade back out, and INFINITE keeps it blinking.
		AlphaAnimation heartbeat = new AlphaAnimation(0.0f, 1.0f);
		heartbeat .setDuration(1000);
		heartbeat .setStartOffset(100);
		heartbeat .setRepeatMode(Animation.REVERSE);
		heartbeat .setRepeatCount(Animation.INFINITE);
		kedip.startAnimation(heartbeat);
		// Code To Check Internet Connections Active Or Not
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, and the null check below
		// counts that as offline.
		NetworkInfo info = cm.getActiveNetworkInfo();
		// test for connection
		connected = info != null
		&&
		info.isConnectedOrConnecting();
		// The warning cannot be cancelled, so Ok is its only exit; Ok checks the network again and
		// calls finishAffinity to close every activity of the task if it is still down, otherwise
		// the dialog simply closes.
		if (!connected) {
			dia.setTitle("Hai Boss Ku😭");
			dia.setMessage("Kamu Sedang Offline, Cek Internet Kamu?");
			dia.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// Check the connection again; close the app if still offline
					ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo info = cm.getActiveNetworkInfo();
					// test for connection
					connected = info != null
					&&
					info.isConnectedOrConnecting();
					if (!connected) {
						finishAffinity();
					}
				}
			});
			
			dia.setCancelable(false);
			dia.create().show();
		}
		// The press effect is attached only to button1; the image views keep their plain click
		// behavior.
		_Klik(button1);
		ClipboardManager clipboard = (ClipboardManager) 
		getSystemService(Context.CLIPBOARD_SERVICE);
		// Sets the primary clip to a text label; the second clip set below replaces it, so after
		// setup the clipboard holds the last label.
		ClipData clip = ClipData.newPlainText("clipboard", "FULL SOUND");
		clipboard.setPrimaryClip(clip);
		// Glide loads each thumbnail asynchronously with the application context, which ties the
		// requests to the application's lifecycle, not to this activity's.
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/Full%20Sound/Foto/Alter%20Ego.png?raw=true")).into(alter_ego);
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/Full%20Sound/Foto/Aura.png?raw=true")).into(aura);
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/Full%20Sound/Foto/Bigethron%20Alpha.png?raw=true")).into(bigethron_alpha);
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/Full%20Sound/Foto/Evos.png?raw=true")).into(evos);
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/Full%20Sound/Foto/Genflix.png?raw=true")).into(genflix);
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/Full%20Sound/Foto/RRQ.png?raw=true")).into(rrq);
		ClipboardManager clipboard1 = (ClipboardManager) 
		getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip1 = ClipData.newPlainText("clipboard", "NO SOUND");
		clipboard1.setPrimaryClip(clip1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/No%20Sound/Foto/Aldous%20escape.png?raw=true")).into(aldous_escape);
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/No%20Sound/Foto/Chou%20Fight.png?raw=true")).into(chou_fight);
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/No%20Sound/Foto/Chou%20Kick.png?raw=true")).into(chou_kick);
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/No%20Sound/Foto/Gs%20Kof.png?raw=true")).into(gs_kof);
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/No%20Sound/Foto/Gs%20Love.png?raw=true")).into(gs_love);
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/No%20Sound/Foto/Guin%20Energetic.png?raw=true")).into(guin_energetic);
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/No%20Sound/Foto/Guin%20Puch.png?raw=true")).into(guin_punch);
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/No%20Sound/Foto/Karina.png?raw=true")).into(karina);
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/No%20Sound/Foto/Kufra%20Romance.png?raw=true")).into(kufra_romance);
		Glide.with(getApplicationContext()).load(Uri.parse("https://files.example/emot-pack/blob/master/Emot/No%20Sound/Foto/Layla-Hert.png?raw=true")).into(layla_heart);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the timer discards any press step still queued, so none runs on views after
		// the activity is destroyed.
		_timer.cancel();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Downloads one zip to external /Download/ on a worker thread while progresslinear shows
	 * progress. filename, size, sumCount and result are activity fields, so a later task
	 * overwrites the values of an earlier one; path is the task's own.
	 */
	private class DownloadTask extends AsyncTask<String, Integer, String> {
		// Each download keeps its own zip path, so its dialog unzips the file that it wrote
		private String path = "";
		
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground, so the panel and the waiting text are
			// visible before any bytes arrive.
			progresslinear.setVisibility(View.VISIBLE);
			textview2.setText("Tunggu...");
		}
		
		@Override
		protected String doInBackground(String... params) {
			try {
				// guessFileName takes the saved name from the URL, and that name also becomes the
				// file name under the Download folder.
				filename = URLUtil.guessFileName(params[0], null, null);
				URL url = new URL(params[0]);
				URLConnection urlConnection = url.openConnection();
				// Opening an http or https URL yields an HttpURLConnection; any other scheme ends
				// here with an IOException whose message becomes result.
				if (!(urlConnection instanceof HttpURLConnection)) {
					throw new IOException("URL is not an Http URL");
				}
				HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
				httpURLConnection.setAllowUserInteraction(false);
				// Redirects are followed, so a URL that answers with a redirect still reaches the
				// file's bytes.
				httpURLConnection.setInstanceFollowRedirects(true);
				httpURLConnection.setRequestMethod("GET");
				httpURLConnection.connect();
				InputStream inputStream = null;
				OutputStream outputStream = null;
				// Only a 200 response opens the body; any other code leaves inputStream null, so
				// the method returns the error text without creating a file.
				if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					inputStream = httpURLConnection.getInputStream();
					size = httpURLConnection.getContentLength();
				}
				else {
					result = "There was an error";
				}
				if (inputStream == null) {
					return result;
				}
				path = FileUtil.getExternalStorageDir().concat("/Download/".concat(filename));
				FileUtil.writeFile(path, "");
				File file = new File(path);
				// FileOutputStream truncates any existing file at path, so downloading the same
				// name again replaces the old zip.
				outputStream = new FileOutputStream(file);
				try {
					// Reset at the start of each transfer so the percentages of this download
					// begin at 0.
					sumCount = 0;
					byte[] b = new byte[1024];
					int val;
					while ((val = inputStream.read(b)) != -1) {
						outputStream.write(b, 0, val);
						sumCount = sumCount + val;
						if (size > 0) {
							// Worked example: with size 2048 and sumCount 1024 after the first
							// chunk, 1024*100/2048 gives 50.0, so 50 is published; the division is
							// done in double and then rounded.
							publishProgress((int) Math.round(sumCount*100/size));
						}
					}
				} finally {
					// The finally block closes the file even when a read or write throws; the
					// exception then reaches the catches below and its message becomes result.
					outputStream.close();
				}
				// An empty result is what onPostExecute takes as success.
				result = "";
				inputStream.close();
			}
			catch (final MalformedURLException e) {
				result = e.getMessage();
			}
			catch (final IOException e) {
				result = e.getMessage();
			}
			catch (final Exception e) {
				// Any other exception is turned into text with toString, which keeps the exception
				// class name in the message.
				result = e.toString();
			}
			return result;
		}
		
		@Override
		protected void onProgressUpdate(Integer... values) {
			// Only the last of the batched values is used, so the text and the bar always show the
			// same percentage.
			textview2.setText(values[values.length-1] + "% Sabar Boss Ku🙏");
			progressbar1.setProgress(values[values.length-1].intValue());
		}
		
		@Override
		protected void onPostExecute(String result) {
			// showMessage runs for every outcome, with the error text on failure and the empty
			// result on success.
			showMessage(result);
			progresslinear.setVisibility(View.GONE);
			// The confirmation dialog is built only when the download succeeded (an empty result).
			if (!"".equals(result)) {
				return;
			}
			// diag is shared by all tasks; every success sets its title, message and listener
			// again before create builds a new dialog.
			diag.setTitle("Hai Boss Ku😎");
			diag.setMessage("Proses File Telah Berhasil, Tekan Ok Untuk Melanjutkan?");
			diag.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// The target is a fixed folder under external storage. path is this task's own,
					// so this unzips the file that this download wrote.
					path2 = FileUtil.getExternalStorageDir().concat("/android/data/com.mobile.legends/files/dragon2017/assets/");
					// The zip is deleted and the success toast shown only if _UnZip succeeded and a
					// file exists at path.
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
	 * Animates one float property from its current value to _value over _dur milliseconds. _view
	 * must expose a setter for the named property.
	 */
	private void _Anim (final View _view, final String _property, final double _value, final double _dur) {
		ObjectAnimator anim = new ObjectAnimator();
		anim.setTarget(_view);
		anim.setPropertyName(_property);
		anim.setFloatValues((float)_value);
		// _dur is cast to long, which drops any fraction: 70.9 becomes a 70 ms animation.
		anim.setDuration((long)_dur);
		anim.start();
		anim.setInterpolator(new LinearInterpolator());
		anim.start();
	}
	
	
	/**
	 * Gives a view a two-step press effect. On touch down it shrinks to 0.9 with elevation 5 over
	 * 70 ms, and a timer then settles it at 0.88 with elevation 1. On release it grows to 1.1 with
	 * elevation 40, and after 100 ms it settles at 1 with elevation 25. Returning false leaves the
	 * event unconsumed, so the view's own click listener still fires.
	 */
	private void _Klik (final View _view) {
		_view.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					
					case MotionEvent.ACTION_DOWN:
					{
						_Anim(_view, "elevation", 5, 70);
						_Anim(_view, "scaleX", 0.9, 70);
						_Anim(_view, "scaleY", 0.9, 70);
						// Timer threads must not touch views, so each delayed step posts its
						// animations back with runOnUiThread.
						timerTask = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										_Anim(_view, "elevation", 1, 100);
										_Anim(_view, "scaleX", 0.88, 100);
										_Anim(_view, "scaleY", 0.88, 100);
									}
								});
							}
						};
						_timer.schedule(timerTask, 70);
						break;
					}
					case MotionEvent.ACTION_UP:
					{
						// Cancelling the pending shrink step stops it from running after the
						// release animation has started, for example when the finger lifts within
						// 70 ms.
						timerTask.cancel();
						_Anim(_view, "elevation", 40, 100);
						_Anim(_view, "scaleX", 1.1, 100);
						_Anim(_view, "scaleY", 1.1, 100);
						timerTask = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										_Anim(_view, "elevation", 25, 100);
										_Anim(_view, "scaleX", 1, 100);
										_Anim(_view, "scaleY", 1, 100);
									}
								});
							}
						};
						_timer.schedule(timerTask, 100);
						break;
					}
					default:
					break;
				}
				return false;
			}
		});
	}
	
	
	/**
	 * Extracts every entry of _zipFile under _targetFolder. It returns false after showing the
	 * error for any IOException, and true otherwise; try-with-resources closes the zip stream on
	 * both paths.
	 */
	private boolean _UnZip (final String _zipFile, final String _targetFolder) {
		try (ZipInputStream zipinputstream = new ZipInputStream(new FileInputStream(_zipFile))) {
			File targetDir = new File(_targetFolder);
			
			ZipEntry zipentry;
			// getNextEntry also positions the stream at the start of that entry's data, which
			// extractFile then reads to its end.
			while ((zipentry = zipinputstream.getNextEntry()) != null)
			{
				
				String entryName = zipentry.getName();
				
				// The check runs before any directory or file is created for the entry. An
				// escaping entry throws, which the catch below shows and returns as a failure;
				// entries already extracted stay on disk.
				if (!isInsideDir(targetDir, entryName))
				throw new IOException("Entry is outside of the target dir: " + entryName);
				
				if (zipentry.isDirectory())
				mkdirs(targetDir, entryName);
				else
				{
					// Parent folders are created before the file is written, because a file entry
					// can appear without a separate directory entry for its folder.
					String dirName = dirpart(entryName);
					if(dirName != null) mkdirs(targetDir, dirName);
					
					extractFile(zipinputstream, targetDir, entryName);
					
				}
				
			}
			
			}catch (IOException e){
			e.printStackTrace();
			showMessage(e.toString());
			return false;
		}
		return true;
	}
	/**
	 * Resolves both paths to canonical form, which removes .. and follows symbolic links, and adds
	 * a separator to the base before the prefix test. Example: with base /sd/assets, entry ../x
	 * gives /sd/x and fails, entry a/b.png gives /sd/assets/a/b.png and passes, and a sibling
	 * /sd/assets2 fails because the prefix checked is /sd/assets/.
	 */
	private static boolean isInsideDir(File baseDir, String name) throws IOException {
		String basePath = baseDir.getCanonicalPath();
		String targetPath = new File(baseDir, name).getCanonicalPath();
		return targetPath.equals(basePath) || targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
	}
	
	/**
	 * Returns everything before the last separator, or null when the name has none: x/y/z.png
	 * gives x/y, and z.png gives null. Zip names use '/', which is also the separator on Android.
	 */
	private static String dirpart(final String fileName){
		int s = fileName.lastIndexOf( File.separatorChar );
		return s == -1 ? null :  fileName.substring( 0 , s ) ;
	}
	
	/**
	 * Copies the remaining bytes of the current entry in 4096-byte chunks; read returns -1 at the
	 * end of that entry, not of the whole archive. Closing the output does not close the zip
	 * stream, so _UnZip can go on to the next entry. An existing file with the same name is
	 * overwritten.
	 */
	private static void extractFile(ZipInputStream in, File outdir, String name) throws IOException
	{
		byte[] buffer = new byte[4096];
		try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(new File(outdir, name)))) {
			int count = -1;
			while ((count = in.read(buffer)) != -1)
			out.write(buffer, 0, count);
		}
	}
	
	/**
	 * Creates the directory and any missing parents; a folder that cannot be created surfaces as
	 * an IOException when extractFile opens a file inside it.
	 */
	private static void mkdirs(File outdir, String path) {
		File d = new File(outdir, path);
		if (!d.exists())
		d.mkdirs();
	}
	
	private void _extra () {
		
	}
	
	@Deprecated
	public void showMessage(String _s) {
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
	public float getDip(int _input){
		// Converts dp to pixels using this display's density: at a density of 2.0, an input of 10
		// gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
