package app.io;

import V0.d_2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines ending in '\n' or "\r\n" from a byte stream. readLine and close both lock on the
 * stream, so they never overlap.
 */
class LineReader implements Closeable {
	private final InputStream in;
	private final Charset charset;

	/*
	 * Buffered data is stored in {@code buf}. As long as no exception occurs, 0
	 * <= {@code pos} <= {@code end} and the data in the range {@code pos} <=
	 * x < {@code end} is buffered for reading. At end of input, {@code end} == -1.
	 */
	private byte[] buf;
	private int pos;
	private int end;

	/**
	 * Constructs a new {@code LineReader} with the default capacity and the specified charset.
	 *
	 * @param in      the {@code InputStream} to read data from.
	 * @param charset the encoding used to decode data read from the stream.
	 */
	public LineReader(InputStream in, Charset charset) {
		this(in, 8192, charset);
	}

	/**
	 * Constructs a new {@code LineReader} with the specified charset and capacity.
	 *
	 * @param in                the {@code InputStream} to read data from.
	 * @param capacity          the capacity of the buffer.
	 * @param cs                the charset used to decode data read from the stream.
	 */
	public LineReader(InputStream in, int capacity, Charset cs) {
		if (in == null || cs == null) {
			throw new NullPointerException();
		}
		if (capacity < 0) {
			throw new IllegalArgumentException("capacity <= 0");
		}
		// Any charset not equal to d_2.a is rejected.
		if (!cs.equals(d_2.a)) {
			throw new IllegalArgumentException("Unsupported encoding");
		}

		this.in = in;
		this.charset = cs;
		this.buf = new byte[capacity];
	}

	/**
	 * Closes this reader. This implementation closes the buffered source stream and
	 * frees all resources used for buffering.
	 *
	 * @throws IOException if an error occurs while attempting to close this reader.
	 */
	@Override
	public void close() throws IOException {
		// A null buf marks the reader closed; a second close does not close the stream again.
		synchronized (in) {
			if (buf != null) {
				buf = null;
				in.close();
			}
		}
	}

	/**
	 * Refills the buffer from its start with data read from the stream and resets
	 * {@code pos} and {@code end} to the new data.
	 *
	 * @throws EOFException if the stream has no more data.
	 * @throws IOException if an I/O error occurs.
	 */
	private void fillBuffer() throws IOException {
		int result = in.read(buf, 0, buf.length);
		if (result == -1) {
			throw new EOFException();
		}
		pos = 0;
		end = result;
	}

	/**
	 * Returns true if this reader is at the end of its input.
	 *
	 * @return {@code true} if at end of input, {@code false} otherwise.
	 */
	public boolean isEndOfStream() {
		return end == -1;
	}

	/**
	 * Returns the next line of text available in the input stream. A line ends
	 * with {@code '\n'} or {@code "\r\n"}. The line terminator is not returned.
	 *
	 * @return the contents of the line.
	 * @throws EOFException if the end of the stream is reached before a line terminator.
	 * @throws IOException if this reader is closed or an I/O error occurs.
	 */
	public String readLine() throws IOException {
		synchronized (in) {
			if (buf == null) {
				throw new IOException("LineReader is closed");
			}
			// Are there buffered characters?
			if (pos >= end) {
				// The first call has pos == end == 0, so it always refills.
				fillBuffer();
			}
			// Search for LF (optionally preceded by CR) from start of buffer
			for (int i = pos; i != end; ++i) {
				if (buf[i] == '\n') {
					int newPosition = i + 1;
					// A CR right before the LF is dropped: for "ab\r\n" at pos 0, the LF is at 3
					// and the line is "ab".
					int lineEnd = ((i != pos) && (buf[i - 1] == '\r')) ? i - 1 : i;
					String res = new String(buf, pos, lineEnd - pos, charset.name());
					pos = newPosition;
					return res;
				}
			}

			// Let's anticipate up to 80 characters on top of those already
			// read.
			ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
				@Override
				public String toString() {
					// buf and count here are the output stream's own fields. A trailing CR is
					// stripped here because it may have come in an earlier chunk than the LF.
					int length = ((count > 0) && (buf[count - 1] == '\r')) ? count - 1 : count;
					try {
						return new String(buf, 0, length, charset.name());
					} catch (UnsupportedEncodingException e) {
						throw new AssertionError(e); // Since we control the charset this will
						// never happen.
					}
				}
			};

			// Each inner loop iteration appends to the line until there is a
			// match
			while (true) {
				// fillBuffer overwrites from index 0, so the unread tail is copied out first.
				out.write(buf, pos, end - pos);
				// Mark unsuccessful match
				end = -1;
				fillBuffer();
				// Continue search where the previous iteration left off
				for (int i = pos; i != end; ++i) {
					if (buf[i] == '\n') {
						if (i != pos) {
							out.write(buf, pos, i - pos);
						}
						pos = i + 1;
						return out.toString();
					}
				}
			}
		}
	}

}
