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

public class FighterActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private TextView kedip;
	private LinearLayout progresslinear;
	private ScrollView vscroll1;
	private ProgressBar progressbar2;
	private ProgressBar progressbar1;
	private TextView textview2;
	private LinearLayout linear2;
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
	private LinearLayout linear8;
	private ImageView alucard_ori;
	private ImageView alucard_starlight;
	private ImageView alucard_spesial;
	private ImageView alucard_epic;
	private ImageView alucard_lightborn;
	private ImageView alucard_legend;
	private LinearLayout linear7;
	private ImageView xborg_ori;
	private ImageView xborg_epic;
	private LinearLayout linear6;
	private ImageView freya_ori;
	private ImageView freya_epic;
	private LinearLayout linear5;
	private ImageView leomord_ori;
	private ImageView leomord_starlight;
	private ImageView leomord_spesial_1;
	private ImageView leomord_spesial_2;
	private ImageView leomord_epic;
	private LinearLayout linear3;
	private ImageView aldous_ori;
	private ImageView aldous_elite;
	private ImageView aldous_starlight;
	private ImageView aldous_m1;
	private LinearLayout linear4;
	private ImageView dyrot_ori;
	private ImageView dyrot_starlight;
	private ImageView dyrot_kof;
	
	private FirebaseAuth auth;
	private OnCompleteListener<AuthResult> _auth_create_user_listener;
	private OnCompleteListener<AuthResult> _auth_sign_in_listener;
	private OnCompleteListener<Void> _auth_reset_password_listener;
	private FirebaseStorage _firebase_storage = FirebaseStorage.getInstance();
	private OnSuccessListener<UploadTask.TaskSnapshot> _fbs_upload_success_listener;
	private OnSuccessListener<FileDownloadTask.TaskSnapshot> _fbs_download_success_listener;
	private OnSuccessListener _fbs_delete_success_listener;
	private OnProgressListener<UploadTask.TaskSnapshot> _fbs_upload_progress_listener;
	private OnProgressListener<FileDownloadTask.TaskSnapshot> _fbs_download_progress_listener;
	private OnFailureListener _fbs_failure_listener;
	
	private String path2 = "";
	private String filename = "";
	private String result = "";
	private String myurl = "";
	private String vName = "";
	private String versionName = "";
	private double size = 0;
	private double sumCount = 0;
	private boolean connected = false;
	
	private AlertDialog.Builder diag;
	private StorageReference fbs = _firebase_storage.getReference("storage");
	private TimerTask t;
	private AlertDialog.Builder dia;
	private RequestNetwork net;
	private RequestNetwork.RequestListener _net_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.fighter);
		initialize(_savedInstanceState);
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
				|| ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[]{
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE
			}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		if (_requestCode == 1000) {
			initializeLogic();
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		kedip = (TextView) findViewById(R.id.kedip);
		progresslinear = (LinearLayout) findViewById(R.id.progresslinear);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		progressbar2 = (ProgressBar) findViewById(R.id.progressbar2);
		progressbar1 = (ProgressBar) findViewById(R.id.progressbar1);
		textview2 = (TextView) findViewById(R.id.textview2);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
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
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		alucard_ori = (ImageView) findViewById(R.id.alucard_ori);
		alucard_starlight = (ImageView) findViewById(R.id.alucard_starlight);
		alucard_spesial = (ImageView) findViewById(R.id.alucard_spesial);
		alucard_epic = (ImageView) findViewById(R.id.alucard_epic);
		alucard_lightborn = (ImageView) findViewById(R.id.alucard_lightborn);
		alucard_legend = (ImageView) findViewById(R.id.alucard_legend);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		xborg_ori = (ImageView) findViewById(R.id.xborg_ori);
		xborg_epic = (ImageView) findViewById(R.id.xborg_epic);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		freya_ori = (ImageView) findViewById(R.id.freya_ori);
		freya_epic = (ImageView) findViewById(R.id.freya_epic);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		leomord_ori = (ImageView) findViewById(R.id.leomord_ori);
		leomord_starlight = (ImageView) findViewById(R.id.leomord_starlight);
		leomord_spesial_1 = (ImageView) findViewById(R.id.leomord_spesial_1);
		leomord_spesial_2 = (ImageView) findViewById(R.id.leomord_spesial_2);
		leomord_epic = (ImageView) findViewById(R.id.leomord_epic);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		aldous_ori = (ImageView) findViewById(R.id.aldous_ori);
		aldous_elite = (ImageView) findViewById(R.id.aldous_elite);
		aldous_starlight = (ImageView) findViewById(R.id.aldous_starlight);
		aldous_m1 = (ImageView) findViewById(R.id.aldous_m1);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		dyrot_ori = (ImageView) findViewById(R.id.dyrot_ori);
		dyrot_starlight = (ImageView) findViewById(R.id.dyrot_starlight);
		dyrot_kof = (ImageView) findViewById(R.id.dyrot_kof);
		diag = new AlertDialog.Builder(this);
		net = new RequestNetwork(this);
		auth = FirebaseAuth.getInstance();
		dia = new AlertDialog.Builder(this);

		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		
		alucard_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Alucard/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		alucard_starlight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Alucard/Starlight.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		alucard_spesial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Alucard/Spesial.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		alucard_epic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Alucard/Epic.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		alucard_lightborn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Alucard/Lightborn.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		alucard_legend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Alucard/Legend.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		xborg_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/X%20Borg/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		xborg_epic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/X%20Borg/Epic.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		freya_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Freya/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		freya_epic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Freya/Epic.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		leomord_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Leomord/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		leomord_starlight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Leomord/Starlight.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		leomord_spesial_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Leomord/Spesial.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		leomord_spesial_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Leomord/Spesial%202.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		leomord_epic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Leomord/Epic.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		aldous_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Aldous/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		aldous_elite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Aldous/Elite.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		aldous_starlight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Aldous/Starlight.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		aldous_m1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Aldous/M1.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		dyrot_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Dyrot/Orie.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		dyrot_starlight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Dyrot/Starlight.zip?raw=true";
				new DownloadTask().execute(myurl);
				
			}
		});
		
		dyrot_kof.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://skins.example/files/Skin/Dyrot/Kof.zip?raw=true";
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
				String _downloadLink = _param1.getDownloadUrl().toString();
				
			}
		};
		
		_fbs_download_success_listener = new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(FileDownloadTask.TaskSnapshot _param1) {
				double _totalByteCount = _param1.getTotalByteCount();
				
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
	
	private void initializeLogic() {
		progresslinear.setVisibility(View.GONE);
		AlphaAnimation _frameAnim = new AlphaAnimation(
				0.0f, 1.0f); _frameAnim.setDuration(1000); 
			_frameAnim.setStartOffset(100); 
			_frameAnim.setRepeatMode(Animation.REVERSE); 
			_frameAnim.setRepeatCount(Animation.INFINITE); 
			kedip.startAnimation(_frameAnim);
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
		connected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
		if (!connected) {
			dia.setTitle("Hai Boss Ku😭");
			dia.setMessage("Kamu Sedang Offline, Cek Internet Kamu?");
			dia.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
					NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
					connected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
					if (!connected) {
						finishAffinity();
					}
				}
			});
			dia.setCancelable(false);
			dia.create().show();
		}
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("clipboard","LEGEND");
		clipboard.setPrimaryClip(clip);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Alucard/Ori.png?raw=true")).into(alucard_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Alucard/Starlight.png?raw=true")).into(alucard_starlight);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Alucard/Spesial.png?raw=true")).into(alucard_spesial);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Alucard/Epic.png?raw=true")).into(alucard_epic);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Alucard/Lightborn.png?raw=true")).into(alucard_lightborn);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Alucard/Legend.png?raw=true")).into(alucard_legend);
		ClipboardManager clipboard1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip1 = ClipData.newPlainText("clipboard","X BORG");
		clipboard1.setPrimaryClip(clip1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/X%20Borg/Ori.png?raw=true")).into(xborg_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/X%20Borg/Epic.png?raw=true")).into(xborg_epic);
		ClipboardManager clipboard2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip2 = ClipData.newPlainText("clipboard","FREYA");
		clipboard2.setPrimaryClip(clip2);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Freya/Ori.png?raw=true")).into(freya_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Freya/Epic.png?raw=true")).into(freya_epic);
		ClipboardManager clipboard3 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip3 = ClipData.newPlainText("clipboard","ALDOUS");
		clipboard3.setPrimaryClip(clip3);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Aldous/Ori.png?raw=true")).into(aldous_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Aldous/Elite.png?raw=true")).into(aldous_elite);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Aldous/Starlight.png?raw=true")).into(aldous_starlight);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Aldous/M1.png?raw=true")).into(aldous_m1);
		ClipboardManager clipboard4 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip4 = ClipData.newPlainText("clipboard","DYROTH");
		clipboard4.setPrimaryClip(clip4);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Dyrot/Ori.png?raw=true")).into(dyrot_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Dyrot/Starlight.png?raw=true")).into(dyrot_starlight);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Dyrot/Kof.png?raw=true")).into(dyrot_kof);
		ClipboardManager clipboard5 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip5 = ClipData.newPlainText("clipboard","LEOMORD");
		clipboard5.setPrimaryClip(clip5);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Leomord/Ori.png?raw=true")).into(leomord_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Leomord/Starlight.png?raw=true")).into(leomord_starlight);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Leomord/Spesial%201.png?raw=true")).into(leomord_spesial_1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Leomord/Spesial%202.png?raw=true")).into(leomord_spesial_2);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/files/Skin/Leomord/Epic.png?raw=true")).into(leomord_epic);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	private boolean _UnZip (final String _file, final String _destination){
		  try (ZipInputStream zipStream = new ZipInputStream(new FileInputStream(_file))) {
		    File destinationFolder = new File(_destination);
		     ZipEntry zEntry = null;
		     while ((zEntry = zipStream.getNextEntry()) != null) {
		      String fileName = zEntry.getName();
		      checkInside(destinationFolder, fileName);
		      if (zEntry.isDirectory()) {
		       mkdirs(destinationFolder, fileName);
		       continue;
		     }
		     String dirpart = dirpart(fileName);
		     if(dirpart != null) {
		      mkdirs(destinationFolder, dirpart);
		     }
		      extractFile(zipStream, destinationFolder, fileName);
		    }
		   } catch (IOException e) {
		    e.printStackTrace();
		    showMessage(e.toString());
		    return false;
		   }
		   return true;
		}
		 private static void checkInside(File outdir, String name) throws IOException {
		  String base = outdir.getCanonicalPath();
		  String target = new File(outdir, name).getCanonicalPath();
		  if (!target.equals(base) && !target.startsWith(base + File.separator)) {
		    throw new IOException("Entry is outside of the target dir: " + name);
		  }
		}
		
		 private static String dirpart(String filename) {
		  int s = filename.lastIndexOf(File.separatorChar);
		  return s == -1 ? null : filename.substring(0, s);
		}
		
		
		private static void extractFile(ZipInputStream zipIn, File destination, String filename) throws IOException {
		  byte[] buffer = new byte[4096];
		  File file = new File(destination, filename);
		  try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
		    int size;
		    while ((size = zipIn.read(buffer)) != -1) {
		      bos.write(buffer, 0, size);
		    }
		  }
		}
		
		
		private static void mkdirs(File outdir, String path) {
		  File d = new File(outdir, path);
		  if(!d.exists()) {
		    d.mkdirs();
		  }
		}
	
	
	private class DownloadTask extends AsyncTask<String, Integer, String> {
		// Each download keeps its own zip path, so its dialog unzips the file that it wrote
		private String path = "";
		
		@Override
		protected void onPreExecute() {
			progresslinear.setVisibility(View.VISIBLE);
			textview2.setText("Tunggu...");
		}
		
		@Override
		protected String doInBackground(String... params) {
			String urlString = params[0];
			
			try {
				filename = URLUtil.guessFileName(urlString, null, null);
				URL url = new URL(urlString);
				URLConnection conexion = url.openConnection();
				if (!(conexion instanceof HttpURLConnection)) throw new IOException ("URL is not an Http URL");
				HttpURLConnection httpConn = (HttpURLConnection) conexion;
				httpConn.setAllowUserInteraction(false);
				httpConn.setInstanceFollowRedirects(true);
				httpConn.setRequestMethod("GET");
				httpConn.connect();
				InputStream is = null;
				OutputStream os = null;
				if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					is = httpConn.getInputStream();
					size = httpConn.getContentLength();
				} else {
					result = "There was an error";
				}
				if (is == null) {
					return result;
				}
				path = FileUtil.getExternalStorageDir().concat("/Download/".concat(filename));
				FileUtil.writeFile(path,"");
				File destination = new File(path);
				os = new FileOutputStream(destination);
				byte[] buffer = new byte[1024];
				int read;
				sumCount = 0.0;
				try {
					while ((read = is.read(buffer)) != -1) {
						os.write(buffer, 0, read);
						sumCount = sumCount + read;
						if (size > 0) {
							publishProgress((int) Math.round((100.0 * sumCount) / size));
						}
					}
				}
				finally {
					os.close();
				}
				result="";
				is.close();
			} catch (MalformedURLException e) {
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
			textview2.setText(values[values.length-1]+"% Sabar Boss Ku🙏");
			progressbar1.setProgress(values[values.length-1]);
		}
		
		@Override
		protected void onPostExecute(String result) {
			showMessage(result);
			progresslinear.setVisibility(View.GONE);
			if (!"".equals(result)) {
				return;
			}
			diag.setTitle("Hai Boss Ku😎");
			diag.setMessage("Proses File Telah Berhasil, Tekan Ok Untuk Melanjutkan?");
			diag.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					path2 = FileUtil.getExternalStorageDir().concat("/android/data/com.mobile.legends/files/dragon2017/assets/");
					if (_UnZip(path,path2) && FileUtil.isFile(path)) {
						FileUtil.deleteFile(path);
						SketchwareUtil.showMessage(getApplicationContext(), "SUKSES BOSS KU😎");
					}
				}
			});
			diag.create().show();
		}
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
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
