// Stand-in for the vivo ad SDK's VideoAdParams, not the vendor's code.
package com.vivo.mobilead.video;

public class VideoAdParams {

	public final String positionId;

	private VideoAdParams(String positionId) {
		this.positionId = positionId;
	}

	public static class Builder {

		private final String positionId;

		public Builder(String positionId) {
			this.positionId = positionId;
		}

		public VideoAdParams build() {
			return new VideoAdParams(positionId);
		}
	}
}
