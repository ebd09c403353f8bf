// Stand-in for StickyHeader of the sticky-headers library (com.brandongogetap.stickyheaders),
// which no registry here serves: a marker for list items that a sticky-header layout pins.
package com.brandongogetap.stickyheaders.exposed

interface StickyHeader
