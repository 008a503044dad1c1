/*
 * Captures mono 16-bit PCM at 44100 Hz from the microphone and encodes it to AAC-LC at 64 kbit/s.
 * Each encoded frame is written with a 7-byte ADTS header to the given stream. The constructor
 * builds and starts AudioRecord and MediaCodec, enabling echo cancellation, noise suppression and
 * gain control when available, and releases what it built if setup fails. run loops on its thread:
 * feedInput reads one buffer and queues it to the codec, then drainOutput writes every ready
 * frame. Interrupting the thread ends the loop, and the finally block stops and releases
 * everything and closes the stream.
 */
package app.audio.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import app.audio.recorder.FileAudioRecorder.RecorderBuilder;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class EncoderLoop implements Runnable {
    public final RecorderBuilder builder;

    public OutputStream output;
    public AudioRecord audioRecord;
    public MediaCodec codec;

    private AcousticEchoCanceler canceler;
    private NoiseSuppressor suppressor;
    private AutomaticGainControl gainControl;

    /**
     * Serves both as the size of each microphone read and as the codec's maximum input size, so
     * one full read fits exactly one input buffer.
     */
    public int bufferSize;

    public EncoderLoop(OutputStream output, RecorderBuilder builder) throws IOException {
        this.builder = builder;
        bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);


        // The internal buffer is ten times the minimum, giving headroom when the loop is briefly
        // slow to read.
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize * 10);
        // A failed AudioRecord does not throw from its constructor, so its state must be checked.
        // It is released before throwing so the microphone is not left held.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new RuntimeException("Unable to initialize AudioRecord");
        }

        // Each effect attaches to the recorder's audio session. create may still return null when
        // isAvailable is true, hence the null checks.
        if (AcousticEchoCanceler.isAvailable()) {
            canceler = AcousticEchoCanceler.create(audioRecord.getAudioSessionId());
            if (canceler != null) {
                canceler.setEnabled(true);
            }
        }

        if (NoiseSuppressor.isAvailable()) {
            suppressor = NoiseSuppressor.create(audioRecord.getAudioSessionId());
            if (suppressor != null) {
                suppressor.setEnabled(true);
            }
        }

        if (AutomaticGainControl.isAvailable()) {
            gainControl = AutomaticGainControl.create(audioRecord.getAudioSessionId());
            if (gainControl != null) {
                gainControl.setEnabled(true);
            }
        }


        this.audioRecord = audioRecord;

        int bufferSize = this.bufferSize;
        // 64 * 1024 = 65536 bits per second.
        int bitRate = 64 * 1024;


        // "audio/mp4a-latm" is the MediaCodec MIME type for AAC.
        MediaCodec codec = MediaCodec.createEncoderByType("audio/mp4a-latm");
        MediaFormat mediaFormat = new MediaFormat();
        mediaFormat.setString(MediaFormat.KEY_MIME, "audio/mp4a-latm");
        mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, 44100);
        mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1);
        mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, bufferSize);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);

        // If configure fails, the codec, effects and recorder are released, and the error is
        // rethrown as an IOException.
        try {
            codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (Exception e) {
            codec.release();
            releaseEffects();
            audioRecord.release();
            throw new IOException(e);
        }

        this.codec = codec;

        this.output = output;

        try {
            // The codec starts before recording so input buffers are ready for the first read.
            // Failure here gets the same cleanup as configure.
            this.codec.start();

            this.audioRecord.startRecording();
        } catch (Exception ex) {
            this.codec.release();
            releaseEffects();
            this.audioRecord.release();
            throw new IOException(ex);
        }

    }

    @Override
    public void run() {

        // A single BufferInfo is reused for every output dequeue.
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        // Indices returned by dequeueInputBuffer and dequeueOutputBuffer select entries in these
        // arrays.
        ByteBuffer[] inputBuffers = codec.getInputBuffers();
        ByteBuffer[] outBuffers = codec.getOutputBuffers();

        try {
            for (; ; ) {
                // Thread.interrupted also clears the flag. The check runs once per pass, so a stop
                // takes effect after the current blocking read returns.
                if (Thread.interrupted()) {
                    break;
                }

                // The running thread reports isAlive as true, so queued buffers carry flag 0.
                // Output is drained only after a full buffer was read.
                if (feedInput(audioRecord, codec, inputBuffers, Thread.currentThread().isAlive())) {
                    drainOutput(codec, outBuffers, bufferInfo, output);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        } finally {
            // stop codec, recorder and close the stream
            try {
                try {
                    // Kept in its own try so a failing codec stop does not skip the remaining
                    // cleanup.
                    codec.stop();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                audioRecord.stop();

                codec.release();

                releaseEffects();

                audioRecord.release();

                if (output != null) {
                    // Closing here finishes the file before FileAudioRecorder.stop, which joins
                    // this thread, hands the path to its callback.
                    output.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Each effect exists only if it was available and created, so null ones are skipped. This is
     * shared by the constructor's failure paths and run's cleanup.
     */
    private void releaseEffects() {
        if (canceler != null) {
            canceler.release();
        }
        if (suppressor != null) {
            suppressor.release();
        }
        if (gainControl != null) {
            gainControl.release();
        }
    }

    /**
     * Returns true after a full-size read, whether or not an input buffer was free. It returns
     * false on a read error code or a short read, and the short read's data is dropped.
     */
    public final boolean feedInput(AudioRecord audioRecord, MediaCodec codec, ByteBuffer[] inputBuffers, boolean inputAlive) {
        // Read data from AudioRecord
        // Feed it to the encoder
        byte[] data = new byte[bufferSize];
        int res = audioRecord.read(data, 0, bufferSize);
        if (res != AudioRecord.ERROR_INVALID_OPERATION && res != AudioRecord.ERROR_BAD_VALUE) {
            if (res != this.bufferSize) {
                return false;
            }

            // Waits at most 10000 microseconds, that is 10 ms, for a free input buffer. If none
            // frees up, the chunk is discarded but true is still returned.
            int inputBufferIndex = codec.dequeueInputBuffer(10000);
            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                // clear resets position and limit, and put always fits because the maximum input
                // size equals bufferSize.
                inputBuffer.clear();
                inputBuffer.put(data);
                // Every buffer is queued with presentation time 0.
                codec.queueInputBuffer(inputBufferIndex, 0, res, 0, inputAlive ? 0 : MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            }

            return true;
        }

        return false;
    }

    /**
     * Polls with a zero timeout until INFO_TRY_AGAIN_LATER. Each non-config frame is written as an
     * ADTS header followed by its payload, and other negative codes simply lead to the next poll.
     */
    public final void drainOutput(MediaCodec codec, ByteBuffer[] outputBuffers, MediaCodec.BufferInfo bufferInfo, OutputStream out) throws IOException {

        int sampleFrequencyIndex = 4;

        int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 0);
        ByteBuffer buffer = null;
        byte[] outData = null;
        while (outputBufferIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
            if (outputBufferIndex >= 0) {
                buffer = outputBuffers[outputBufferIndex];

                // Narrows the buffer to exactly the encoded frame that bufferInfo describes.
                buffer.position(bufferInfo.offset);
                buffer.limit(bufferInfo.offset + bufferInfo.size);

                // codec config data is not written; every other frame gets an ADTS header
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                    byte[] header = new byte[7];
                    // The ADTS frame length counts the header too: a 371-byte frame at offset 0
                    // gives 378.
                    int packetLen = bufferInfo.size - bufferInfo.offset + 7;
                    //AAC LC
                    int profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC;
                    int freqIdx = sampleFrequencyIndex; // sample rate = 44100
                    int chanCfg = 1;
                    // Per the ADTS standard, these two bytes hold the all-ones sync word, MPEG-4,
                    // layer 0 and the no-CRC bit, which is why the header is 7 bytes.
                    header[0] = (byte) 0xFF;
                    header[1] = (byte) 0xF1;
                    // ADTS stores the profile minus one (LC 2 becomes 1) in the top two bits, then
                    // the 4-bit frequency index, a zero private bit and the top bit of the channel
                    // config: 64 + 16 + 0 = 0x50.
                    header[2] = (byte) ((profile - 1 << 6) + (freqIdx << 2) + (chanCfg >> 2));
                    // The low two channel-config bits come first, then the top two bits of the
                    // 13-bit length. For 378 this gives 64 + 0 = 0x40.
                    header[3] = (byte) (((chanCfg & 3) << 6) + (packetLen >> 11 & 3));
                    // Bits 10 to 3 of the length: 378 >> 3 = 47 = 0x2F.
                    header[4] = (byte) ((packetLen & 0x7FF) >> 3);
                    // The low three length bits go on top, followed by the first five ones of the
                    // buffer-fullness field. For 378: (2 << 5) + 31 = 95 = 0x5F.
                    header[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
                    // The last six buffer-fullness ones (all ones marks variable bitrate) and a
                    // raw-block count of zero, meaning one block per frame.
                    header[6] = (byte) 0xFC;
                    out.write(header);
                    outData = new byte[buffer.remaining()];
                    buffer.get(outData);

                    out.write(outData);
                }

                buffer.clear();

                // Returned without rendering, since the codec was configured with no surface.
                codec.releaseOutputBuffer(outputBufferIndex, false);
            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // Only this call's local array is refreshed when the codec reports new output
                // buffers.
                outputBuffers = codec.getOutputBuffers();
            }

            outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 0);
        }
    }


}
