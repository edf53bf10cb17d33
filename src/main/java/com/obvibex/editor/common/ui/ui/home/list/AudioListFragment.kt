/*
 * Shows the audio records as a list that is rebuilt each time the view model's audios emit. Every
 * repository change asks the view model to reload. A row click stores the position and opens a
 * rename or delete list. A long click starts or stops that record's playback through the shared
 * MediaManager. Rename and delete go through AudioRecordRepository, whose change notice then
 * reloads the list, and the binding and observer live from onViewCreated to onDestroyView.
 */
package com.obvibex.editor.common.ui.ui.home.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.state.AudioRecordState
import app.editor.common.core.base.util.MediaManager
import app.editor.core.base.data.AudioRecordRepository
import app.media.util.FileUtils
import app.ui.adapter.ItemActionListener
import com.extract.audio.extractor.mp3.R
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.obvibex.editor.common.arch.BaseFragment
import com.obvibex.editor.common.model.AudioRecord
import com.obvibex.editor.common.ui.databinding.AudioFListBinding
import d.k.a.a.n.a.extract.PromoDialogs
import io.reactivex.android.schedulers.AndroidSchedulers
import lib.dialog.core.listener.OnItemSelectedListener
import lib.dialog.core.ui.DialogHelper
import toast.ToastUtils

/**
 * The extracted audios, newest first: a row tap plays or stops it, the more button renames or
 * deletes it.
 */
class AudioListFragment : BaseFragment() {
    private lateinit var viewModel: AudioViewModel
    private lateinit var viewBinding: AudioFListBinding

    // The repository notifies from its io thread; loadAudios only subscribes.
    private val recordsObserver = Observer<List<AudioRecord>> { viewModel.loadAudios() }

    /**
     * Both callbacks get the row's state object from the current adapter; position is kept only to
     * remember the selected row.
     */
    private val itemListener = object : ItemActionListener<AudioRecordState> {
        override fun onItemClick(item: AudioRecordState, position: Int, subView: View) {
            viewModel.selectedPositionData.value = position
            showMoreDialog(item.audioRecord)
        }

        override fun onItemLongClick(item: AudioRecordState, position: Int) {
            togglePlay(item, position)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = AudioFListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getFragmentViewModel(AudioViewModel::class.java)
        viewBinding.recycler.layoutManager = LinearLayoutManager(context)
        // Every emission swaps in a new adapter built from the whole list, and an empty list shows
        // the empty view instead of rows.
        viewModel.audios.observe(viewLifecycleOwner) { list ->
            // A reloaded list has no playing row.
            MediaManager.getInstance().stop()
            viewBinding.recycler.adapter = AudioAdapter(list, itemListener)
            viewBinding.empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        // Registered once per view and removed in onDestroyView, so a recreated view registers
        // again only once and no reload is asked for while there is no view.
        AudioRecordRepository.getInstance().registerObserver(recordsObserver)
    }

    override fun onDestroyView() {
        AudioRecordRepository.getInstance().unregisterObserver(recordsObserver)
        // Leaving the screen also ends any playback started from it.
        MediaManager.getInstance().stop()
        super.onDestroyView()
    }

    /**
     * Playback flags live on the row items, and all of them are cleared before a start, so at most
     * one row is marked playing. Example: with row 2 playing, a long click on row 4 clears row 2's
     * flag and marks row 4 if play reports a start.
     */
    private fun togglePlay(item: AudioRecordState, position: Int) {
        // No adapter yet means no list has been shown, so there is nothing to toggle.
        val adapter = viewBinding.recycler.adapter ?: return
        if (item.isRecording) {
            MediaManager.getInstance().stop()
            item.isRecording = false
        } else {
            viewModel.audios.value?.forEach { it.isRecording = false }
            // play's result becomes the flag, so a failed start leaves the row unmarked. The
            // callback passed to play clears the flag again and redraws the list.
            item.isRecording = MediaManager.getInstance().play(item.audioRecord.path) {
                item.isRecording = false
                adapter.notifyDataSetChanged()
            }
            viewModel.selectedPosition = position
        }
        adapter.notifyDataSetChanged()
    }

    private fun showMoreDialog(record: AudioRecord) {
        val activity = lifecycleActivity as AppCompatActivity
        DialogHelper.showListDialog(activity, arrayOf(getString(R.string.rename), getString(R.string.delete)),
            object : OnItemSelectedListener {
                override fun onItemSelected(text: String?, pos: Int) {
                    // Index 0 is rename; any other index, here only 1, is delete.
                    if (pos == 0) rename(activity, record) else delete(record)
                }
            })
    }

    private fun rename(activity: AppCompatActivity, record: AudioRecord) {
        PromoDialogs.showInputDialog(activity, object : OnInputDialogButtonClickListener {
            override fun onClick(baseDialog: BaseDialog, v: View, inputStr: String?): Boolean {
                // An invalid name only shows a hint, and the record is neither changed nor saved.
                if (!FileUtils.isValidFileName(inputStr)) {
                    ToastUtils.showShortText(activity, R.string.hint_input_file_name_invalid)
                    return true
                }
                // The cached instance itself changes: the repository finds records by equality.
                record.name = inputStr
                AudioRecordRepository.getInstance().update(record)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AudioListFragmentRecordConsumer(baseDialog), AudioListFragmentErrorConsumer)
                // The consumer closes the dialog once the record is saved.
                return true
            }
        })
    }

    private fun delete(record: AudioRecord) {
        AudioRecordRepository.getInstance().delete(record)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AudioListFragmentRecordConsumer(null), AudioListFragmentErrorConsumer)
        // The file is removed right after the record delete is subscribed, without waiting for its
        // result.
        FileUtils.deleteFile(record.path)
    }
}
