/*
 * Shows a screen of skin thumbnails in five rows, loads each one from a remote PNG with Glide, and
 * lets a tap on a thumbnail download the matching zip and unpack it into another app's folder on
 * external storage. onCreate binds views and listeners through initialize, then runs
 * initializeLogic at once if storage access is already granted, or else once the permission dialog
 * returns. A tap stores the zip URL in myurl and starts a DownloadTask. That task streams the file
 * into the Download folder on a background thread and reports percentages to progressbar1 and
 * textview2. On success it opens a dialog whose OK button calls _UnZip and then deletes the zip,
 * while entryFile keeps every extracted path inside the target folder.
 */
package com.cyromex.lv;

import android.Manifest;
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

/**
 * Activity holding the thumbnail grid, the download progress panel and the unzip helpers; the
 * activity fields below are shared between the UI thread and each DownloadTask's background
 * thread.
 */
public class TankActivity extends AppCompatActivity {
	
	/**
	 * Cancelled in onDestroy, which ends the timer's background thread together with the activity.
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
	private LinearLayout linear7;
	private ImageView grock_ori;
	private ImageView grock_epic_kumbang;
	private LinearLayout linear6;
	private ImageView atlas_ori;
	private ImageView atlas_elite;
	private LinearLayout linear5;
	private ImageView akai_ori;
	private ImageView akai_epic;
	private LinearLayout linear3;
	private ImageView franco_ori;
	private ImageView franco_masterchef;
	private ImageView franco_starlight;
	private ImageView franco_spesial;
	private ImageView franco_epic;
	private LinearLayout linear4;
	private ImageView khufra_ori;
	private ImageView khufra_elite;
	private ImageView khufra_spesial;
	private ImageView khufra_epic;
	
	private AlertDialog.Builder diag;
	private TimerTask t;
	private RequestNetwork net;
	private FirebaseAuth auth;
	private AlertDialog.Builder dia;
	
	private FirebaseStorage _firebase_storage = FirebaseStorage.getInstance();
	/**
	 * Destination folder for unzipping, set when the OK button of the success dialog is pressed.
	 */
	private String path2 = "";
	/**
	 * Name taken from the last download URL; written on the background thread before the output
	 * path is built.
	 */
	private String filename = "";
	/**
	 * Outcome of the last download: empty on success, otherwise an error text that makes
	 * onPostExecute skip the unzip dialog.
	 */
	private String result = "";
	/**
	 * Zip URL of the last tapped thumbnail; the same string is passed straight to
	 * DownloadTask.execute.
	 */
	private String myurl = "";
	private String vName = "";
	private String versionName = "";
	/**
	 * Content length reported by the server, or -1 when unknown, which turns off percentage
	 * updates.
	 */
	private double size = 0;
	/**
	 * Bytes copied so far in the current download; reset to 0 before each copy loop so percentages
	 * restart from zero.
	 */
	private double sumCount = 0;
	/**
	 * Result of the latest network check in initializeLogic or in the offline dialog's OK button.
	 */
	private boolean connected = false;
	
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
		// The layout must be set before initialize, since findViewById only resolves views from
		// the content view.
		setContentView(R.layout.tank);
		initialize(_savedInstanceState);
		// Either permission missing triggers one request for both, so the user sees a single
		// dialog.
		if (ContextCompat.checkSelfPermission(this,
						Manifest.permission.READ_EXTERNAL_STORAGE) !=
				PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			// Request code 1000 must match the case in onRequestPermissionsResult, or
			// initializeLogic would never run on first launch.
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
							Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
		else {
			// Permissions already granted, so setup runs straight away with no dialog.
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			// initializeLogic runs once the permission dialog returns, whatever the grantResults
			// hold; other request codes are ignored.
			case 1000:
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
	/**
	 * Binds every view by id and attaches all listeners; it must run before initializeLogic, which
	 * uses kedip, progresslinear and the image views.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		kedip = findViewById(R.id.kedip);
		progresslinear = findViewById(R.id.progresslinear);
		vscroll1 = findViewById(R.id.vscroll1);
		progressbar2 = findViewById(R.id.progressbar2);
		progressbar1 = findViewById(R.id.progressbar1);
		textview2 = findViewById(R.id.textview2);
		linear2 = findViewById(R.id.linear2);
		button5 = findViewById(R.id.button5);
		hscroll5 = findViewById(R.id.hscroll5);
		button4 = findViewById(R.id.button4);
		hscroll4 = findViewById(R.id.hscroll4);
		button3 = findViewById(R.id.button3);
		hscroll3 = findViewById(R.id.hscroll3);
		button1 = findViewById(R.id.button1);
		hscroll1 = findViewById(R.id.hscroll1);
		button2 = findViewById(R.id.button2);
		hscroll2 = findViewById(R.id.hscroll2);
		linear7 = findViewById(R.id.linear7);
		grock_ori = findViewById(R.id.grock_ori);
		grock_epic_kumbang = findViewById(R.id.grock_epic_kumbang);
		linear6 = findViewById(R.id.linear6);
		atlas_ori = findViewById(R.id.atlas_ori);
		atlas_elite = findViewById(R.id.atlas_elite);
		linear5 = findViewById(R.id.linear5);
		akai_ori = findViewById(R.id.akai_ori);
		akai_epic = findViewById(R.id.akai_epic);
		linear3 = findViewById(R.id.linear3);
		franco_ori = findViewById(R.id.franco_ori);
		franco_masterchef = findViewById(R.id.franco_masterchef);
		franco_starlight = findViewById(R.id.franco_starlight);
		franco_spesial = findViewById(R.id.franco_spesial);
		franco_epic = findViewById(R.id.franco_epic);
		linear4 = findViewById(R.id.linear4);
		khufra_ori = findViewById(R.id.khufra_ori);
		khufra_elite = findViewById(R.id.khufra_elite);
		khufra_spesial = findViewById(R.id.khufra_spesial);
		khufra_epic = findViewById(R.id.khufra_epic);
		// Builder reused by every DownloadTask for its success dialog, so each show call reflects
		// the title, message and button set just before it.
		diag = new AlertDialog.Builder(this);
		net = new RequestNetwork(this);
		auth = FirebaseAuth.getInstance();
		// Builder used only for the offline warning in initializeLogic.
		dia = new AlertDialog.Builder(this);
		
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
		
		grock_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Each thumbnail handler follows this pattern: set myurl to its zip and start a
				// new DownloadTask, since an AsyncTask instance can only be executed once.
				myurl = "https://skins.example/repo/blob/master/Skin/Grock/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		grock_epic_kumbang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/repo/blob/master/Skin/Grock/Epic%20Kumbang.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		atlas_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/repo/blob/master/Skin/Atlas/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		atlas_elite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/repo/blob/master/Skin/Atlas/Elite.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		akai_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/repo/blob/master/Skin/Akai/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		akai_epic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/repo/blob/master/Skin/Akai/Epic.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		franco_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/repo/blob/master/Skin/Franco/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		franco_masterchef.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/repo/blob/master/Skin/Franco/Master%20Chef.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		franco_starlight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/repo/blob/master/Skin/Franco/Starlight.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		franco_spesial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/repo/blob/master/Skin/Franco/Spesial.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		franco_epic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/repo/blob/master/Skin/Franco/Epic.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		khufra_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/repo/blob/master/Skin/Khufra/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		khufra_elite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/repo/blob/master/Skin/Khufra/Elite.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		khufra_spesial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/repo/blob/master/Skin/Khufra/Spesial.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		khufra_epic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/repo/blob/master/Skin/Khufra/Epic.zip?raw=true";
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
				String _downloadUrl = _param1.getDownloadUrl().toString();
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
				String _message = _param1.getMessage();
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
	
	/**
	 * Hides the progress panel, starts the blinking label, warns when offline, and loads all
	 * fifteen thumbnails.
	 */
	private void initializeLogic() {
		// The progress panel stays hidden until a DownloadTask's onPreExecute shows it.
		progresslinear.setVisibility(View.GONE);
		final Animation animation = new AlphaAnimation(0, 1); // Fade from invisible to fully visible
		animation.setDuration(1000); // One second per fade
		animation.setStartOffset(100); // Start animation after this offset
		animation.setRepeatMode(Animation.REVERSE); // Each repetition runs in the opposite direction
		animation.setRepeatCount(Animation.INFINITE); // Blink forever
		kedip.startAnimation(animation);
		// getActiveNetworkInfo returns null when no network is active, so the null check comes
		// before isConnectedOrConnecting.
		ConnectivityManager conn = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conn.getActiveNetworkInfo();
		connected = netInfo != null && netInfo.isConnectedOrConnecting();
		if (!connected) {
			dia.setTitle("Hai Boss Ku😭");
			dia.setMessage("Kamu Sedang Offline, Cek Internet Kamu?");
			// OK checks the network again: if a connection came up meanwhile the dialog just
			// closes, otherwise finishAffinity closes this activity and those below it in the
			// task.
			dia.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					ConnectivityManager conn = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo netInfo = conn.getActiveNetworkInfo();
					connected = netInfo != null && netInfo.isConnectedOrConnecting();
					if (!connected) {
						finishAffinity();
					}
				}
			});
			// Not cancelable, so back or an outside tap cannot dismiss the warning without that
			// second check.
			dia.setCancelable(false);
			dia.create().show();
		}
		ClipboardManager clipboard = (android.content.ClipboardManager)getSystemService(
				Context.CLIPBOARD_SERVICE);
		android.content.ClipData clip = ClipData.newPlainText("clipboard", "GROCK");
		clipboard.setPrimaryClip(clip);
		// Glide is tied to the application context, so these loads follow the app's lifecycle
		// instead of this activity's.
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/repo/blob/master/Skin/Grock/Ori.png?raw=true")).into(grock_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/repo/blob/master/Skin/Grock/Epic-Kumbang.png?raw=true")).into(grock_epic_kumbang);
		ClipboardManager clipboard1 = (android.content.ClipboardManager)getSystemService(
				Context.CLIPBOARD_SERVICE);
		android.content.ClipData clip1 = ClipData.newPlainText("clipboard", "ATLAS");
		clipboard1.setPrimaryClip(clip1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/repo/blob/master/Skin/Atlas/Ori.png?raw=true")).into(atlas_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/repo/blob/master/Skin/Atlas/Elite.png?raw=true")).into(atlas_elite);
		ClipboardManager clipboard2 = (android.content.ClipboardManager)getSystemService(
				Context.CLIPBOARD_SERVICE);
		android.content.ClipData clip2 = ClipData.newPlainText("clipboard", "AKAI");
		clipboard2.setPrimaryClip(clip2);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/repo/blob/master/Skin/Akai/Ori.png?raw=true")).into(akai_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/repo/blob/master/Skin/Akai/Epic.png?raw=true")).into(akai_epic);
		ClipboardManager clipboard3 = (android.content.ClipboardManager)getSystemService(
				Context.CLIPBOARD_SERVICE);
		android.content.ClipData clip3 = ClipData.newPlainText("clipboard", "FRANCO");
		clipboard3.setPrimaryClip(clip3);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/repo/blob/master/Skin/Franco/Ori.png?raw=true")).into(franco_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/repo/blob/master/Skin/Franco/Master%20Chef.png?raw=true")).into(franco_masterchef);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/repo/blob/master/Skin/Franco/Starlight.png?raw=true")).into(franco_starlight);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/repo/blob/master/Skin/Franco/Spesial.png?raw=true")).into(franco_spesial);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/repo/blob/master/Skin/Franco/Epic.png?raw=true")).into(franco_epic);
		ClipboardManager clipboard4 = (android.content.ClipboardManager)getSystemService(
				Context.CLIPBOARD_SERVICE);
		android.content.ClipData clip4 = ClipData.newPlainText("clipboard", "KHUFRA");
		clipboard4.setPrimaryClip(clip4);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/repo/blob/master/Skin/Khufra/Ori.png?raw=true")).into(khufra_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/repo/blob/master/Skin/Khufra/Elite.png?raw=true")).into(khufra_elite);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/repo/blob/master/Skin/Khufra/Spesial.png?raw=true")).into(khufra_spesial);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/repo/blob/master/Skin/Khufra/Epic.png?raw=true")).into(khufra_epic);
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the timer thread so it does not outlive the activity.
		_timer.cancel();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		switch (_requestCode) {
			
			default:
			break;
		}
	}
	
	/**
	 * Unpacks every entry of _zipFile under _targetLocation and returns true, or returns false
	 * after toasting the error when any IOException occurs, including an entry that resolves
	 * outside the target. Entries written before the failure stay on disk.
	 */
	private boolean _UnZip (final String _zipFile, final String _targetLocation) {
		try  (
			        FileInputStream fin = new FileInputStream(_zipFile);
			        ZipInputStream zin = new ZipInputStream(fin)) {
			   ZipEntry ze = null;
			   // getNextEntry positions the stream at the next entry's data, so extractFile reads
			   // exactly one entry per loop pass.
			   while ((ze = zin.getNextEntry()) != null) {
			             
			            //create dir if required while unzipping
			            if (ze.isDirectory()) {
			               mkdirs(new File(_targetLocation), ze.getName());
			            } 
			            else {
			               // A file entry such as a/b/c.png needs its parent a/b created first,
			               // because zips do not always list directory entries before their files.
			               String dirpart = dirpart(ze.getName());
			               if (dirpart != null) mkdirs(new File(_targetLocation), dirpart);
			   // Throws if the entry escapes the target folder, which ends the loop through the
			   // catch below.
			   extractFile(zin, new File(_targetLocation), ze.getName());
			            }
			   }
		}
		catch(IOException e) {
			e.printStackTrace();
			showMessage(e.toString());
			return false;
		}
		return true;
	}
	/**
	 * Returns the part of an entry name before its last separator, e.g. a/b/c.png gives a/b, or
	 * null when the name has no separator; Android's File.separatorChar is '/', the same separator
	 * zip names use.
	 */
	private static String dirpart(final String name) {
	    final int s = name.lastIndexOf(File.separatorChar);
	        return s == -1 ? null : name.substring(0, s);
	    }

    /**
     * Extract a single file to the given location.
     */
    private static void extractFile(ZipInputStream in, File outdir, String name) throws IOException {
        // Copies in 4 KB chunks; in.read returns -1 at the end of the current entry, not the end
        // of the whole zip.
        byte[] buffer = new byte[4096];
        // The output is closed by try-with-resources even when a read fails, while the zip stream
        // stays open for the next entry.
        try (BufferedOutputStream fout = new BufferedOutputStream(new FileOutputStream(entryFile(outdir, name)))) {
            int count;
            while ((count = in.read(buffer)) != -1) {
                fout.write(buffer, 0, count);
            }
        }
    }

    /**
     * Create dir(s) if required.
     */
    private static void mkdirs(final File outdir,final String path) {
        // Creates the folder for an entry, or returns quietly after printing the stack trace when
        // the path would leave outdir.
        File d;
        try {
            d = entryFile(outdir, path);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // If creating the folder fails, the later FileOutputStream for a file inside it fails with
        // an IOException that _UnZip reports.
        if( !d.exists() )
            d.mkdirs();
    }

    /**
     * Resolve an entry name against the output dir, keeping it inside that dir.
     */
    private static File entryFile(final File outdir, final String name) throws IOException {
        // Compares canonical paths so that .. segments and symbolic links are resolved before the
        // check; e.g. outdir /sdcard/x with name ../y/z.png resolves to /sdcard/y/z.png and is
        // rejected.
        File f = new File(outdir, name);
        String base = outdir.getCanonicalPath();
        String target = f.getCanonicalPath();
        // Adding a trailing separator to the base stops a sibling like /sdcard/xy from passing as
        // a child of /sdcard/x; the equals test accepts the folder itself.
        if (!target.equals(base) && !target.startsWith(base.endsWith(File.separator) ? base : base + File.separator)) {
            throw new IOException("Entry is outside of the target dir: " + name);
        }
        return f;
    }
	private void _extra() {
		
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast used for download results and unzip errors.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, both in pixels relative to
		// the window.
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
		// Both ends are inclusive: for 3 and 5, nextInt(3) gives 0 to 2, so the result is 3 to 5;
		// a _max below _min gives a non-positive bound, which nextInt rejects with
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can also hold positions mapped to false after an item is unchecked, so
		// valueAt filters them out.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to pixels, e.g. 16 at density 2.0 gives 32.0.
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
	
	/**
	 * Downloads one URL to the Download folder on a background thread, with the pre, progress and
	 * post steps running on the UI thread. An empty result string means success and opens the
	 * unzip dialog.
	 */
	private class DownloadTask extends AsyncTask<String, Integer, String> {
		
		// Each download keeps its own zip path, so its dialog unzips the file that it wrote
		private String path = "";
		
		@Override
		protected void onPreExecute() {
			// Shows the progress panel before the background work starts; onPostExecute hides it
			// again.
			progresslinear.setVisibility(View.VISIBLE);
			textview2.setText("Tunggu...");
		}
		
		@Override
		protected String doInBackground(String... param) {
			try {
				// Derives the saved file name from the URL before connecting.
				filename = URLUtil.guessFileName(param[0], null, null);
				URL url = new URL(param[0]);
				URLConnection conn = url.openConnection();
				if (conn instanceof HttpURLConnection) {
					HttpURLConnection httpconn = (HttpURLConnection) conn;
					httpconn.setAllowUserInteraction(false);
					// Redirects are followed, so the 200 check below applies to the final
					// response.
					httpconn.setInstanceFollowRedirects(true);
					httpconn.setRequestMethod("GET");
					httpconn.connect();
					InputStream input;
					// Any status other than 200 is treated as an error, and nothing is written to
					// disk.
					if (httpconn.getResponseCode() == HttpURLConnection.HTTP_OK) {
						input = httpconn.getInputStream();
						// getContentLength gives -1 when the server sends no length, which the
						// size check in the loop relies on.
						size = httpconn.getContentLength();
					}
					else {
						result = "There was an error";
						input = null;
					}
					// Nothing to copy when the server did not answer with 200
					if (input == null) {
						return result;
					}
					// Stores the path in this task's own field so the dialog opened by this task
					// unzips this task's file.
					path = FileUtil.getExternalStorageDir().concat("/Download/".concat(filename));
					FileUtil.writeFile(path, "");
					File file = new File(path);
					// FileOutputStream truncates any existing file with the same name, so a
					// repeated download replaces the old copy.
					OutputStream output = new FileOutputStream(file);
					try {
						sumCount = 0;
						byte[] data = new byte[1024];
						int count;
						while ((count = input.read(data)) != -1) {
							output.write(data, 0, count);
							sumCount += count;
							// Percentage example: with size 4,096,000 and sumCount 1,024,000, the
							// value is 102,400,000 / 4,096,000, which gives 25.
							if (size > 0) {
								publishProgress((int) Math.round((sumCount * 100) / size));
							}
						}
					}
					finally{
						// Closed in finally so the file handle is released even when a read fails
						// midway.
						output.close();
					}
					// Empty result is the success signal that onPostExecute checks.
					result = "";
					input.close();
					return result;
				}
				// Non-HTTP connections end up in the IOException handler below, so their message
				// becomes the result.
				throw new IOException("URL is not an Http URL");
			}
			catch (MalformedURLException e) {
				// MalformedURLException extends IOException, so it has to be caught before the
				// broader handler.
				result = e.getMessage();
				return result;
			}
			catch (IOException e1) {
				result = e1.getMessage();
				return result;
			}
			catch(final Exception e) {
				// toString includes the exception class, which still gives a readable result when
				// getMessage would be null.
				result = e.toString();
				return result;
			}
		}
		
		@Override
		protected void onProgressUpdate(Integer... progress) {
			// Each publishProgress call passes one percentage, so the last element is that value.
			textview2.setText(progress[progress.length - 1]+"% Sabar Boss Ku🙏");
			progressbar1.setProgress(progress[progress.length - 1]);
		}
		
		@Override
		protected void onPostExecute(String result) {
			// The toast runs before the check, so error texts are shown to the user; a successful
			// download toasts an empty string.
			showMessage(result);
			progresslinear.setVisibility(View.GONE);
			// Comparing with "".equals also handles a null result, which exits here like any
			// error.
			if (!"".equals(result)) {
				return;
			}
			diag.setTitle("Hai Boss Ku😎");
			diag.setMessage("Proses File Telah Berhasil, Tekan Ok Untuk Melanjutkan?");
			diag.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// Target is the assets folder of another app's data directory on external
					// storage.
					path2 = FileUtil.getExternalStorageDir().concat("/android/data/com.mobile.legends/files/dragon2017/assets/");
					// The && means the zip is deleted and success is announced only when every
					// entry was extracted and the zip is still a file.
					if (_UnZip(path, path2) && FileUtil.isFile(path)){
						FileUtil.deleteFile(path);
						SketchwareUtil.showMessage(getApplicationContext(), "SUKSES BOSS KU😎");
					}
				}
			});
			diag.create().show();
		}
	}
}
