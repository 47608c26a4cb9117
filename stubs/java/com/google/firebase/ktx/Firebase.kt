// Stand-in for Firebase's `Firebase` entry object (firebase-common-ktx), which no registry here serves.
// It only anchors the extension properties of the other stand-ins (e.g. `Firebase.analytics`).
package com.google.firebase.ktx

object Firebase
